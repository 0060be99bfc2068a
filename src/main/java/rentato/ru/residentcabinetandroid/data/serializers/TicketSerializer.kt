package rentato.ru.residentcabinetandroid.data.serializers

import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.StatusOrderListSerializer
import com.google.gson.annotations.SerializedName

/**
 * Holds one ticket from a JSON payload; each annotation names the JSON key for the property below
 * it. Dates stay raw strings and are not parsed here.
 */
class TicketSerializer {
    @SerializedName("classifier_id")
    var classifierId: String? = null
    @SerializedName("created")
    var createdDate: String? = null
    @SerializedName("description")
    var description: String? = null
    /**
     * Commenting and returning default to false when the key is absent. Liked and viewed stay
     * null, so "unknown" can be told from false.
     */
    @SerializedName("is_commentable")
    var isCommentable: Boolean = false
    @SerializedName("is_liked")
    var isLiked: Boolean? = null
    @SerializedName("is_returnable")
    var isReturnable: Boolean = false
    @SerializedName("is_viewed")
    var isViewed: Boolean? = null
    @SerializedName("last_status_changed")
    var lastStatusChangedDate: String? = null
    @SerializedName("local_status")
    var localStatus: StatusOrderListSerializer? = null
    @SerializedName("number")
    var number: String? = null
    @SerializedName("status")
    var status: Int? = null
    @SerializedName("_type")
    var type: String? = null
    @SerializedName("_uid")
    var uid: String? = null
    @SerializedName("updated")
    var updatedDate: String? = null
    /**
     * Comments and attachments start as empty lists, so they are never null.
     */
    @SerializedName("comments")
    var comments: ArrayList<TicketCommentSerializer> = ArrayList()
    @SerializedName("attachments")
    var attachments: ArrayList<AttachmentSerializer> = ArrayList()
}
