package rentato.ru.residentcabinetandroid.data.models.tickets

import com.google.gson.annotations.SerializedName

class TicketReturnModel(text: String, attachments: List<String>) {

    /**
     * Serialized as "text" and "attachment_ids", not by property names.
     */
    @SerializedName("text")
    var commentText: String = text

    @SerializedName("attachment_ids")
    var attachmentIds: List<String> = attachments
}
