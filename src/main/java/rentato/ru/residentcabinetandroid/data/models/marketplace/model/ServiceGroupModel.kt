/*
 * Immutable record of one service group, with an optional parent string, an integer level and
 * position, and optional image, showcase and sub_title.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.model

data class ServiceGroupModel (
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
    val position: Int
)
