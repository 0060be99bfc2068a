/*
 * Inherits every method of PaymentClickCallback and declares none of its own.
 */
package receipts;

import clicks.PaymentClickCallback;

public interface ReceiptActions extends PaymentClickCallback {
}
