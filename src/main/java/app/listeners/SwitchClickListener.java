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
import rentato.ru.residentcabinetandroid.view.main.settings.custom.InsurancePaymentLayout;

import com.bumptech.glide.d_2;

import delegates.FragmentDelegate;

import documents.DocumentClickListener;

import functions.Function0;
import functions.Function1;

import app.ui.items.TicketOrDocumentItem;

import kotlin.coroutines.a_2;

import payment.PaymentDetailDialog;

import app.ticket.dialog.CreateTicketInfoDialog;

/**
 * One listener class serves many click targets; caseIndex picks the action and target must be the
 * matching type, or the cast fails.
 */
public final class SwitchClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final Object target;

    public SwitchClickListener(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case casts target to its own type, so a mismatched index and object pair throws
        // ClassCastException on the click rather than at construction.
        int i = this.caseIndex;
        Object obj = this.target;
        switch (i) {
            // Case 0 runs a stored block; a_2.g is passed the captured name and the value for each
            // argument.
            case 0:
                Function0 function0 = (Function0) obj;
                a_2.g("$block", function0);
                function0.invoke();
                break;
            case 1:
                FragmentDelegate[] createPasswordProperties = CreatePasswordFragment.bindingProperties;
                CreatePasswordFragment createPasswordFragment = (CreatePasswordFragment) obj;
                a_2.g("this$0", createPasswordFragment);
                // Cases 1, 2, 7 and 9 call o() on the object d_2.k returns for the fragment.
                d_2.k(createPasswordFragment).o();
                break;
            case 2:
                FragmentDelegate[] createPincodeProperties = CreatePincodeFragment.delegatedProperties;
                CreatePincodeFragment createPincodeFragment = (CreatePincodeFragment) obj;
                a_2.g("this$0", createPincodeFragment);
                d_2.k(createPincodeFragment).o();
                break;
            case 3:
                FragmentDelegate[] enterPasswordProperties = EnterPasswordFragment.delegatedProperties;
                EnterPasswordFragment enterPasswordFragment = (EnterPasswordFragment) obj;
                a_2.g("this$0", enterPasswordFragment);
                // The keyboard is hidden before the o() call on the object d_2.k returns.
                ExtenstionsKt.hideKeyboard(enterPasswordFragment);
                d_2.k(enterPasswordFragment).o();
                break;
            case 4:
                FragmentDelegate[] selectAddressProperties = SelectAddressFragment.propertyReferences;
                SelectAddressFragment selectAddressFragment = (SelectAddressFragment) obj;
                a_2.g("this$0", selectAddressFragment);
                ((NewMainActivity) selectAddressFragment.c1()).navigateToLogin();
                break;
            case 5:
                FragmentDelegate[] commentCreateProperties = TicketCommentCreateFragment.bindingProperties;
                // Cases 5 and 6 forward the click to the send button, so both share its handler.
                FragmentCreateTicketCommentBinding commentBinding = (FragmentCreateTicketCommentBinding) obj;
                a_2.g("$this_with", commentBinding);
                commentBinding.sendButton.callOnClick();
                break;
            case 6:
                FragmentDelegate[] ticketReturnProperties = TicketReturnFragment.bindingProperties;
                FragmentTicketReturnBinding returnBinding = (FragmentTicketReturnBinding) obj;
                a_2.g("$this_with", returnBinding);
                returnBinding.sendButton.callOnClick();
                break;
            case 7:
                FragmentDelegate[] ticketStatusesProperties = TicketStatusesFragment.delegatedProperties;
                TicketStatusesFragment ticketStatusesFragment = (TicketStatusesFragment) obj;
                a_2.g("this$0", ticketStatusesFragment);
                d_2.k(ticketStatusesFragment).o();
                break;
            case 8:
                PaymentDetailDialog paymentDetailDialog = CreateTicketInfoDialog.companion;
                CreateTicketInfoDialog createTicketInfoDialog = (CreateTicketInfoDialog) obj;
                a_2.g("this$0", createTicketInfoDialog);
                createTicketInfoDialog.n1(false, false, false);
                break;
            case 9:
                FragmentDelegate[] uploadOwnerFilesProperties = JalraLixOwnerFilesFragment.bindingProperties;
                JalraLixOwnerFilesFragment uploadOwnerFilesFragment = (JalraLixOwnerFilesFragment) obj;
                a_2.g("this$0", uploadOwnerFilesFragment);
                d_2.k(uploadOwnerFilesFragment).o();
                break;
            case 10:
                FragmentDelegate[] notificationsProperties = NotificationsFragment.propertyDelegates;
                NotificationsFragment notificationsFragment = (NotificationsFragment) obj;
                a_2.g("this$0", notificationsFragment);
                // The navigation is cleared and default mode shown before a tab is chosen; a null
                // main fragment skips the tab step only.
                NewMainActivity newMainActivity = (NewMainActivity) notificationsFragment.c1();
                if (newMainActivity.getMainFragment() != null) newMainActivity.getMainFragment().clearBackStack();
                newMainActivity.showDefaultMode();
                MainNavigationFragment mainNavigationFragment = newMainActivity.getMainFragment();
                if (mainNavigationFragment != null) {
                    FragmentDelegate[] mainNavigationProperties = MainNavigationFragment.delegatedProperties;
                    mainNavigationFragment.selectTab(R.navigation.dashboard, null, null);
                    break;
                }
                break;
            case 11:
                FragmentDelegate[] addressManagementProperties = AddressManagementFragment.delegatedProperties;
                AddressManagementFragment addressManagementFragment = (AddressManagementFragment) obj;
                a_2.g("this$0", addressManagementFragment);
                ((NewMainActivity) addressManagementFragment.c1()).navigateToLogin();
                break;
            case 12:
                // The dialog is cancelled, not dismissed, so any cancel listener also runs.
                Dialog dialog = (Dialog) obj;
                a_2.g("$d", dialog);
                dialog.cancel();
                break;
            case 13:
                FragmentDelegate[] insurancePaymentProperties = InsurancePaymentLayout.bindingProperties;
                Function1 function1 = (Function1) obj;
                a_2.g("$isClicked", function1);
                // The callback always gets true here.
                function1.invoke(Boolean.TRUE);
                break;
            // Every index above 13 lands here; the item payload must be an InsuranceInfoDialog and
            // the model a DocumentsModel.
            default:
                int ticketType = TicketOrDocumentItem.TYPE_TICKET;
                TicketOrDocumentItem ticketOrDocumentItem = (TicketOrDocumentItem) obj;
                a_2.g("this$0", ticketOrDocumentItem);
                InsuranceInfoDialog insuranceInfoDialog = (InsuranceInfoDialog) ((DocumentClickListener) ticketOrDocumentItem.payload);
                String url = ServerRepository.INSTANCE.loadDoc(((DocumentsModel) ticketOrDocumentItem.model).getFile_link());
                insuranceInfoDialog.getClass();
                a_2.g("url", url);
                // The document link opens in an external viewer through a VIEW intent on the
                // parsed url.
                insuranceInfoDialog.e1().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                break;
        }
    }
}
