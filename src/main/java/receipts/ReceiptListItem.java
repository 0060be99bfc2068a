/*
 * Immutable list row that holds a receipt, its position index and a year label, each set once in
 * the constructor.
 */
package receipts;

import rentato.ru.residentcabinetandroid.data.models.ReceiptModel;

public final class ReceiptListItem {
    public final int index;
    public final ReceiptModel receipt;
    public final String year;

    public ReceiptListItem(int index, String year, ReceiptModel receipt) {
        super();
        this.index = index;
        this.year = year;
        this.receipt = receipt;
    }
}
