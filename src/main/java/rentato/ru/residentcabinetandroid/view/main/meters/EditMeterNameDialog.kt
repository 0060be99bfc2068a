/*
 * Dialog for renaming a meter. It opens with the current name filled in and the factory number as
 * hint, and raises the keyboard. Save hands the typed text to the shared MeterDetailPresenter and
 * then closes the dialog.
 */
package rentato.ru.residentcabinetandroid.view.main.meters

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import rentato.ru.residentcabinetandroid.databinding.DialogEditMeterNameBinding
import rentato.ru.residentcabinetandroid.presenter.meters.MeterDetailPresenter
import rentato.ru.residentcabinetandroid.setClickAction
import rentato.ru.residentcabinetandroid.view.BaseAlertDialogFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

class EditMeterNameDialog(
    val presenter: MeterDetailPresenter,
    private val factoryNumber: String,
    private val name: String
) : BaseAlertDialogFragment() {

    /**
     * The delegate inflates the layout itself, so onCreateView only returns its root.
     */
    private val binding: DialogEditMeterNameBinding by viewBinding(CreateMethod.INFLATE)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Focus comes first so the visible-keyboard mode below targets this field.
        binding.editMeterNameView.requestFocus()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        binding.editMeterNameView.apply {
            hint = factoryNumber
            setText(name)
            // The cursor moves to the end only when the name is shorter than the field's maxEms;
            // otherwise the default selection stays.
            if (name.length < maxEms)
                setSelection(name.length)
        }
        binding.setNameButton.setClickAction {
            // The text is read at click time and passed unchanged, even when empty.
            presenter.savePressed(binding.editMeterNameView.text.toString())
            dismiss()
        }
        binding.cancelDialogButton.setClickAction { dismiss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Back and outside taps close the dialog without calling the presenter.
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }

}
