package rentato.ru.residentcabinetandroid.view

/**
 * Forwards the holder's upload model to its callback as the upload action.
 */
class UploadItemViewAction1(
    private val holder: UploadItemView
) : () -> Unit {
    override fun invoke() {
        holder.callback.onUploadAction(holder.uploadModel)
    }
}
