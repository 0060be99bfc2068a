/*
 * Holds a marketplace category listing with CatalogMPModel's fields plus referral_url, except that
 * sub_title may be null and the class is not Parcelable.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.model

data class CategoryListModel(
    val _uid: String,
    val _type: String,
    val created: String,
    val updated: String,
    val name: String,
    val is_available: Boolean,
    val parent: String?,
    val level: Int,
    val image: ImageModel?,
    val showcase: ShowCaseModel?,
    val is_service_group: Boolean,
    val sub_title: String?,
    val position: Int,
    val referral_url: String
)
