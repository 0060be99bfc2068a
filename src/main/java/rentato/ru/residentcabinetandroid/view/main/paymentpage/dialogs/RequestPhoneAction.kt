/*
 * Closes the service provider dialog, then dials the request phone from its model; getModel is
 * read after dismiss has been called.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.dialogs

class RequestPhoneAction(val dialog: ServiceProviderDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        dialog.dialPhone(dialog.getModel().requestPhone)
    }
}
