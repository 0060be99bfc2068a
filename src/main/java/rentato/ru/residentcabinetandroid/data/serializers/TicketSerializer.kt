/*
 * Gson model of one ticket read from JSON, with dates kept as raw strings and nested comments and
 * attachments decoded into their own serializer types.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.StatusOrderListSerializer
import com.google.gson.annotations.SerializedName as JsonFieldName

class TicketSerializer {
    @JsonFieldName("classifier_id")
    var classifierId: String? = null
    @JsonFieldName("created")
    var createdDate: String? = null
    @JsonFieldName("description")
    var description: String? = null
    /**
     * Non-null with a false default, so a ticket whose JSON lacks this key reads as not
     * commentable; isReturnable behaves the same way.
     */
    @JsonFieldName("is_commentable")
    var isCommentable: Boolean = false
    @JsonFieldName("is_liked")
    var isLiked: Boolean? = null
    @JsonFieldName("is_returnable")
    var isReturnable: Boolean = false
    @JsonFieldName("is_viewed")
    var isViewed: Boolean? = null
    @JsonFieldName("last_status_changed")
    var lastStatusChangedDate: String? = null
    @JsonFieldName("local_status")
    var localStatus: StatusOrderListSerializer? = null
    @JsonFieldName("number")
    var number: String? = null
    @JsonFieldName("status")
    var status: Int? = null
    @JsonFieldName("_type")
    var type: String? = null
    @JsonFieldName("_uid")
    var uid: String? = null
    @JsonFieldName("updated")
    var updatedDate: String? = null
    /**
     * Starts as an empty list, so a missing key gives no comments instead of null; attachments
     * works the same way.
     */
    @JsonFieldName("comments")
    var comments: ArrayList<TicketCommentSerializer> = ArrayList()
    @JsonFieldName("attachments")
    var attachments: ArrayList<AttachmentSerializer> = ArrayList()
}
