/*
 * Dialog button handler that only dismisses the dialog it was attached to. Every value of type,
 * including those outside 0 to 5, reaches the same dismiss call, so type never changes behavior.
 */
package app.ui.helpers;

import android.content.DialogInterface;

import rentato.ru.residentcabinetandroid.view.enter.onboarding.OnBoardingFragment;
import rentato.ru.residentcabinetandroid.view.main.care_service.TicketCommentCreateFragment;
import rentato.ru.residentcabinetandroid.view.main.care_service.TicketCreateFragment;
import rentato.ru.residentcabinetandroid.view.main.care_service.TicketReturnFragment;
import rentato.ru.residentcabinetandroid.view.main.care_service.upload_documents.JalraLixOwnerFilesFragment;
import rentato.ru.residentcabinetandroid.view.main.settings.addressManagment.AddressManagementFragment;


public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * Picks a switch branch, but every branch does the same thing, so any int is accepted.
     */
    public final int type;

    public DismissDialogListener(int type) {
        this.type = type;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog passed in by the framework is the one dismissed; the which argument, naming
        // the button, is ignored.
        switch (this.type) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                dialog.dismiss();
                return;
            case 5:
                dialog.dismiss();
                return;
            // Catches every type not listed, including negatives and values above 5, and still
            // dismisses.
            default:
                dialog.dismiss();
                return;
        }
    }
}
