/*
 * Turns the add-order response into its model: redirect_url passes through, and the nested order
 * is converted by UserOrderSerializer.mapTo, which hands status, payments and items to the mappers
 * elsewhere in this package.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.mappers

import app.generated.DateFormatter
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.AddOrderModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.UserOrderModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.AddOrderSerializer
import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.UserOrderSerializer

fun AddOrderSerializer.mapAddOrder(): AddOrderModel{

    return AddOrderModel(
        redirect_url = redirect_url,
        user_order = user_order.mapTo()
    )
}

/**
 * A null payments or items list stays null rather than becoming empty, and created is kept twice:
 * raw in createdNotFiltered and as DateFormatter.formatDayMonth output in created.
 */
fun UserOrderSerializer.mapTo(): UserOrderModel{

    return UserOrderModel(
        number = number,
        status = status.mapTo(),
        payment_url = payment_url,
        _uid = _uid,
        _type = _type,
        order_type = order_type,
        payments = payments?.mapPaymetsList(),
        bill = bill,
        items = items?.mapOrderItemList(),
        createdNotFiltered = created,
        created = DateFormatter.formatDayMonth(created)

    )
}
