package app.data;

/**
 * A receipt row whose sum follows the insurance switch.
 */
public interface PaymentReceiptHolder {
    void updateSum();
}
