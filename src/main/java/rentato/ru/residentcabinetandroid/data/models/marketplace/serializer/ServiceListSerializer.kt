/*
 * Describes one marketplace service as it arrives in JSON. Each property is tied to its JSON key
 * by Gson's SerializedName, imported here under the alias JsonFieldName, so a Kotlin property can
 * be renamed without changing the key it reads.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Nested values such as image, tags, catalog and works are mapped into their own serializer
 * classes. The properties typed with ? are the ones that may hold null, and these include all
 * three prices and every list.
 */
data class ServiceListSerializer(
    @JsonFieldName("_uid") val _uid: String,
    @JsonFieldName("_type") val _type: String,
    @JsonFieldName("created") val created: String,
    @JsonFieldName("updated") val updated: String,
    @JsonFieldName("name") val name: String,
    @JsonFieldName("description") val description: String,
    @JsonFieldName("code") val code: String?,
    @JsonFieldName("is_available") val is_available: Boolean,
    @JsonFieldName("payment_format") val payment_format: String,
    @JsonFieldName("is_deleted") val is_deleted: Boolean,
    @JsonFieldName("client_price") val client_price: Double?,
    @JsonFieldName("performer_price") val performer_price: Double?,
    @JsonFieldName("self_employed_price") val self_employed_price: Double?,
    @JsonFieldName("classifier") val classifier: String?,
    @JsonFieldName("image") val image: ImageSerializer?,
    @JsonFieldName("tags") val tags: List<TagsSerializer>?,
    @JsonFieldName("catalog") val catalog: CatalogSerializer?,
    @JsonFieldName("works") val works: List<WorksSerializer>?,
    @JsonFieldName("price_group") val price_group: List<String>?,
    @JsonFieldName("included_in_price") val included_in_price: List<String>?,
    @JsonFieldName("order_number") val order_number: Int,
    @JsonFieldName("referral_url") val referral_url: String,
    @JsonFieldName("partner_description") val partner_description: String,
    @JsonFieldName("price_annotation") val price_annotation: String?
)
