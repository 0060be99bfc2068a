package receipts;

import rentato.ru.residentcabinetandroid.data.models.ReceiptModel;

/**
 * Opens one receipt of the payment screen.
 */
public interface ReceiptClickCallback {
    void openReceiptMonth(String period, String periodName, int portionId, ReceiptModel model);
}
