/*
 * Converts service-group serializers into models one to one, reusing the image and showcase
 * mappers. The fields match CategoryListSerializer.mapTo except that no referral_url is passed.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.mappers

import rentato.ru.residentcabinetandroid.data.models.marketplace.model.ServiceGroupModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.ServiceGroupSerializer

fun List<ServiceGroupSerializer>.mapServiceGroup(): List<ServiceGroupModel> {
    return this.map {
        it.mapTo()
    }
}

/**
 * order_number becomes position, and a null image or showcase stays null.
 */
fun ServiceGroupSerializer.mapTo(): ServiceGroupModel{
    return ServiceGroupModel(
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
        sub_title = sub_title
    )
}
