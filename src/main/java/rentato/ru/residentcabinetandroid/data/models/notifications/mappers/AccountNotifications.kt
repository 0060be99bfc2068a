/*
 * Converts the notification serializer classes into the app's notification model classes. A paged
 * list response goes through mapNotifications, which turns its results into an ordered set of
 * AccountNotificationsModel. Each notification is built by mapTo, which calls the action, payload,
 * data and attachment mappers for its nested parts. A nested part that is null stays null rather
 * than becoming an empty value. The functions keep no state, so they can be called in any order.
 */
package rentato.ru.residentcabinetandroid.data.models.notifications.mappers

import rentato.ru.residentcabinetandroid.data.models.marketplace.mappers.mapTo
import rentato.ru.residentcabinetandroid.data.models.notifications.model.AccountNotificationsModel
import rentato.ru.residentcabinetandroid.data.models.notifications.model.AccountNotificationsResponse
import rentato.ru.residentcabinetandroid.data.models.notifications.model.ActionsNotificationModel
import rentato.ru.residentcabinetandroid.data.models.notifications.model.DataNotificationModel
import rentato.ru.residentcabinetandroid.data.models.notifications.model.NotificationAttachmentModel
import rentato.ru.residentcabinetandroid.data.models.notifications.model.PayloadNotificationModel
import rentato.ru.residentcabinetandroid.data.models.notifications.model.ViewedModel
import rentato.ru.residentcabinetandroid.data.models.notifications.serializer.AccountNotificationsSerializer
import rentato.ru.residentcabinetandroid.data.models.notifications.serializer.ActionsNotificationSerializer
import rentato.ru.residentcabinetandroid.data.models.notifications.serializer.DataNotificationSerializer
import rentato.ru.residentcabinetandroid.data.models.notifications.serializer.PayloadNotificationSerializer
import rentato.ru.residentcabinetandroid.data.models.notifications.serializer.ViewedSerializer
import rentato.ru.residentcabinetandroid.data.serializers.BaseListResponseSerializer
import rentato.ru.residentcabinetandroid.data.serializers.NotificationAttachmentSerializer

/**
 * Uses the standard mapTo into a new LinkedHashSet, so the source order is kept and equal models
 * are merged. For example, if three serializers give two models that are equal by data-class
 * equality, the result holds two entries.
 */
fun ArrayList<AccountNotificationsSerializer>.mapAccountNotifications1() = mapTo(linkedSetOf()) { items -> items.mapTo() }

/**
 * Works the same way as mapAccountNotifications1, but takes a LinkedHashSet. Two different
 * serializers can still map to equal models, so the output can be smaller than the input.
 */
fun LinkedHashSet<AccountNotificationsSerializer>.mapAccountNotifications() = mapTo(linkedSetOf()) { items -> items.mapTo() }

/**
 * Copies the fields one to one and renames snake_case fields to camelCase. Null images, actions
 * and attachments stay null. The image fields use the mapTo imported from the marketplace mappers.
 */
fun AccountNotificationsSerializer.mapTo(): AccountNotificationsModel = AccountNotificationsModel(
    _uid = this._uid,
    _type = this._type,
    created = this.created,
    title = this.title,
    shortText = this.short_text,
    fullText = this.full_text,
    dateFrom = this.date_from,
    dateTo = this.date_to,
    notificationType = this.notification_type,
    image = this.image?.mapTo(),
    image_x1 = this.image_x1?.mapTo(),
    image_x2 = this.image_x2?.mapTo(),
    isViewed = this.is_viewed,
    actions = this.actions?.mapActions(),
    attachments = this.attachments?.mapAttachmentsList()
)

/**
 * Unlike the notification mappers above, this gives a List, so the order and any duplicate actions
 * are kept.
 */
fun List<ActionsNotificationSerializer>.mapActions() = this.map { items -> items.mapTo() }

fun ActionsNotificationSerializer.mapTo(): ActionsNotificationModel = ActionsNotificationModel(
    _uid = this._uid,
    _type = this._type,
    deviceType = this.device_type,
    actionType = this.action_type,
    payload = this.payload?.mapPayload(),
    buttonType = this.button_type,
    buttonTitle = this.button_title,
    data = this.data?.mapReason()
)

/**
 * A flat copy of the action payload, with the snake_case fields renamed.
 */
fun PayloadNotificationSerializer.mapPayload(): PayloadNotificationModel = PayloadNotificationModel(
    phone = this.phone,
    link = this.link,
    deeplink = this.deeplink,
    pushReason = this.push_reason,
    targetedAdvertisingService = this.targeted_advertising_service
)

/**
 * Copies the reason and the receipt URL that an action carries.
 */
fun DataNotificationSerializer.mapReason(): DataNotificationModel = DataNotificationModel(
    reason = this.reason,
    receiptUrl = this.receipt_url
)

/**
 * Copies one attachment field by field. Attachments have no nested objects to map.
 */
fun NotificationAttachmentSerializer.mapAttachments() =
    NotificationAttachmentModel(
        uid = this.uid,
        created = this.created,
        name = this.name,
        size = this.size,
        contentType = this.content_type,
        tags = this.tags,
        linkedFrom = this.linked_from,
        fileLink = this.file_link
    )


/**
 * Keeps the order and size of the list; an empty list gives an empty list.
 */
fun List<NotificationAttachmentSerializer>.mapAttachmentsList() =
    this.map { items -> items.mapAttachments() }

/**
 * Wraps the viewed data in the model unchanged.
 */
fun ViewedSerializer.mapViewed() =
    ViewedModel(
        data = this.data
    )

/**
 * Copies the paging fields unchanged. Results are turned into a LinkedHashSet, so results can hold
 * fewer entries than the source list when two notifications map to equal models.
 */
fun BaseListResponseSerializer<AccountNotificationsSerializer>.mapNotifications() =
    AccountNotificationsResponse(
        count = this.count,
        pages = this.pages,
        pageSize = this.pageSize,
        page = this.page,
        pageNext = this.pageNext,
        pagePrevious = this.pagePrevious,
        results = this.results.mapAccountNotifications1()
    )
