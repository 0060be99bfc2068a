/*
 * Click handler that passes the whole holder to its callback's reload, ignoring the clicked view.
 */
package rentato.ru.residentcabinetandroid.view

class UploadItemViewAction2(
    private val holder: UploadItemView
) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        holder.callback.reload(holder)
    }
}
