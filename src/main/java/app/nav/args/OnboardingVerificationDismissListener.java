package app.nav.args;

import android.content.DialogInterface;

/**
 * Dismissal needs no extra handling; it only completes the listener contract.
 */
public final class OnboardingVerificationDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
        // Nothing to do when the dialog is dismissed.
    }
}
