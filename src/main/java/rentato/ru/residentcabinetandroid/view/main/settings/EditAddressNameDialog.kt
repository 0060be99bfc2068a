/*
 * Shows a cancelable dialog for editing a name. The text field is prefilled with the given name,
 * focused with the keyboard requested, and given a hint that is shortened when it is long.
 * Confirming passes accountId, the entered text, position and label to the callback and then
 * dismisses. Cancel, tapping outside or back only dismiss, so the callback is not called.
 */
package rentato.ru.residentcabinetandroid.view.main.settings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.databinding.DialogEditAddressNameBinding
import rentato.ru.residentcabinetandroid.setOnClick
import rentato.ru.residentcabinetandroid.view.BaseAlertDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import callbacks.EditAddressNameCallback

class EditAddressNameDialog (internal val callback: EditAddressNameCallback, private val name: String?, private val hint: String?, internal val accountId: String,
                             internal val position: Int, internal val label: String?): BaseAlertDialogFragment(){
    private val binding by viewBinding(DialogEditAddressNameBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_edit_address_name, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.editMeterNameView.apply {
            requestFocus()
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            // Name must be non-null or `!!` throws as soon as the view is created. The cursor is
            // then put at the end so typing appends.
            setText(name!!)
            setSelection(text.length)
            // A hint over 32 characters keeps its first 29 plus "..." to total 32. For example, a
            // 40-character hint shows 29 characters and the ellipsis. A null hint throws.
            setHint(this@EditAddressNameDialog.hint!!.let { if (it.length > 32) it.substring(0, 29) + "..." else it})
        }
        binding.setNameButton.setOnClick {
            // The raw field text is sent unchanged, so it may be empty or only spaces.
            callback.onNameSet(accountId, binding.editMeterNameView.text.toString(), position, label)
            dismiss()
        }

        binding.cancelDialogButton.setOnClick { dismiss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }
}
