/*
 * Bottom-sheet callback tied to an OrderCardBottomSheetDialog. Its state-change and slide hooks
 * both do nothing, so attaching it leaves the sheet's behaviour as it was.
 */
package app.sheets;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs.OrderCardBottomSheetDialog;

public final class OrderDialogHolder extends BottomSheetBehavior.BottomSheetCallback {

    public final OrderCardBottomSheetDialog dialog;

    public OrderDialogHolder(OrderCardBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
