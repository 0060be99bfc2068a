package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import com.google.gson.annotations.SerializedName

/**
 * Each property maps to the JSON key named in its annotation, so renaming a property keeps the
 * wire format. Only the prices, classifier, image, tags, catalog and price annotation are
 * nullable. Every other field must be present and non-null, and works and included_in_price are
 * lists that may be empty but not absent.
 */
data class PopularSerializer(
    @SerializedName("_uid")
    val _uid: String,
    @SerializedName("_type")
    val _type: String,
    @SerializedName("created")
    val created: String,
    @SerializedName("updated")
    val updated: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("is_available")
    val is_available: Boolean,
    @SerializedName("is_deleted")
    val is_deleted: Boolean,
    @SerializedName("payment_format")
    val payment_format: String,
    @SerializedName("client_price")
    val client_price: Double?,
    @SerializedName("performer_price")
    val performer_price: Double?,
    @SerializedName("self_employed_price")
    val self_employed_price: Double?,
    @SerializedName("classifier")
    val classifier: String?,
    @SerializedName("image")
    val image: ImageSerializer?,
    @SerializedName("tags")
    val tags: List<TagsSerializer>?,
    @SerializedName("catalog") // Nullable
    val catalog: CatalogSerializer?,
    @SerializedName("works")
    val works: List<WorksSerializer>,
    @SerializedName("included_in_price")
    val included_in_price: List<String>,
    @SerializedName("referral_url")
    val referral_url: String,
    @SerializedName("partner_description")
    val partner_description: String,
    @SerializedName("price_annotation")
    val price_annotation: String?
)
