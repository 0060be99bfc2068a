/*
 * Describes one attached file; created defaults to the construction time unless reassigned.
 */
package rentato.ru.residentcabinetandroid.data.models

import java.util.Date

class AttachmentModel {
    var uid:String=""
    var name:String=""
    var contentType:String=""//image/jpeg
    var created:Date=Date()
    var createdNotFilltered:String?=""

}
