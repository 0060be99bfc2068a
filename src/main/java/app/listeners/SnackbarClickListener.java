package app.listeners;

import android.view.View;

import rentato.ru.residentcabinetandroid.view.main.care_service.TicketCommentCreateFragment;
import rentato.ru.residentcabinetandroid.view.main.care_service.TicketCreateFragment;
import rentato.ru.residentcabinetandroid.view.main.care_service.TicketReturnFragment;
import rentato.ru.residentcabinetandroid.view.main.settings.addressManagment.AddressManagementFragment;

import delegates.FragmentDelegate;

import kotlin.coroutines.a_2;

import snackbar.Snackbar;

/**
 * Every case dismisses the snackbar with code 3; the index only picks which fragment class
 * properties are read first.
 */
public final class SnackbarClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final Snackbar snackbar;

    public SnackbarClickListener(Snackbar snackbar, int i) {
        this.caseIndex = i;
        this.snackbar = snackbar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indexes above 3 all take the default branch, so any value is accepted.
        int i = this.caseIndex;
        Snackbar snackbar = this.snackbar;
        switch (i) {
            case 0:
                a_2.g("$snackbar", snackbar);
                snackbar.dismiss(3);
                break;
            case 1:
                FragmentDelegate[] commentCreateProperties = TicketCommentCreateFragment.bindingProperties;
                a_2.g("$snackbar", snackbar);
                snackbar.dismiss(3);
                break;
            case 2:
                FragmentDelegate[] ticketCreateProperties = TicketCreateFragment.properties;
                a_2.g("$snackbar", snackbar);
                snackbar.dismiss(3);
                break;
            case 3:
                FragmentDelegate[] ticketReturnProperties = TicketReturnFragment.bindingProperties;
                a_2.g("$snackbar", snackbar);
                snackbar.dismiss(3);
                break;
            default:
                FragmentDelegate[] addressManagementProperties = AddressManagementFragment.delegatedProperties;
                a_2.g("$snackbar", snackbar);
                snackbar.dismiss(3);
                break;
        }
    }
}
