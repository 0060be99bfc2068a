/*
 * Maps one ticket comment from JSON: id, text, source timestamps, attachment list, system flag and
 * sender.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * As a data class, comments with equal fields are equal; uid and isSystem are its only
 * non-nullable properties.
 */
data class TicketCommentSerializer(@JsonFieldName("_uid") var uid: String,
                                   @JsonFieldName("text") var text: String?,
                                   @JsonFieldName("source_created") var created: String?,
                                   @JsonFieldName("source_updated") var updated: String?,
                                   @JsonFieldName("attachments") var attachments: ArrayList<AttachmentSerializer>?,
                                   @JsonFieldName("is_system") var isSystem: Boolean,
                                   @JsonFieldName("sender") var sender: String?)
