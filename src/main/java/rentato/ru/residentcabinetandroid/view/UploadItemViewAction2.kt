package rentato.ru.residentcabinetandroid.view

/**
 * Forwards the whole holder, not its model, to the callback's view action.
 */
class UploadItemViewAction2(
    private val holder: UploadItemView
) : () -> Unit {
    override fun invoke() {
        holder.callback.onViewAction(holder)
    }
}
