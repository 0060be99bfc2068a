/*
 * Reacts to a bottom sheet closing, choosing the follow-up by the type code given with the sheet.
 * Code 0 reports the reserved sheet as viewed through the dashboard's view model and then
 * dismisses the fragment. Code 1 navigates up from the category sheet, and any other code makes
 * the service card sheet navigate back. The fragment must be of the class its code expects, or the
 * cast fails with ClassCastException.
 */
package app.ui.dialogs;

import android.content.DialogInterface;

import rentato.ru.residentcabinetandroid.view.main.dashboard.DashboardFragment;
import rentato.ru.residentcabinetandroid.view.main.dashboard.reserved.ReservedBottomSheetDialog;
import rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs.SelectedCategoryBottomSheetDialog;
import rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs.ServiceCardBottomSheetDialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int dialogType;
    public final BottomSheetDialogFragment fragment;

    public DialogDismissListener(BottomSheetDialogFragment bottomSheetFragment, int dialogType) {
        this.dialogType = dialogType;
        this.fragment = bottomSheetFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (dialogType) {
            case 0:
                ReservedBottomSheetDialog dialogFragment = (ReservedBottomSheetDialog) fragment;
                SendReservedViewedListener listener = dialogFragment.getListener();
                // With no listener set, the viewed report is skipped but the fragment is still
                // dismissed below; a listener that is not a DashboardFragment fails the cast.
                if (listener != null) {
                    ((DashboardFragment) listener).getViewModel().sendReservedViewed();
                }
                dialogFragment.dismiss();
                break;
            case 1:
                SelectedCategoryBottomSheetDialog dialogFragment2 = (SelectedCategoryBottomSheetDialog) fragment;
                NavHostFragment.findNavController(dialogFragment2).navigateUp();
                break;
            default:
                ServiceCardBottomSheetDialog dialogFragment3 = (ServiceCardBottomSheetDialog) fragment;
                dialogFragment3.navigateBack();
                break;
        }
    }
}
