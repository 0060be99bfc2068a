/*
 * Click handler that asks the holder's callback to remove the holder's uploadModel, ignoring the
 * clicked view.
 */
package rentato.ru.residentcabinetandroid.view

class UploadItemViewAction1(
    private val holder: UploadItemView
) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        holder.callback.removeAttachment(holder.uploadModel)
    }
}
