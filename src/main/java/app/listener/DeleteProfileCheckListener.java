/*
 * Enables the delete-profile button when the confirmation checkbox becomes checked and disables it
 * when unchecked, mirroring every checked-state change onto the dialog binding.
 */
package app.listener;

import android.widget.CompoundButton;

import rentato.ru.residentcabinetandroid.databinding.DialogDeleteProfileBinding;

public final class DeleteProfileCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DialogDeleteProfileBinding binding;

    public DeleteProfileCheckListener(DialogDeleteProfileBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        binding.deleteProfileButton.setEnabled(isChecked);
    }

}
