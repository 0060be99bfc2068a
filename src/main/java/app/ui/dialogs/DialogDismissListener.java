package app.ui.dialogs;

import android.content.DialogInterface;

import rentato.ru.residentcabinetandroid.view.main.dashboard.DashboardFragment;
import rentato.ru.residentcabinetandroid.view.main.dashboard.reserved.ReservedBottomSheetDialog;
import rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs.SelectedCategoryBottomSheetDialog;
import rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs.ServiceCardBottomSheetDialog;

import app.ui.BottomSheetFragment;

import delegates.FragmentDelegate;

/**
 * dialogType selects behaviour: 0 reserved sheet, 1 selected category, anything else the service
 * card; fragment must be of the matching class or the cast throws.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int dialogType;
    public final BottomSheetFragment fragment;

    public DialogDismissListener(BottomSheetFragment bottomSheetFragment, int dialogType) {
        this.dialogType = dialogType;
        this.fragment = bottomSheetFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        BottomSheetFragment bottomSheetFragment = (BottomSheetFragment) fragment;
        switch (dialogType) {
            case 0:
                FragmentDelegate[] fragmentDelegateList = ReservedBottomSheetDialog.properties;
                ReservedBottomSheetDialog dialogFragment = (ReservedBottomSheetDialog) bottomSheetFragment;
                kotlin.coroutines.a_2.g("this$0", dialogFragment);
                ReserveBottomSheetListener listener = dialogFragment.listener;
                // The listener is optional; when present it is assumed to be a DashboardFragment,
                // and any other implementation throws on the cast.
                if (listener != null) {
                    ((DashboardFragment) listener).getViewModel().onReservedSheetDismissed();
                }
                // Dismisses explicitly after telling the view model, so the sheet closes even
                // without a listener.
                dialogFragment.dismiss();
                break;
            case 1:
                FragmentDelegate[] fragmentDelegateList2 = SelectedCategoryBottomSheetDialog.propertyDelegates;
                SelectedCategoryBottomSheetDialog dialogFragment2 = (SelectedCategoryBottomSheetDialog) bottomSheetFragment;
                kotlin.coroutines.a_2.g("this$0", dialogFragment2);
                // Category sheet closing returns through the navigation controller instead of
                // calling dismiss.
                com.bumptech.glide.d_2.k(dialogFragment2).o();
                break;
            default:
                FragmentDelegate[] fragmentDelegateList3 = ServiceCardBottomSheetDialog.bindingProperties;
                ServiceCardBottomSheetDialog dialogFragment3 = (ServiceCardBottomSheetDialog) bottomSheetFragment;
                kotlin.coroutines.a_2.g("this$0", dialogFragment3);
                dialogFragment3.navigateBack();
                break;
        }
    }
}
