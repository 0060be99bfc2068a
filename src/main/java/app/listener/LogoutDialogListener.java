/*
 * Settings dialog button handler that logs out through the hosting NewMainActivity, whatever
 * button index it receives; requireActivity throws if the fragment is detached, and the cast
 * requires that exact host activity.
 */
package app.listener;

import android.content.DialogInterface;

import rentato.ru.residentcabinetandroid.view.main.NewMainActivity;
import rentato.ru.residentcabinetandroid.view.main.settings.SettingsFragment;

public final class LogoutDialogListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;


    public LogoutDialogListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        NewMainActivity activity = (NewMainActivity) fragment.requireActivity();
        activity.logout();
    }
}
