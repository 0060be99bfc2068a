/*
 * Immutable record of one marketplace service: identity, string timestamps, availability flags,
 * three optional prices and nested image, tag, catalog and works models.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.model

/**
 * Prices, classifier, image, tags, catalog and price_annotation are nullable; works and
 * included_in_price are non-null but may be empty.
 */
data class PopularListModel (
    val _uid: String,
    val _type: String,
    val created: String,
    val updated: String,
    val name: String,
    val description: String,
    val code: String,
    val is_available: Boolean,
    val is_deleted: Boolean,
    val payment_format: String,
    val client_price: Double?,
    val performer_price: Double?,
    val self_employed_price: Double?,
    val classifier: String?,
    val image: ImageModel?,
    val tags: List<TagsListModel>?,
    val catalog: CatalogMPModel?,
    val works: List<WorksListModel>,
    val included_in_price: List<String>,
    val referral_url: String,
    val partner_description: String,
    val price_annotation: String?
)
