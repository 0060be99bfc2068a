/*
 * Parses the WebView screen's navigation arguments from a Bundle into a string-keyed map and gives
 * value equality, hashing and text over them. parentCategory, category and fromScreen are optional
 * and stored as null when absent, while redirectUrl is required and non-null. fromBundle therefore
 * either throws or returns an instance holding all four keys, and equals, hashCode and toString
 * read the map only through the getters.
 */
package ui;

import android.os.Bundle;

import java.util.HashMap;

public final class WebViewFragmentArgs {
    public final HashMap values = new HashMap();

    public static WebViewFragmentArgs fromBundle(Bundle bundle) {
        WebViewFragmentArgs webViewFragmentArgs = new WebViewFragmentArgs();
        bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
        // The class loader is set once above, before any key is read.
        if (bundle.containsKey("parentCategory")) {
            webViewFragmentArgs.values.put("parentCategory", bundle.getString("parentCategory"));
        } else {
            // The key is still put with a null value, so containsKey stays true and equals treats
            // an absent argument and a null one alike.
            webViewFragmentArgs.values.put("parentCategory", null);
        }
        if (bundle.containsKey("category")) {
            webViewFragmentArgs.values.put("category", bundle.getString("category"));
        } else {
            webViewFragmentArgs.values.put("category", null);
        }
        if (bundle.containsKey("fromScreen")) {
            webViewFragmentArgs.values.put("fromScreen", bundle.getString("fromScreen"));
        } else {
            webViewFragmentArgs.values.put("fromScreen", null);
        }
        // redirectUrl has no default, so a missing key and a present-but-null value each throw
        // IllegalArgumentException before the object is returned.
        if (bundle.containsKey("redirectUrl")) {
            String string = bundle.getString("redirectUrl");
            if (string != null) {
                webViewFragmentArgs.values.put("redirectUrl", string);
            } else {
                throw new IllegalArgumentException("Argument \"redirectUrl\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"redirectUrl\" is missing and does not have an android:defaultValue");
        }
        return webViewFragmentArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || WebViewFragmentArgs.class != obj.getClass()) {
            return false;
        }
        WebViewFragmentArgs webViewFragmentArgs = (WebViewFragmentArgs) obj;
        // Each field is compared first by key presence and then by null-safe value equality, and
        // any difference returns false at once.
        if (this.values.containsKey("parentCategory") != webViewFragmentArgs.values.containsKey("parentCategory")) {
            return false;
        }
        if (getParentCategory() != null) {
            if (!getParentCategory().equals(webViewFragmentArgs.getParentCategory())) {
                return false;
            }
        } else if (webViewFragmentArgs.getParentCategory() != null) {
            return false;
        }
        if (this.values.containsKey("category") != webViewFragmentArgs.values.containsKey("category")) {
            return false;
        }
        if (getCategory() != null) {
            if (!getCategory().equals(webViewFragmentArgs.getCategory())) {
                return false;
            }
        } else if (webViewFragmentArgs.getCategory() != null) {
            return false;
        }
        if (this.values.containsKey("fromScreen") != webViewFragmentArgs.values.containsKey("fromScreen")) {
            return false;
        }
        if (getFromScreen() != null) {
            if (!getFromScreen().equals(webViewFragmentArgs.getFromScreen())) {
                return false;
            }
        } else if (webViewFragmentArgs.getFromScreen() != null) {
            return false;
        }
        if (this.values.containsKey("redirectUrl") != webViewFragmentArgs.values.containsKey("redirectUrl")) {
            return false;
        }
        // This is the last field, so its equality decides the whole result.
        if (getRedirectUrl() != null ? getRedirectUrl().equals(webViewFragmentArgs.getRedirectUrl()) : webViewFragmentArgs.getRedirectUrl() == null) {
            return true;
        }
        return false;
    }

    /**
     * The getters return null both for a stored null and for a key that was never put, as in an
     * instance from the bare constructor.
     */
    public final String getCategory() {
        return (String) this.values.get("category");
    }

    public final String getFromScreen() {
        return (String) this.values.get("fromScreen");
    }

    public final String getParentCategory() {
        return (String) this.values.get("parentCategory");
    }

    public final String getRedirectUrl() {
        return (String) this.values.get("redirectUrl");
    }

    @Override
    public final int hashCode() {
        // Folds the four values in the order parentCategory, category, fromScreen, redirectUrl
        // with multiplier 31, counting a null as 0. With only redirectUrl set, the result is 31^4
        // = 923521 plus its hash, wrapping on int overflow.
        return (getRedirectUrl() != null ? getRedirectUrl().hashCode() : 0) + (((getFromScreen() != null ? getFromScreen().hashCode() : 0) + (((getCategory() != null ? getCategory().hashCode() : 0) + (((getParentCategory() != null ? getParentCategory().hashCode() : 0) + 31) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // A null field prints as the text null.
        return "WebViewFragmentArgs{parentCategory=" + getParentCategory() + ", category=" + getCategory() + ", fromScreen=" + getFromScreen() + ", redirectUrl=" + getRedirectUrl() + "}";
    }
}
