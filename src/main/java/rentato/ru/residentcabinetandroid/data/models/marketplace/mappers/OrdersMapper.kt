/*
 * Converts the order-list, order-item, status, parent-catalog and payment serializers into models.
 * The list helpers here are used both for the order list and by UserOrderSerializer.mapTo. Each
 * item is converted into its parent_catalog, whose image reuses the image mapper, and into its
 * showcase. Every list helper maps element by element, keeping order and size.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.mappers

import app.generated.DateFormatter
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.OrderItemListModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.OrdersListModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.ParentCatalogModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.PaymentModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.StatusOrderListModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.OrderItemListSerializer
import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.OrdersListSerializer
import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.ParentCatalogSerializer
import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.StausOrderSerializer
import rentato.ru.residentcabinetandroid.data.serializers.PaymentPointSerializer
import rentato.ru.residentcabinetandroid.data.serializers.PaymentSerializer

/**
 * Callers invoke these helpers with ?., so a null list yields null while an empty list yields an
 * empty one.
 */
fun List<PaymentSerializer>.mapPaymetsList(): List<PaymentModel>{
    return this.map {
        it.mapTo()
    }
}

fun List<OrderItemListSerializer>.mapOrderItemList(): List<OrderItemListModel>{
    return this.map {
        it.mapTo()
    }
}

fun List<OrdersListSerializer>.mapOrderList(): List<OrdersListModel>{
    return this.map {
        it.mapTo()
    }
}

/**
 * status is mapped without a null check, so the serializer must supply it. isLocal is always false
 * for orders built from a serializer. created is kept both raw in createdNotFormat and as
 * DateFormatter.formatDayMonth output.
 */
fun OrdersListSerializer.mapTo(): OrdersListModel{
    return OrdersListModel(
        _uid = _uid,
        _type = _type,
        number = number,
        status = status.mapTo(),
        payment_url = payment_url,
        items = items?.mapOrderItemList(),
        bill = bill,
        order_type = order_type,
        payments = payments?.mapPaymetsList(),
        createdNotFormat = created,
        created = DateFormatter.formatDayMonth(created),
        isLocal = false
    )
}


fun StausOrderSerializer.mapTo(): StatusOrderListModel{
    return StatusOrderListModel(
        _uid = _uid,
        _type = _type,
        name = name,
        description = description,
        ""
    )
}

/**
 * Each field is copied under the same name; only parent_catalog and showcase are converted, and
 * each stays null when absent.
 */
fun OrderItemListSerializer.mapTo(): OrderItemListModel{
    return OrderItemListModel(
        _uid = _uid,
        _type = _type,
        name = name,
        description = description,
        service_id = service_id,
        count = count,
        type = type,
        classifier = classifier,
        price = price,
        parent_catalog_id = parent_catalog_id,
        parent_catalog = parent_catalog?.mapTo(),
        is_service_group = is_service_group,
        showcase = showcase?.mapTo(),
        sub_title = sub_title
    )
}

/**
 * Only image is converted, and it stays null when the serializer has none.
 */
fun ParentCatalogSerializer.mapTo(): ParentCatalogModel{
    return ParentCatalogModel(
        _uid = _uid,
        _type = _type,
        name = name,
        created = created,
        updated = updated,
        is_available = is_available,
        parent = parent,
        level = level,
        image = image?.mapTo()
    )
}

fun PaymentSerializer.mapTo(): PaymentModel{
    return PaymentModel(
        uid = uid,
        amount = amount,
        status = status,
        paymentBankId = paymentBankId,
        paymentDate = paymentDate,
        paymentPoint = PaymentPointSerializer(),
        null
    )
}
