// Stand-in for Google Play services wallet (com.google.android.gms:play-services-wallet, Google Pay),
// which Maven Central does not serve.
package com.google.android.gms.wallet;

/**
 * A Google Pay API JSON request asking whether the user can pay with the given methods.
 */
public final class IsReadyToPayRequest {
    private final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String isReadyToPayRequestJson) {
        if (isReadyToPayRequestJson == null) {
            throw new NullPointerException("isReadyToPayRequestJson cannot be null!");
        }
        return new IsReadyToPayRequest(isReadyToPayRequestJson);
    }

    public String toJson() {
        return json;
    }
}
