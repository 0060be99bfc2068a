/*
 * Holds one marketplace service entry as Gson decodes it from JSON. Each property is bound to its
 * key through SerializedName, which is imported here under the alias JsonFieldName. The prices,
 * classifier, image, tags, catalog and price_annotation are nullable and may arrive as null; all
 * other properties are non-null types.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Gson fills this class by reflection rather than through its constructor, so a key missing from
 * the JSON leaves even a non-null property null at runtime. Image, tags, catalog and works decode
 * through their own serializer classes.
 */
data class PopularSerializer(
    @JsonFieldName("_uid")
    val _uid: String,
    @JsonFieldName("_type")
    val _type: String,
    @JsonFieldName("created")
    val created: String,
    @JsonFieldName("updated")
    val updated: String,
    @JsonFieldName("name")
    val name: String,
    @JsonFieldName("description")
    val description: String,
    @JsonFieldName("code")
    val code: String,
    @JsonFieldName("is_available")
    val is_available: Boolean,
    @JsonFieldName("is_deleted")
    val is_deleted: Boolean,
    @JsonFieldName("payment_format")
    val payment_format: String,
    @JsonFieldName("client_price")
    val client_price: Double?,
    @JsonFieldName("performer_price")
    val performer_price: Double?,
    @JsonFieldName("self_employed_price")
    val self_employed_price: Double?,
    @JsonFieldName("classifier")
    val classifier: String?,
    @JsonFieldName("image")
    val image: ImageSerializer?,
    @JsonFieldName("tags")
    val tags: List<TagsSerializer>?,
    @JsonFieldName("catalog") // Nullable
    val catalog: CatalogSerializer?,
    @JsonFieldName("works")
    val works: List<WorksSerializer>,
    @JsonFieldName("included_in_price")
    val included_in_price: List<String>,
    @JsonFieldName("referral_url")
    val referral_url: String,
    @JsonFieldName("partner_description")
    val partner_description: String,
    @JsonFieldName("price_annotation")
    val price_annotation: String?
)
