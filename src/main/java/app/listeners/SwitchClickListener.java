/*
 * Click listener that casts its single target by caseIndex and runs one screen action: going back
 * from a pin, password, ticket-status or owner-files screen, returning to login from an address
 * screen, pressing the send button of a ticket comment or return form, dismissing or cancelling a
 * dialog, resetting the main screen to the dashboard tab, passing true to a function, or opening a
 * document file in an external app. The switch is the whole dispatch, so a new action needs a new
 * case and a constructor call with its index and matching target.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.DocumentsModel;
import rentato.ru.residentcabinetandroid.data.repository.ServerRepository;
import rentato.ru.residentcabinetandroid.databinding.FragmentCreateTicketCommentBinding;
import rentato.ru.residentcabinetandroid.databinding.FragmentTicketReturnBinding;
import rentato.ru.residentcabinetandroid.navigation.MainNavigationFragment;
import rentato.ru.residentcabinetandroid.view.enter.pincode.CreatePasswordFragment;
import rentato.ru.residentcabinetandroid.view.enter.pincode.CreatePincodeFragment;
import rentato.ru.residentcabinetandroid.view.enter.pincode.EnterPasswordFragment;
import rentato.ru.residentcabinetandroid.view.enter.signUp.add_address.SelectAddressFragment;
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity;
import rentato.ru.residentcabinetandroid.view.main.care_service.TicketCommentCreateFragment;
import rentato.ru.residentcabinetandroid.view.main.care_service.TicketReturnFragment;
import rentato.ru.residentcabinetandroid.view.main.care_service.TicketStatusesFragment;
import rentato.ru.residentcabinetandroid.view.main.care_service.upload_documents.JalraLixOwnerFilesFragment;
import rentato.ru.residentcabinetandroid.view.main.notifications.fragments.NotificationsFragment;
import rentato.ru.residentcabinetandroid.view.main.paymentpage.dialogs.InsuranceInfoDialog;
import rentato.ru.residentcabinetandroid.view.main.settings.addressManagment.AddressManagementFragment;

import androidx.navigation.fragment.NavHostFragment;


import documents.DocumentListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.items.TicketOrDocumentItem;

import kotlin.jvm.internal.Intrinsics;


import app.ticket.dialog.CreateTicketInfoDialog;

public final class SwitchClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final Object target;

    /**
     * i picks the case and obj must have the type that case casts to; a wrong pairing throws
     * ClassCastException on click, and any i above 13 or below 0 falls to the document case.
     */
    public SwitchClickListener(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        Object obj = this.target;
        switch (i) {
            // Case 0 runs a stored block; each case first checks its captured value is not null.
            case 0:
                Function0 function0 = (Function0) obj;
                Intrinsics.checkNotNullParameter(function0, "$block");
                function0.invoke();
                break;
            case 1:
                CreatePasswordFragment createPasswordFragment = (CreatePasswordFragment) obj;
                Intrinsics.checkNotNullParameter(createPasswordFragment, "this$0");
                // Cases 1, 2, 3, 7 and 9 go back on the fragment's nav controller, as each screen's back does.
                NavHostFragment.findNavController(createPasswordFragment).popBackStack();
                break;
            case 2:
                CreatePincodeFragment createPincodeFragment = (CreatePincodeFragment) obj;
                Intrinsics.checkNotNullParameter(createPincodeFragment, "this$0");
                // Cases 1, 7 and 9 call popBackStack while 2 and 3 call navigateUp; both return
                // whether navigation happened, and the result is ignored.
                NavHostFragment.findNavController(createPincodeFragment).navigateUp();
                break;
            case 3:
                EnterPasswordFragment enterPasswordFragment = (EnterPasswordFragment) obj;
                Intrinsics.checkNotNullParameter(enterPasswordFragment, "this$0");
                // The keyboard is hidden before going back.
                ExtenstionsKt.hideKeyboard(enterPasswordFragment);
                NavHostFragment.findNavController(enterPasswordFragment).navigateUp();
                break;
            case 4:
                SelectAddressFragment selectAddressFragment = (SelectAddressFragment) obj;
                Intrinsics.checkNotNullParameter(selectAddressFragment, "this$0");
                ((NewMainActivity) selectAddressFragment.requireActivity()).navigateToLogin();
                break;
            case 5:
                FragmentCreateTicketCommentBinding commentBinding = (FragmentCreateTicketCommentBinding) obj;
                Intrinsics.checkNotNullParameter(commentBinding, "$this_with");
                // callOnClick runs the send button's own listener, so this click does exactly what
                // tapping send does, and does nothing if no listener is set.
                commentBinding.sendButton.callOnClick();
                break;
            case 6:
                FragmentTicketReturnBinding returnBinding = (FragmentTicketReturnBinding) obj;
                Intrinsics.checkNotNullParameter(returnBinding, "$this_with");
                returnBinding.sendButton.callOnClick();
                break;
            case 7:
                TicketStatusesFragment ticketStatusesFragment = (TicketStatusesFragment) obj;
                Intrinsics.checkNotNullParameter(ticketStatusesFragment, "this$0");
                NavHostFragment.findNavController(ticketStatusesFragment).popBackStack();
                break;
            case 8:
                CreateTicketInfoDialog createTicketInfoDialog = (CreateTicketInfoDialog) obj;
                Intrinsics.checkNotNullParameter(createTicketInfoDialog, "this$0");
                createTicketInfoDialog.dismiss();
                break;
            case 9:
                JalraLixOwnerFilesFragment uploadOwnerFilesFragment = (JalraLixOwnerFilesFragment) obj;
                Intrinsics.checkNotNullParameter(uploadOwnerFilesFragment, "this$0");
                NavHostFragment.findNavController(uploadOwnerFilesFragment).popBackStack();
                break;
            case 10:
                NotificationsFragment notificationsFragment = (NotificationsFragment) obj;
                Intrinsics.checkNotNullParameter(notificationsFragment, "this$0");
                NewMainActivity newMainActivity = (NewMainActivity) notificationsFragment.requireActivity();
                // The back stack is cleared before showDefaultMode and the tab switch;
                // getMainFragment is read again afterwards, and the dashboard tab is selected only
                // if it is non-null then, with both extra arguments null.
                if (newMainActivity.getMainFragment() != null) newMainActivity.getMainFragment().clearBackStack();
                newMainActivity.showDefaultMode();
                MainNavigationFragment mainNavigationFragment = newMainActivity.getMainFragment();
                if (mainNavigationFragment != null) {
                    mainNavigationFragment.selectTab(R.navigation.dashboard, null, null);
                    break;
                }
                break;
            case 11:
                AddressManagementFragment addressManagementFragment = (AddressManagementFragment) obj;
                Intrinsics.checkNotNullParameter(addressManagementFragment, "this$0");
                ((NewMainActivity) addressManagementFragment.requireActivity()).navigateToLogin();
                break;
            case 12:
                Dialog dialog = (Dialog) obj;
                Intrinsics.checkNotNullParameter(dialog, "$d");
                // cancel, unlike dismiss in case 8, also fires the dialog's cancel listener before
                // it is dismissed.
                dialog.cancel();
                break;
            case 13:
                Function1 function1 = (Function1) obj;
                Intrinsics.checkNotNullParameter(function1, "$isClicked");
                // The function receives Boolean.TRUE, the only value this listener ever passes it.
                function1.invoke(Boolean.TRUE);
                break;
            default:
                int ticketType = TicketOrDocumentItem.TYPE_TICKET;
                TicketOrDocumentItem ticketOrDocumentItem = (TicketOrDocumentItem) obj;
                Intrinsics.checkNotNullParameter(ticketOrDocumentItem, "this$0");
                // The item's payload must be an InsuranceInfoDialog and its model a
                // DocumentsModel; the viewed URL is what ServerRepository.loadDoc returns for the
                // model's file link.
                InsuranceInfoDialog insuranceInfoDialog = (InsuranceInfoDialog) ((DocumentListener) ticketOrDocumentItem.payload);
                String url = ServerRepository.INSTANCE.loadDoc(((DocumentsModel) ticketOrDocumentItem.model).getFile_link());
                // getClass is called only for its effect of throwing if the dialog is null.
                insuranceInfoDialog.getClass();
                Intrinsics.checkNotNullParameter(url, "url");
                // ACTION_VIEW lets the system choose an app for the URL; startActivity throws
                // ActivityNotFoundException if none can handle it, and requireContext needs the
                // dialog to still be attached.
                insuranceInfoDialog.requireContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                break;
        }
    }
}
