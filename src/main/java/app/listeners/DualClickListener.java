/*
 * Click listener carrying two objects whose types depend on caseIndex: 0 dismisses a snackbar and
 * then runs a function, 1 hides the keyboard and navigates up from the recover-password screen,
 * and any other index either starts an emergency intent from the settings screen or shows the
 * emergency dialog.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.view.enter.onboarding.EmergencyDialog;
import rentato.ru.residentcabinetandroid.view.enter.pincode.RecoverPasswordFragment;
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity;
import rentato.ru.residentcabinetandroid.view.main.settings.SettingsFragment;

import androidx.navigation.fragment.NavHostFragment;


import kotlin.jvm.functions.Function0;


import com.google.android.material.snackbar.Snackbar;

import app.widget.EmergencyAlarmHelper;

public final class DualClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final Object first;
    public final Object second;

    /**
     * obj and obj2 are cast on click to the types their case expects, so a mismatched pair throws
     * ClassCastException only when the view is tapped.
     */
    public DualClickListener(Object obj, int i, Object obj2) {
        this.caseIndex = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                Snackbar snackbar = (Snackbar) this.first;
                Function0 function0 = (Function0) this.second;
                snackbar.dismiss();
                function0.invoke();
                break;
            case 1:
                NewMainActivity newMainActivity = (NewMainActivity) this.first;
                RecoverPasswordFragment recoverPasswordFragment = (RecoverPasswordFragment) this.second;
                View currentFocus = newMainActivity.getCurrentFocus();
                // When nothing has focus, a new View built on the activity is passed so
                // hideKeyboard still gets a non-null view.
                if (currentFocus == null) {
                    currentFocus = new View(newMainActivity);
                }
                ExtenstionsKt.hideKeyboard(newMainActivity, currentFocus);
                NavHostFragment.findNavController(recoverPasswordFragment).navigateUp();
                break;
            default:
                EmergencyAlarmHelper alarmHelper = (EmergencyAlarmHelper) this.first;
                SettingsFragment settingsFragment = (SettingsFragment) this.second;
                Intent intent = alarmHelper.createEmergencyIntent();
                // The dialog is shown when no intent could be built or when hasEmergencyPhone is
                // true; the intent is started only if it exists and hasEmergencyPhone is false.
                if (intent == null || EmergencyAlarmHelper.hasEmergencyPhone()) {
                    new EmergencyDialog().show(settingsFragment.getParentFragmentManager(), "EMERGENCY_DIALOG");
                    break;
                } else {
                    settingsFragment.startActivity(intent);
                    break;
                }
        }
    }
}
