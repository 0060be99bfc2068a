/*
 * Turns marketplace service serializers into ServiceListModel objects, one per serializer, copying
 * fields and mapping the nested image, tags, catalog and works through their own mappers.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.mappers

import rentato.ru.residentcabinetandroid.data.models.marketplace.model.ServiceListModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.ServiceListSerializer

/**
 * Keeps the input's order and size, so an empty list gives an empty list.
 */
fun List<ServiceListSerializer>.mapServiceList(): List<ServiceListModel> =
    map { t -> t.mapTo() }

fun ServiceListSerializer.mapTo(): ServiceListModel {
    // Arguments are positional and must follow ServiceListModel's constructor order; null nested
    // values stay null, and one slot always gets a fixed 0.0 instead of a serializer field.
    return ServiceListModel(
        this._uid,
        this._type,
        this.created,
        this.updated,
        this.name,
        this.description,
        this.code,
        this.payment_format,
        this.is_available,
        this.is_deleted,
        this.client_price,
        this.performer_price,
        this.self_employed_price,
        this.classifier,
        this.image?.mapTo(),
        this.tags?.mapTags(),
        this.catalog?.mapTo(),
        this.works?.mapWorks(),
        this.price_group,
        this.included_in_price,
        0.0,
        order_number,
        referral_url,
        partner_description,
        price_annotation
    )
}
