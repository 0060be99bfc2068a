package clicks;

import rentato.ru.residentcabinetandroid.data.models.ReceiptModel;

/**
 * Clicks on the receipt rows of the payment screens.
 */
public interface PaymentClickCallback {
    void openReceiptMonth(String period, String periodName, int position, ReceiptModel model);
}
