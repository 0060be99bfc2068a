package app.dialog

import rentato.ru.residentcabinetandroid.data.models.UploadAttachmentModel

/**
 * Host of the file picker (ChooseFileDialog) that takes the chosen files itself; [showFullWarning]
 * is set when more files were picked than may be attached.
 */
interface ChooseFileDialogCallback {
    fun onFilesChosen(files: ArrayList<UploadAttachmentModel?>, showFullWarning: Boolean)
}
