package callbacks

import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.show
import rentato.ru.residentcabinetandroid.view.UploadItemView

/**
 * Progress animation steps of an attachment row: [step] 0 shows the progress bar as the upload
 * starts, 1 swaps it for the file type icon once the file is uploaded.
 */
class UploadItemRunnable(private val view: UploadItemView, private val step: Int) : Runnable {
    override fun run() {
        if (step == 0) {
            view.getProgressBarView().show()
        } else {
            view.getProgressBarView().hide()
            view.getMimeTypeView().show()
        }
    }
}
