/*
 * Click listener that dismisses its snackbar on every click; all branches of the switch do the
 * same thing, so caseIndex, including values outside 0 to 3, does not change behavior.
 */
package app.listeners;

import android.view.View;

import rentato.ru.residentcabinetandroid.view.main.care_service.TicketCommentCreateFragment;
import rentato.ru.residentcabinetandroid.view.main.care_service.TicketCreateFragment;
import rentato.ru.residentcabinetandroid.view.main.care_service.TicketReturnFragment;
import rentato.ru.residentcabinetandroid.view.main.settings.addressManagment.AddressManagementFragment;



import com.google.android.material.snackbar.Snackbar;

public final class SnackbarClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final Snackbar snackbar;

    /**
     * Takes the snackbar first and the index second, the reverse of SwitchClickListener and
     * InvokeRunnable; snackbar must be non-null since every branch calls dismiss.
     */
    public SnackbarClickListener(Snackbar snackbar, int i) {
        this.caseIndex = i;
        this.snackbar = snackbar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        Snackbar snackbar = this.snackbar;
        switch (i) {
            case 0:
                snackbar.dismiss();
                break;
            case 1:
                snackbar.dismiss();
                break;
            case 2:
                snackbar.dismiss();
                break;
            case 3:
                snackbar.dismiss();
                break;
            default:
                snackbar.dismiss();
                break;
        }
    }
}
