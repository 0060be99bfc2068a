package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import com.google.gson.annotations.SerializedName

/**
 * Maps one service entry of the marketplace list; each property reads the JSON key named in its
 * annotation. The three prices, code, classifier, image, tags, catalog, works, price groups,
 * included items and price annotation are nullable, so a missing or null value leaves them null,
 * while the other fields are non-null types and need a value.
 */
data class ServiceListSerializer(
    @SerializedName("_uid") val _uid: String,
    @SerializedName("_type") val _type: String,
    @SerializedName("created") val created: String,
    @SerializedName("updated") val updated: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("code") val code: String?,
    @SerializedName("is_available") val is_available: Boolean,
    @SerializedName("payment_format") val payment_format: String,
    @SerializedName("is_deleted") val is_deleted: Boolean,
    @SerializedName("client_price") val client_price: Double?,
    @SerializedName("performer_price") val performer_price: Double?,
    @SerializedName("self_employed_price") val self_employed_price: Double?,
    @SerializedName("classifier") val classifier: String?,
    @SerializedName("image") val image: ImageSerializer?,
    @SerializedName("tags") val tags: List<TagsSerializer>?,
    @SerializedName("catalog") val catalog: CatalogSerializer?,
    @SerializedName("works") val works: List<WorksSerializer>?,
    @SerializedName("price_group") val price_group: List<String>?,
    @SerializedName("included_in_price") val included_in_price: List<String>?,
    @SerializedName("order_number") val order_number: Int,
    @SerializedName("referral_url") val referral_url: String,
    @SerializedName("partner_description") val partner_description: String,
    @SerializedName("price_annotation") val price_annotation: String?
)
