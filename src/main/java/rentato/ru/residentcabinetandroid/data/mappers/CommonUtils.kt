/*
 * Turns server serializers into the app's display models, filling most missing strings with empty
 * strings and missing amounts with 0.0. Ticket mapping builds each ticket from its status code,
 * dates, comments, attachments and local status, reusing the comment and attachment mappers.
 * Receipt mapping first stores the received service providers in the UserRepository cache, then
 * reads them back by id while it builds each receipt's provider groups, so that write must come
 * first. After the receipts are built, only the first one may get its debt recomputed through
 * calculateDebt and reduced by the QR-code cashback.
 */
package rentato.ru.residentcabinetandroid.data.mappers

import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.common.enums.WordCaseEnum
import rentato.ru.residentcabinetandroid.data.models.AddressFormatModel
import rentato.ru.residentcabinetandroid.data.models.AgreementStatusModel
import rentato.ru.residentcabinetandroid.data.models.AttachmentModel
import rentato.ru.residentcabinetandroid.data.models.ReceiptModel
import rentato.ru.residentcabinetandroid.data.models.ServiceProviderBaseModel
import rentato.ru.residentcabinetandroid.data.models.ServiceProviderModel
import rentato.ru.residentcabinetandroid.data.models.TicketLocalStatusEnum
import rentato.ru.residentcabinetandroid.data.models.TicketLocalStatusModel
import rentato.ru.residentcabinetandroid.data.models.TicketModel
import rentato.ru.residentcabinetandroid.data.models.TicketStatusEnum
import rentato.ru.residentcabinetandroid.data.models.TicketStatusModel
import rentato.ru.residentcabinetandroid.data.models.TurnoverModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.mappers.mapTo
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.BuildingModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.StatusOrderListModel
import rentato.ru.residentcabinetandroid.data.models.tickets.TicketCommentModel
import rentato.ru.residentcabinetandroid.data.repository.UserRepository
import rentato.ru.residentcabinetandroid.data.serializers.AddressFormatsSerializer
import rentato.ru.residentcabinetandroid.data.serializers.AgreementStatusSerializer
import rentato.ru.residentcabinetandroid.data.serializers.AttachmentSerializer
import rentato.ru.residentcabinetandroid.data.serializers.BuildingSerializer
import rentato.ru.residentcabinetandroid.data.serializers.InsuranceSerializer
import rentato.ru.residentcabinetandroid.data.serializers.ReceiptSerializer
import rentato.ru.residentcabinetandroid.data.serializers.ServiceProviderSerializer
import rentato.ru.residentcabinetandroid.data.serializers.TicketCommentSerializer
import rentato.ru.residentcabinetandroid.data.serializers.TicketSerializer
import rentato.ru.residentcabinetandroid.data.serializers.TurnoverBalanceRecordSerializer

import app.generated.DateFormatter

import java.math.BigDecimal
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The app's own mappers from server serializers to models, moved out of the merged helper class in
 * com/bumptech/glide/Navigation.kt.
 */
object CommonUtils {

    /**
     * Copies the building fields as they are, except that a null buildingType becomes 1 and the
     * address formats are a newly constructed AddressFormatsSerializer rather than anything read
     * from buildingSerializer, so mapAddressFormat is not applied here.
     */
    @JvmStatic
    fun mapBuilding(buildingSerializer: BuildingSerializer): BuildingModel {
        return BuildingModel(
            buildingSerializer.id,
            buildingSerializer.uid,
            buildingSerializer.type,
            buildingSerializer.buildingType ?: 1,
            buildingSerializer.address,
            buildingSerializer.location,
            AddressFormatsSerializer(),
            buildingSerializer.isMarketplaceAvailable,
            buildingSerializer.isVerificationEnabled,
            buildingSerializer.contactCenterPhone,
        )
    }

    @JvmStatic
    fun mapAddressFormat(
        addressFormatsSerializer: AddressFormatsSerializer,
    ): AddressFormatModel {
        // Only the five format lists are set; any other AddressFormatModel field keeps its
        // default.
        return AddressFormatModel().apply {
            // Null lists become empty lists, so the model never holds null here.
            all = addressFormatsSerializer.all.orEmpty()
            finishingWithStreet = addressFormatsSerializer.finishingWithStreet.orEmpty()
            finishingWithVillage = addressFormatsSerializer.finishingWithVillage.orEmpty()
            startingWithStreet = addressFormatsSerializer.startingWithStreet.orEmpty()
            streetOnly = addressFormatsSerializer.streetOnly.orEmpty()
        }
    }

    /**
     * Copies uid, file link, accepted flag and name one to one, with no defaults for missing
     * values.
     */
    @JvmStatic
    fun mapAgreementStatus(
        agreementSerializer: AgreementStatusSerializer,
    ): AgreementStatusModel {
        return AgreementStatusModel().apply {
            uid = agreementSerializer.uid
            fileLink = agreementSerializer.fileLink
            isAccepted = agreementSerializer.isAccepted
            name = agreementSerializer.name
        }
    }

    /**
     * Builds one model per serializer in input order, so the result has the same size as the
     * input; an empty input gives an empty list.
     */
    @JvmStatic
    fun mapAttachments(attachmentsSerializer: ArrayList<AttachmentSerializer>): ArrayList<AttachmentModel> =
        ArrayList<AttachmentModel>().apply {
            attachmentsSerializer.forEach { attachmentSerializer ->
                val attachmentModel = AttachmentModel().apply {
                    // uid falls back to _uid, then to an empty string.
                    uid = attachmentSerializer.uid ?: attachmentSerializer._uid.orEmpty()
                    name = attachmentSerializer.name
                    contentType = attachmentSerializer.contentType
                    created = run {
                        val createdValue = attachmentSerializer.created
                        // The timestamp has no zone part and is read as UTC. A missing, empty
                        // or unparsable value becomes the current time, while the raw string
                        // is still kept in createdNotFilltered.
                        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("ru"))
                        // A new formatter is built for every attachment, so no formatter instance
                        // is shared between calls.
                        format.timeZone = TimeZone.getTimeZone("UTC")
                        if (!createdValue.isNullOrEmpty()) {
                            try {
                                // DateFormat.parse(String) stops at the end of the pattern and
                                // ignores trailing text, so a value with extra characters after
                                // the seconds still parses; only text that does not match the
                                // pattern from its start throws and falls back to now.
                                format.parse(createdValue)
                            } catch (e: Exception) {
                                Date()
                            }
                        } else {
                            Date()
                        }
                    }
                    // The raw created string is stored even when created fell back to the current
                    // time, so the two fields can disagree.
                    createdNotFilltered = attachmentSerializer.created
                }
                add(attachmentModel)
            }
        }

    /**
     * Null string fields become empty strings; the account id comes from the caller rather than
     * from the serializer.
     */
    @JvmStatic
    fun mapTicket(
        ticketSerializer: TicketSerializer,
        accountId: String,
    ): TicketModel {
        return TicketModel().apply {
            uid = ticketSerializer.uid.orEmpty()
            type = ticketSerializer.type.orEmpty()
            number = ticketSerializer.number.orEmpty()
            classifierId = ticketSerializer.classifierId.orEmpty()
            description = ticketSerializer.description.orEmpty()
            // Status codes 200, 202, 203 and 204 have their own entries. Any other value,
            // including null, is shown as pending. Codes 202 and 204 share the done icon and
            // colour.
            status = when (ticketSerializer.status) {
                200 -> TicketStatusModel(
                    TicketStatusEnum.NEW,
                    R.drawable.ic_ticket_new,
                    R.color.newYellow,
                )
                202 -> TicketStatusModel(
                    TicketStatusEnum.DONE,
                    R.drawable.ic_ticket_done,
                    R.color.positiveGreen,
                )
                203 -> TicketStatusModel(
                    TicketStatusEnum.CANCEL,
                    R.drawable.ic_ticket_cancel,
                    R.color.colorSecondarySubtitle,
                )
                204 -> TicketStatusModel(
                    TicketStatusEnum.CLOSE,
                    R.drawable.ic_ticket_done,
                    R.color.positiveGreen,
                )
                else -> TicketStatusModel(
                    TicketStatusEnum.PENDING,
                    R.drawable.ic_ticket_pending,
                    R.color.inProgressOrange,
                )
            }
            // A null date is passed to DateFormatter.parseDate as an empty string, never as null.
            createdDate = DateFormatter.parseDate(ticketSerializer.createdDate.orEmpty())
            updatedDate = DateFormatter.parseDate(ticketSerializer.updatedDate.orEmpty())
            lastStatusChangedDate =
                DateFormatter.parseDate(ticketSerializer.lastStatusChangedDate.orEmpty())
            // isLiked is copied unchanged; isViewed below is the only flag given a default.
            isLiked = ticketSerializer.isLiked
            // A missing viewed flag counts as viewed.
            isViewed = ticketSerializer.isViewed ?: true
            // accountID is whatever the caller passes; mapTickets gives every ticket in a list the
            // same value.
            accountID = accountId
            // Comments are sorted by created ascending with nulls last. The sort is stable, so
            // equal values keep the server order.
            comments = ticketSerializer.comments.map { ticketCommentSerializer ->
                mapTicketComment(ticketCommentSerializer)
            }.sortedWith(compareBy(nullsLast()) { it.created }).toMutableList()
            // Every freshly mapped ticket starts with elipsized set to true.
            elipsized = true
            // Ticket attachments go through mapAttachments, so each gets the UTC parsing and the
            // current-time fallback for a bad created value.
            attachments = mapAttachments(ticketSerializer.attachments)
            isCommentable = ticketSerializer.isCommentable
            isReturnable = ticketSerializer.isReturnable
            // mapTo converts the received local status into a StatusOrderListModel; a null
            // localStatus skips it and leaves localStatusModel null.
            val localStatusModel = ticketSerializer.localStatus?.mapTo()
            // A missing local status gets a built-in in-progress status. An unrecognised
            // statusTicket also gets it, and the received status is replaced instead of kept.
            localStatus = if (localStatusModel == null) {
                // The built-in status carries statusTicket "ticket_performer_assigned", so later
                // code reading statusTicket sees the same value as for a received
                // performer-assigned status.
                TicketLocalStatusModel(
                    TicketLocalStatusEnum.IN_PROGRESS,
                    R.drawable.ic_in_progress_statuses,
                    R.drawable.bg_ticket_status_in_progress,
                    R.drawable.bg_ticket_status_icon_in_progress,
                    StatusOrderListModel(
                        _uid = "13aefce7-e302-4066-aae9-8a25f7ad9df8",
                        _type = "ticketlocalstatus",
                        name = "В работе",
                        description = "Заявка в работе у специалиста",
                        statusTicket = "ticket_performer_assigned"
                    ),
                    R.drawable.ic_ticket_in_progress,
                    "в работе"
                )
            } else {
                // Five statuses share the in-progress look, and every recognised branch keeps the
                // received localStatusModel; for example "ticket_accepted" gives APPLY with the
                // apply icons and the received model's own fields.
                when (localStatusModel.statusTicket) {
                    "ticket_returned",
                    "ticket_deferred",
                    "ticket_in_work",
                    "ticket_performer_assigned",
                    "ticket_clarifying_details",
                    -> TicketLocalStatusModel(
                        TicketLocalStatusEnum.IN_PROGRESS,
                        R.drawable.ic_in_progress_statuses,
                        R.drawable.bg_ticket_status_in_progress,
                        R.drawable.bg_ticket_status_icon_in_progress,
                        localStatusModel,
                        R.drawable.ic_ticket_in_progress,
                        "в работе"
                    )
                    "ticket_accepted" -> TicketLocalStatusModel(
                        TicketLocalStatusEnum.APPLY,
                        R.drawable.ic_done_satuses,
                        R.drawable.bg_ticket_status_apply,
                        R.drawable.bg_ticket_status_icon_apply,
                        localStatusModel,
                        R.drawable.ic_ticket_apply,
                        "принята"
                    )
                    "ticket_confirmation" -> TicketLocalStatusModel(
                        TicketLocalStatusEnum.DONE,
                        R.drawable.ic_done_satuses,
                        R.drawable.bg_ticket_status_done,
                        R.drawable.bg_ticket_status_icon_close,
                        localStatusModel,
                        R.drawable.ic_ticket_done,
                        "выполнена"
                    )
                    "ticket_closed" -> TicketLocalStatusModel(
                        TicketLocalStatusEnum.CLOSE,
                        R.drawable.ic_done_satuses,
                        R.drawable.bg_ticket_status_cancel,
                        R.drawable.bg_ticket_status_icon_close,
                        localStatusModel,
                        R.drawable.ic_ticket_done,
                        "закрыта"
                    )
                    "ticket_canceled" -> TicketLocalStatusModel(
                        TicketLocalStatusEnum.CANCEL,
                        R.drawable.ic_cancel_statuses,
                        R.drawable.bg_ticket_status_cancel,
                        R.drawable.bg_ticket_status_icon_cancel,
                        localStatusModel,
                        R.drawable.ic_ticket_canceled,
                        "отклонена"
                    )
                    else -> TicketLocalStatusModel(
                        TicketLocalStatusEnum.IN_PROGRESS,
                        R.drawable.ic_in_progress_statuses,
                        R.drawable.bg_ticket_status_in_progress,
                        R.drawable.bg_ticket_status_icon_in_progress,
                        StatusOrderListModel(
                            _uid = "13aefce7-e302-4066-aae9-8a25f7ad9df8",
                            _type = "ticketlocalstatus",
                            name = "В работе",
                            description = "Заявка в работе у специалиста",
                            statusTicket = "ticket_performer_assigned"
                        ),
                        R.drawable.ic_ticket_in_progress,
                        "в работе"
                    )
                }
            }
        }
    }

    /**
     * Unlike the ticket's own attachments, a null comment attachment list stays null rather than
     * becoming empty; both raw date strings are kept beside the values parsed by
     * DateFormatter.parseDateTime.
     */
    @JvmStatic
    fun mapTicketComment(
        ticketCommentSerializer: TicketCommentSerializer,
    ): TicketCommentModel {
        return TicketCommentModel(
            uid = ticketCommentSerializer.uid,
            text = ticketCommentSerializer.text,
            created = DateFormatter.parseDateTime(ticketCommentSerializer.created),
            updated = DateFormatter.parseDateTime(ticketCommentSerializer.updated),
            notFilteredCreated = ticketCommentSerializer.created,
            notFilteredUpdated = ticketCommentSerializer.updated,
            attachments = ticketCommentSerializer.attachments?.let { commentAttachmentsSerializers ->
                mapAttachments(commentAttachmentsSerializers)
            },
            sender = when {
                // An empty, null or "system" sender is shown as "employee". Any other sender
                // passes through unchanged.
                ticketCommentSerializer.sender.isNullOrEmpty() -> "employee"
                // For example, a sender of "system" and a sender of "" both become "employee",
                // while "resident" stays "resident".
                ticketCommentSerializer.sender == "system" -> "employee"
                else -> ticketCommentSerializer.sender
            },
        )
    }

    /**
     * Builds one ReceiptModel per receipt serializer, resolving provider details through the
     * UserRepository cache, then adjusts only the first receipt when a cashback amount is given.
     */
    @JvmStatic
    fun mapReceipts(
        receipts: ArrayList<ReceiptSerializer>,
        cashBackByQRCode: Double?,
        insurance: InsuranceSerializer?,
        serviceProviders: ArrayList<ServiceProviderSerializer>?,
    ): ArrayList<ReceiptModel> {
        // A null provider list maps to null and an empty one to an empty list; uid and title are
        // copied as is, while phones and address default to empty strings.
        val serviceProvidersBaseModel: ArrayList<ServiceProviderBaseModel>? = serviceProviders?.let { providers ->
            ArrayList<ServiceProviderBaseModel>(providers.size).apply {
                providers.forEach { serviceProviderSerializer ->
                    add(
                        ServiceProviderBaseModel().apply {
                            uid = serviceProviderSerializer.uid
                            title = serviceProviderSerializer.title
                            requestPhone = serviceProviderSerializer.requestPhone.orEmpty()
                            dispatcherPhone = serviceProviderSerializer.dispatcherPhone.orEmpty()
                            address = serviceProviderSerializer.address.orEmpty()
                        }
                    )
                }
            }
        }

        // некоторые данные геттся из кеша, поэтому сохраним вот такой вот список получателей денег в кэш
        if (!serviceProvidersBaseModel.isNullOrEmpty()) {
            // The cache is written only for a non-empty list, so a null or empty provider list
            // leaves whatever the cache already held, and the lookups below read that.
            UserRepository.setServiceProviderBaseModel(
                serviceProvidersBaseModel
            )
        }

        // The list is presized to the receipt count, and receipts keep their input order.
        val receiptArray: ArrayList<ReceiptModel> = ArrayList<ReceiptModel>(receipts.size).apply {
            // Missing amounts become 0.0, but debt stays nullable because the cashback step below
            // depends on it. A non-zero subsidy has its sign flipped, so 150.0 is stored as -150.0
            // and -20.0 as 20.0; only an exact 0.0 takes the else branch. The month name comes
            // from period in the nominative case, or an empty string when none is returned.
            // insuranceServiceCode is the service code of the first additional service, or null
            // when there are none.
            receipts.forEach { receiptSerializer ->
                val receiptModel = ReceiptModel(
                    period = receiptSerializer.period,
                    month = DateFormatter.getMonthName(
                        receiptSerializer.period,
                        WordCaseEnum.NOMINATIVE,
                    ).orEmpty(),
                    total = receiptSerializer.total ?: 0.0,
                    debt = receiptSerializer.debt,
                    penalty = receiptSerializer.penalty ?: 0.0,
                    subsidy = if (receiptSerializer.subsidy != 0.0) {
                        (receiptSerializer.subsidy ?: 0.0).times(-1)
                    } else {
                        receiptSerializer.subsidy ?: 0.0
                    },
                    charge = receiptSerializer.charge ?: 0.0,
                    chargeCorrect = receiptSerializer.chargeCorrect ?: 0.0,
                    incomingBalance = receiptSerializer.incomingBalance ?: 0.0,
                    paid = receiptSerializer.paid ?: 0.0,
                    payment = receiptSerializer.payment ?: 0.0,
                    serviceProviders = receiptSerializer.turnoverGroups?.let { serviceProvidersSerializer ->
                        ArrayList<ServiceProviderModel>().apply {
                            // A null turnoverGroups yields an empty provider list through the
                            // elvis below; each group keeps its input order.
                            serviceProvidersSerializer.forEach { serviceProviderSerializer ->
                                val serviceProviderModel = ServiceProviderModel().apply {
                                    // Provider details come from the repository cache by
                                    // serviceProviderId. The cache write above must therefore
                                    // happen before this loop. A provider missing from the
                                    // cache leaves uid, title, address and phones as empty
                                    // strings, while the amounts still come from the
                                    // serializer.
                                    val provider =
                                        UserRepository.getServiceProviderBaseModel(serviceProviderSerializer.serviceProviderId)
                                    uid = provider?.uid.orEmpty()
                                    title = provider?.title.orEmpty()
                                    address = provider?.address.orEmpty()
                                    this.requestPhone = provider?.requestPhone.orEmpty()
                                    this.dispatcherPhone = provider?.dispatcherPhone.orEmpty()
                                    // Amounts always come from the group itself, so they are
                                    // filled even when the cached provider was not found.
                                    total = serviceProviderSerializer.total ?: 0.0
                                    charge = serviceProviderSerializer.charge ?: 0.0
                                    chargeCorrect = serviceProviderSerializer.chargeCorrect ?: 0.0
                                    penalty = serviceProviderSerializer.penalty ?: 0.0
                                    payment = serviceProviderSerializer.payment ?: 0.0
                                    subsidy = serviceProviderSerializer.subsidy ?: 0.0
                                    incomingBalance = serviceProviderSerializer.incomingBalance ?: 0.0
                                    turnovers =
                                        mapTurnovers(serviceProviderSerializer.turnoverBalanceRecords)
                                }
                                add(serviceProviderModel)
                            }
                        }
                    } ?: ArrayList(),
                    additionalServices = receiptSerializer.additionalServices?.let { turnoverRecordsSerializer ->
                        mapTurnovers(turnoverRecordsSerializer)
                    },
                    insuranceServiceCode = receiptSerializer.additionalServices
                        .orEmpty()
                        .firstOrNull()
                        ?.serviceCode
                )
                add(receiptModel)
            }
        }

        // calculate actual debt if cashBackByQRCode != null
        if (receiptArray.isNotEmpty() && cashBackByQRCode != null) {
            // Only the receipt at index 0 is adjusted; every later receipt keeps the values mapped
            // above.
            val receiptModel = receiptArray[0]
            // calculateDebt returns 0.0 for a null or non-positive debt and applies the insurance
            // rules; the clamp below then keeps the base at 0.0 or more.
            val actualDebt = calculateDebt(
                receiptModel.debt,
                insurance
            ).run {
                // A negative result from calculateDebt is clamped to 0.0 before the cashback
                // is subtracted.
                if (this < .0) {
                    .0
                } else {
                    // Values of zero or more pass through, so a positive calculateDebt result is
                    // used as is.
                    this
                }
            }

            // Both actual and last follow whether the debt was present. With a null debt both
            // stay false and neither debt nor paid is touched.
            val debtIsNotNull = receiptModel.debt != null

            // The first receipt is changed in place, so the returned list holds the adjusted
            // object.
            receiptModel.apply {
                isActual = debtIsNotNull
                isLast = debtIsNotNull
                if (isActual && isLast) {
                    // BigDecimal built from the decimal strings keeps amounts exact. For
                    // example, 0.1 + 0.2 gives 0.3 here, where plain doubles give
                    // 0.30000000000000004. With actualDebt 1000.0 and cashback 12.5, debt
                    // becomes 987.5 and paid rises by 12.5. A cashback larger than the debt
                    // leaves debt negative.
                    debt = (BigDecimal(actualDebt.toString())).subtract(
                        BigDecimal(cashBackByQRCode.toString())
                    ).toDouble()
                    paid = BigDecimal(paid.toString()).add(
                        BigDecimal(cashBackByQRCode.toString())
                    ).toDouble()
                }
            }
        }
        // With no receipts or a null cashback the list comes back exactly as mapped, with isActual
        // and isLast untouched.
        return receiptArray
    }

    /**
     * Maps each ticket in input order with the same accountId; an empty input gives an empty list.
     */
    @JvmStatic
    fun mapTickets(accountId: String, tickets: ArrayList<TicketSerializer>): ArrayList<TicketModel> =
        ArrayList<TicketModel>(tickets.size).apply {
            tickets.forEach { ticketSerializer ->
                add(mapTicket(ticketSerializer, accountId))
            }
        }

    /**
     * Each record's charge becomes the model value and its serviceName the name; a null
     * serviceCode becomes an empty string, while uid passes through unchanged.
     */
    @JvmStatic
    fun mapTurnovers(turnovers: ArrayList<TurnoverBalanceRecordSerializer>): ArrayList<TurnoverModel> =
        ArrayList<TurnoverModel>(turnovers.size).apply {
            turnovers.forEach { turnoverSerializer ->
                val turnoverModel = TurnoverModel().apply {
                    uid = turnoverSerializer.uid
                    name = turnoverSerializer.serviceName
                    value = turnoverSerializer.charge
                    serviceCode = turnoverSerializer.serviceCode.orEmpty()
                }
                add(turnoverModel)
            }
        }

    /**
     * Only the part before the first dash is parsed: "12-34" gives 12, and "7" gives 7. A
     * leading dash leaves an empty first part, and that, like any non-numeric part, throws
     * NumberFormatException.
     */
    @JvmStatic
    fun parseLeadingInt(value: String): Int = value.split("-").first().toInt()

    /**
     * For a positive debt with no insurance, or one that is inactive or whose state is not 0, the
     * debt comes back unchanged. With an active state-0 insurance the result is debt minus price
     * when debt exceeds price, else the price: with price 200.0, debt 300.0 gives 100.0 and debt
     * 150.0 gives 200.0.
     */
    @JvmStatic
    fun calculateDebt(
        debt: Double?,
        insuranceSerializer: InsuranceSerializer?,
    ): Double {
        // A missing or non-positive debt yields 0.0 before the insurance is considered at all.
        if (debt == null) {
            return .0
        }

        val currentDebt = debt
        if (currentDebt <= .0) {
            return .0
        }

        // Starting from debt means the two insurance checks below are the only changes made to it.
        var actualDebt: Double? = debt
        if (insuranceSerializer != null && insuranceSerializer.is_active &&
            insuranceSerializer.state == 0
        ) {
            // An active insurance with state 0 lowers the debt by its price. For example, debt
            // 1000.0 with price 200.0 gives 800.0.
            actualDebt = debt - insuranceSerializer.price!!
        }

        if (insuranceSerializer != null) {
            // The price is dereferenced with !! only after state and is_active are checked, so
            // only an active insurance with state 0 must carry a non-null price. Otherwise
            // this throws NullPointerException.
            if (insuranceSerializer.state == 0 && insuranceSerializer.is_active && currentDebt <= insuranceSerializer.price!!) {
                // A debt at or below the price of an active insurance with state 0 becomes the
                // price itself. For example, debt 150.0 with price 200.0 returns 200.0. This
                // overrides the subtraction above, which would have given -50.0.
                actualDebt = insuranceSerializer.price
            }
        }
        // actualDebt is non-null on every path reaching here, because it starts from the
        // non-null debt and price was already dereferenced.
        return actualDebt!!
    }
}
