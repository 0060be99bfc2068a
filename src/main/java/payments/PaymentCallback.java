package payments;

/**
 * Receives the choice made in the full-or-part payment dialog: the amount (Double.MIN_VALUE for a
 * part payment, whose sum is asked next), ":full:" or ":partially:", and the insurance service
 * code of the receipt.
 */
public interface PaymentCallback {
    void onPaymentChosen(double amount, String option, String paymentId);
}
