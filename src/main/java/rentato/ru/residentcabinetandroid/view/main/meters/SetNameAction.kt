/*
 * Callback that sends the edit field's current text to the dialog's presenter as the new meter
 * name, then dismisses the dialog.
 */
package rentato.ru.residentcabinetandroid.view.main.meters

import rentato.ru.residentcabinetandroid.databinding.DialogEditMeterNameBinding
import rentato.ru.residentcabinetandroid.presenter.meters.MeterDetailPresenter

    internal class SetNameAction(
        private val dialog: EditMeterNameDialog,
        private val binding: DialogEditMeterNameBinding
    ) : () -> Unit {

        /**
         * The dialog's presenter is cast to MeterDetailPresenter, so it must be of that type.
         */
        override fun invoke() {
        (dialog.presenter as MeterDetailPresenter).savePressed(binding.editMeterNameView.text.toString())
        dialog.dismiss()
    }
}
