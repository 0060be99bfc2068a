/*
 * Holds one hot category; level defaults to 3 and isEntranceRequired to false.
 */
package rentato.ru.residentcabinetandroid.data.models

/**
 * Only classifierIcon may be null.
 */
data class HotCategoryModel (
    var uid: String,
    var type: String,
    var title: String,
    var iconName: String,
    var classifierId: String,
    var level: Int = 3,
    var isEntranceRequired: Boolean = false,
    val classifierIcon: String?,
    val isAccident: Boolean
)
