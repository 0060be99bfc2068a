/*
 * Gson request body that sends the comment text under "text" and the attachment ids under
 * "attachment_ids".
 */
package rentato.ru.residentcabinetandroid.data.models.tickets

import com.google.gson.annotations.SerializedName as JsonFieldName

class TicketReturnModel(text: String, attachments: List<String>) {

    @JsonFieldName("text")
    var commentText: String = text

    @JsonFieldName("attachment_ids")
    var attachmentIds: List<String> = attachments
}
