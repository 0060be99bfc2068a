/*
 * Turns classifier category serializers into models one by one, substituting defaults where
 * serializer fields are null.
 */
package rentato.ru.residentcabinetandroid.data.mappers

import rentato.ru.residentcabinetandroid.data.models.ClassifierCategoryModel
import rentato.ru.residentcabinetandroid.data.serializers.ClassifierCategorySerializer

import app.generated.DateFormatter

/**
 * A missing level becomes 1, absent dates reach DateFormatter.parseDate as empty strings, and
 * parentName and icon always start empty.
 */
fun ClassifierCategorySerializer.map() = ClassifierCategoryModel(
    uid = uid ?: "",
    name = name ?: "",
    parentUid = parentUid,
    level = level ?: 1,
    hint = hint ?: "",
    created = DateFormatter.parseDate(created ?: ""),
    updated = DateFormatter.parseDate(updated ?: ""),
    parentName = "",
    icon = "",
    isEntranceRequired = isEntranceRequired,
    isAccident = isAccident
)

fun ArrayList<ClassifierCategorySerializer>.mapClassifires() : ArrayList<ClassifierCategoryModel> = ArrayList(map { it.map() })
