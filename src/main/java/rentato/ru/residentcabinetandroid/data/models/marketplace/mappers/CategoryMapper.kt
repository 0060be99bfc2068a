/*
 * Turns catalogue category serializers into models one to one, converting the optional image and
 * showcase objects on the way. The image and showcase mappers are reused by the order, popular and
 * service-group mappers in this package. Every mapTo overload shares one name, and Kotlin picks
 * the right one by the receiver type.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.mappers

import rentato.ru.residentcabinetandroid.data.models.marketplace.model.CategoryListModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.ImageModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.ShowCaseModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.CategoryListSerializer
import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.ImageSerializer
import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.ShowCaseSerializer

/**
 * This extension is named map but takes no arguments, so this.map with a lambda resolves to the
 * standard library map and does not call itself. Order and size are kept, and an empty list gives
 * an empty list.
 */
fun List<CategoryListSerializer>.map(): List<CategoryListModel>{
    return this.map {
        it.mapTo()
    }
}

/**
 * order_number is renamed to position, and a null image or showcase stays null.
 */
fun CategoryListSerializer.mapTo(): CategoryListModel{
    return CategoryListModel(
        _uid = _uid,
        _type = _type,
        created = created,
        updated = updated,
        image = image?.mapTo(),
        showcase = showcase?.mapTo(),
        is_available = is_available,
        is_service_group = is_service_group,
        level = level,
        name = name,
        position = order_number,
        parent = parent,
        sub_title = sub_title,
        referral_url = referral_url
    )
}

fun ImageSerializer.mapTo(): ImageModel{
    return ImageModel(
         uid = uid,
         created = created,
         name = name,
         size = size,
         content_type = content_type,
         tags = tags,
         linked_from =  linked_from,
         file_link = file_link
    )
}

fun ShowCaseSerializer.mapTo(): ShowCaseModel{
    return ShowCaseModel(
        uid = uid,
        created = created,
        name = name,
        _type = _type
    )
}
