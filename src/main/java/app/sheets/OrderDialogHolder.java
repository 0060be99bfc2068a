package app.sheets;

import rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs.OrderCardBottomSheetDialog;

/**
 * Holds a reference to an order card dialog so other code can reach it; it adds no behaviour.
 */
public final class OrderDialogHolder {

    public final OrderCardBottomSheetDialog dialog;

    public OrderDialogHolder(OrderCardBottomSheetDialog dialog) {
        this.dialog = dialog;
    }
}
