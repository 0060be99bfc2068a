/*
 * States of a document item's upload; the retry listener acts only on ERROR.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.upload_documents

enum class UploadStatus {
    ERROR, UPLOADING, UPLOADED, DEFAULT
}
