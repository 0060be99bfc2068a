/*
 * Reads two optional string arguments, fullText and title, from a Bundle for a notification
 * screen. An absent key is filled with the four-character text "null", while a key that is present
 * with a null value stores a real null, so a getter can return either. equals compares key
 * presence and then values null-safely, and hashCode and toString are built from the same two
 * getters.
 */
package app.nav.args;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class RemovedConfidantNotificationFragmentArgs {
    public final HashMap values = new HashMap();
    @NonNull
    public static RemovedConfidantNotificationFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RemovedConfidantNotificationFragmentArgs __result = new RemovedConfidantNotificationFragmentArgs();
        bundle.setClassLoader(RemovedConfidantNotificationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("fullText")) {
            String fullText;
            fullText = bundle.getString("fullText");
            // getString returns null for a null or non-string value, and that null is stored as
            // is.
            __result.values.put("fullText", fullText);
        } else {
            // The default is the text "null", so getFullText returns a non-null string, and
            // toString prints it the same way as a real null.
            __result.values.put("fullText", "null");
        }
        if (bundle.containsKey("title")) {
            String title;
            title = bundle.getString("title");
            __result.values.put("title", title);
        } else {
            __result.values.put("title", "null");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getFullText() {
        return (String) values.get("fullText");
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
        return (String) values.get("title");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RemovedConfidantNotificationFragmentArgs that = (RemovedConfidantNotificationFragmentArgs) object;
        // Presence is checked first; fromBundle always puts both keys, so this check only differs
        // when the map was filled elsewhere.
        if (values.containsKey("fullText") != that.values.containsKey("fullText")) {
            return false;
        }
        if (getFullText() != null ? !getFullText().equals(that.getFullText()) : that.getFullText() != null) {
            return false;
        }
        if (values.containsKey("title") != that.values.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Worked example: both values null gives 31*(31*1+0)+0 = 961.
        result = 31 * result + (getFullText() != null ? getFullText().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RemovedConfidantNotificationFragmentArgs{"
                + "fullText=" + getFullText()
                + ", title=" + getTitle()
                + "}";
    }
}
