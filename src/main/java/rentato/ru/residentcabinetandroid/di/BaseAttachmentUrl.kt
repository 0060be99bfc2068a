/*
 * Supplies the attachment server URL; a JVM system property overrides the built-in default.
 */
package rentato.ru.residentcabinetandroid.di

object BaseAttachmentUrl : () -> String {
    override operator fun invoke(): String = System.getProperty("residentcabinet.server") ?: "https://app.attachments.example"

}
