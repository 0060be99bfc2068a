// Stand-in for Google Play services wallet (com.google.android.gms:play-services-wallet, Google Pay),
// which Maven Central does not serve.
package com.google.android.gms.wallet;

/**
 * A Google Pay API JSON request for payment data: methods, tokenization, transaction and merchant.
 */
public final class PaymentDataRequest {
    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String paymentDataRequestJson) {
        if (paymentDataRequestJson == null) {
            throw new NullPointerException("paymentDataRequestJson cannot be null!");
        }
        return new PaymentDataRequest(paymentDataRequestJson);
    }

    public String toJson() {
        return json;
    }
}
