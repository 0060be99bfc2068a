package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

/**
 * uid and isSystem are non-nullable with no defaults, so both must be present in the JSON.
 */
data class TicketCommentSerializer(@SerializedName("_uid") var uid: String,
                                   @SerializedName("text") var text: String?,
                                   @SerializedName("source_created") var created: String?,
                                   @SerializedName("source_updated") var updated: String?,
                                   @SerializedName("attachments") var attachments: ArrayList<AttachmentSerializer>?,
                                   @SerializedName("is_system") var isSystem: Boolean,
                                   @SerializedName("sender") var sender: String?)
