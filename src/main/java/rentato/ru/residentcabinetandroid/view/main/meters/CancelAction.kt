/*
 * Callback that only dismisses the meter name edit dialog.
 */
package rentato.ru.residentcabinetandroid.view.main.meters

    internal class CancelAction(private val dialog: EditMeterNameDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
