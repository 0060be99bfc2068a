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
        val serialNumber = dialog.serialNumber
        val meterUid = dialog.meterUid
        val uid = dialog.accountId
        val account = dialog.listener.fragment.getUserInteractor().getAccountByUid(uid)
        // Blank input is stored as an empty name; anything else is trimmed, so "  Home " becomes
        // "Home".
        val name = if (editName.isEmpty()) "" else editName.trim()
        // The cached account is updated only when it and its premise exist.
        account?.premise?.apply {
            this.name = name
        }
        // Both the trimmed name and the raw text are passed on.
        dialog.listener.fragment.getViewModel().updateAddressName(
            meterUid,
            serialNumber,
            name,
            editName,
            uid

        )
        dialog.n1(false, false, false)
    }
}
