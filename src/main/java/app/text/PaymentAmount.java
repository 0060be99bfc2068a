/*
 * Immutable pair of a payment amount and its label; the constructor ignores its third argument.
 */
package app.text;

public final class PaymentAmount {
    public final double amount;
    public final String label;

    public PaymentAmount(final double amount, final String label, int ignored) {
        this.amount = amount;
        this.label = label;
    }
}
