/*
 * Routes hardware key events for several screens through one View.OnKeyListener and picks the
 * screen by the kind given to the constructor. Two kinds handle backspace across a six-field code
 * entry by clearing the previous field and moving focus there. The others react to a back press by
 * leaving the screen, either through the navigation controller or through the screen's own exit
 * method. Returning true consumes the event, while false lets the view's default key handling run.
 */
package app.webview;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.view.enter.login.SmsCodeFragment;
import rentato.ru.residentcabinetandroid.view.enter.signUp.IntroduceFragment;
import rentato.ru.residentcabinetandroid.view.enter.signUp.SetBillingNumberFragment;
import rentato.ru.residentcabinetandroid.view.main.care_service.TicketCommentCreateFragment;
import rentato.ru.residentcabinetandroid.view.main.care_service.TicketCreateFragment;
import rentato.ru.residentcabinetandroid.view.main.care_service.detail.TicketDetailFragment;
import rentato.ru.residentcabinetandroid.view.main.dashboard.verification.dialogs.EnterSecretCode;
import rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs.SelectedCategoryBottomSheetDialog;
import rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs.ServiceCardBottomSheetDialog;
import rentato.ru.residentcabinetandroid.view.main.settings.addressManagment.AddressManagementFragment;

public final class KeyHandler implements View.OnKeyListener {
    /**
     * Chooses the branch in onKey. The owner passed with it must be the fragment type that branch
     * casts to, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Fragment owner;

    public KeyHandler(int kind, Fragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        int kind = this.kind;
        // Stays -1 when the focused view is not among the first six code fields, so the
        // focus-moving step below is skipped.
        int focusedIndex = -1;
        Fragment owner = this.owner;
        boolean handled = false;
        switch (kind) {
            case 0: {
                SmsCodeFragment fragment = (SmsCodeFragment) owner;
                // Backspace in an empty cell clears the previous cell and moves focus there
                if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    // Focus is read from the activity window in this branch, whereas the dialog
                    // branch reads it from the dialog window.
                    View currentFocus = fragment.requireActivity().getCurrentFocus();
                    if (currentFocus != null) {
                        EditText[] inputs = fragment.getCodeFields();
                        // Searches only indexes 0 to 5, so getCodeFields must return at least six
                        // fields.
                        for (int index = 0; index < 6; index++) {
                            if (inputs[index].getId() == currentFocus.getId()) {
                                focusedIndex = index;
                                break;
                            }
                        }
                        // For example, with focus in the third field focusedIndex is 2, so field 1
                        // is cleared and focused. The first field, index 0, has no previous field
                        // and is left alone.
                        if (focusedIndex > 0) {
                            int previous = focusedIndex - 1;
                            fragment.getCodeFields()[previous].setText("");
                            fragment.getCodeFields()[previous].requestFocus();
                        }
                        // Returns false even after moving focus, so the event is not consumed and
                        // the view's default key handling still runs.
                        return false;
                    }
                }
                return false;
            }
            case 1: {
                IntroduceFragment fragment = (IntroduceFragment) owner;
                // The back key is never the delete key, so this condition reduces to a back key
                // going down.
                if ((keyEvent.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_DEL) && keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
                // Returns true for every key, so this listener consumes all key events that reach
                // the view, not only the back key.
                return true;
            }
            case 2: {
                SetBillingNumberFragment fragment = (SetBillingNumberFragment) owner;
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    // The keyboard is hidden before the screen is left.
                    ExtenstionsKt.hideKeyboard(fragment);
                    NavHostFragment.findNavController(fragment).navigateUp();
                    handled = true;
                }
                return handled;
            }
            case 3: {
                TicketCommentCreateFragment fragment = (TicketCommentCreateFragment) owner;
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    // Reporting the key as handled stops the view's default back handling from
                    // also acting on it.
                    fragment.exitScreen();
                    handled = true;
                }
                return handled;
            }
            case 4: {
                TicketCreateFragment fragment = (TicketCreateFragment) owner;
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    fragment.confirmExit();
                    handled = true;
                }
                return handled;
            }
            case 5: {
                TicketDetailFragment fragment = (TicketDetailFragment) owner;
                // This branch does not filter on ACTION_DOWN, so it runs for both the down and the
                // up event of a back press.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    fragment.closeTicketAndGoBack();
                    handled = true;
                }
                return handled;
            }
            case 6: {
                EnterSecretCode code = (EnterSecretCode) owner;
                // Backspace in an empty cell clears the previous cell and moves focus there
                if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    Dialog dialog = code.getDialog();
                    View currentFocus;
                    // A null dialog leaves currentFocus null, so no field is searched and false is
                    // returned.
                    if (dialog != null) {
                        currentFocus = dialog.getCurrentFocus();
                    } else {
                        currentFocus = null;
                    }
                    if (currentFocus != null) {
                        EditText[] inputs = code.getCodeEditTexts();
                        for (int index = 0; index < 6; index++) {
                            if (inputs[index].getId() == currentFocus.getId()) {
                                focusedIndex = index;
                                break;
                            }
                        }
                        // Same step as in the SMS branch: with focus on index 3, field 2 is
                        // cleared and focused.
                        if (focusedIndex > 0) {
                            int previous = focusedIndex - 1;
                            code.getCodeEditTexts()[previous].setText("");
                            code.getCodeEditTexts()[previous].requestFocus();
                        }
                        return false;
                    }
                }
                return false;
            }
            case 7: {
                SelectedCategoryBottomSheetDialog dialog = (SelectedCategoryBottomSheetDialog) owner;
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    NavHostFragment.findNavController(dialog).navigateUp();
                    handled = true;
                }
                return handled;
            }
            case 8: {
                ServiceCardBottomSheetDialog dialog = (ServiceCardBottomSheetDialog) owner;
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    // Here the bottom sheet's own navigateBack does the leaving rather than the
                    // navigation controller.
                    dialog.navigateBack();
                    handled = true;
                }
                return handled;
            }
            // Any kind outside 0 to 8 lands here, so the owner must then be an
            // AddressManagementFragment.
            default: {
                AddressManagementFragment fragment = (AddressManagementFragment) owner;
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    NavHostFragment.findNavController(fragment).navigateUp();
                    handled = true;
                }
                return handled;
            }
        }
    }
}
