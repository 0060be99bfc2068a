package app.nav.args;

import android.content.DialogInterface;

import rentato.ru.residentcabinetandroid.view.main.dashboard.verification.NoSecretCodeBottomSheet;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Closes the bottom sheet by navigating back when the user cancels it.
 */
public final class NoSecretCodeBottomSheetCancelListener implements DialogInterface.OnCancelListener {
    public final NoSecretCodeBottomSheet fragment;

    public NoSecretCodeBottomSheetCancelListener(NoSecretCodeBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
