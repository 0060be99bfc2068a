package rentato.ru.residentcabinetandroid.view.main.settings

import android.view.View
import rentato.ru.residentcabinetandroid.databinding.DialogEditAddressNameBinding

/**
 * Saves the edited address name locally and through the view model, then closes the dialog.
 */
internal class SetNameClickListener(
    private val dialog: EditAddressNameDialog,
    private val binding: DialogEditAddressNameBinding
): (View) -> Unit {

    override fun invoke(view: View) {
        val editName = binding.editMeterNameView.text.toString()
        val uid = dialog.accountId
        // The callback trims the name, updates the cached premise and has the view model rename it.
        dialog.callback.onNameSet(
            uid,
            editName,
            dialog.position,
            dialog.label
        )
        dialog.dismiss()
    }
}
