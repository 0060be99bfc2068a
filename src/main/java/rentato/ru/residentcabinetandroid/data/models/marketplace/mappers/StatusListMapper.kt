/*
 * Turns order-status serializers into StatusOrderListModel values one at a time, copying five
 * fields in constructor order.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.mappers

import rentato.ru.residentcabinetandroid.data.models.marketplace.model.StatusOrderListModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.StatusOrderListSerializer

/**
 * The result keeps the input's order and length.
 */
fun List<StatusOrderListSerializer>.mapStatus(): List<StatusOrderListModel> =
    map { t -> t.mapTo() }

fun StatusOrderListSerializer.mapTo(): StatusOrderListModel {
    return StatusOrderListModel(this._uid, this._type,
        this.name, this.description, this.mapping_name
    )
}
