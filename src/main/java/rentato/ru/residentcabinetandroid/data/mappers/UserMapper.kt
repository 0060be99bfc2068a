/*
 * Converts account, user, hot-category and payment data from the serializer types into the app's
 * model types, using extension functions that call one another. mapUser maps its accounts through
 * mapNewAccounts, which runs mapAccount on each item, and maps its hot categories through
 * mapHotCategoryModels. mapAccount fills null flags and strings with defaults, computes the shown
 * debt with setDeptPrice and turns date strings into day numbers with extractDayFromDate. Mapped
 * accounts can be reduced further to short or property views, and a payment page keeps its paging
 * fields while each payment's numeric status becomes an enum.
 */
package rentato.ru.residentcabinetandroid.data.mappers

import rentato.ru.residentcabinetandroid.common.enums.PaymentStatusEnum
import rentato.ru.residentcabinetandroid.common.enums.UserRoleEnum
import rentato.ru.residentcabinetandroid.data.models.HotCategoryModel
import rentato.ru.residentcabinetandroid.data.models.NewUserModel
import rentato.ru.residentcabinetandroid.data.models.PaymentDataModel
import rentato.ru.residentcabinetandroid.data.models.PaymentModel
import rentato.ru.residentcabinetandroid.data.models.ShortAccountModel
import rentato.ru.residentcabinetandroid.data.models.SmallAccountModel
import rentato.ru.residentcabinetandroid.data.models.SmallAccountModelWithProperty
import rentato.ru.residentcabinetandroid.data.models.notifications.mappers.mapTo as mapAccountNotificationsTo
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.serializers.BaseListResponseSerializer
import rentato.ru.residentcabinetandroid.data.serializers.HotCategorySerializer
import rentato.ru.residentcabinetandroid.data.serializers.InsuranceSerializer
import rentato.ru.residentcabinetandroid.data.serializers.NewAccountSerializer
import rentato.ru.residentcabinetandroid.data.serializers.NewUserSerializer
import rentato.ru.residentcabinetandroid.data.serializers.OfflineAccountSerializer
import rentato.ru.residentcabinetandroid.data.serializers.PaymentSerializer

fun NewAccountSerializer.mapAccount(): SmallAccountModel {
    // A null boolean mostly becomes false, but isViewed becomes true; a null number becomes an
    // empty string, and isNewPush is always false here.
    return SmallAccountModel(
        uid = uid,
        type = type,
        isBanned = banned ?: false,
        isActive = is_active ?: false,
        isImported = is_imported ?: false,
        billingNumber = number ?: "",
        debt = setDeptPrice(
            dept = debt,
            userPaymentInProcessing = userpayment_in_processing,
            insurance = insurance
        ),
        premise = premise?.toModel(),
        fullFinalPaymentDay = final_payment_date,
        lastReadingsDate = last_readings_date,
        lastTurnoverDate = last_turnover_date,
        finalPaymentDay = extractDayFromDate(final_payment_date ?: "10"),
        finalReadingDay = extractDayFromDate(final_reading_date ?: "20"),
        readingsTransferStatus = readings_transfer_status,
        userpaymentInProcessing = userpayment_in_processing,
        isPrepaid = is_prepaid ?: false,
        newReceiptDay = extractDayFromDate(next_receipt_date ?: "10"),
        newReceiptDayNotFormatted = next_receipt_date,
        pikRentAvailable = pik_rent_available,
        isMoe = is_moe ?: false,
        emergencyPhoneNumber = emergency_phone_number,
        isPartialPayAvailable = is_partial_pay_available,
        payMethodsAvailable = pay_methods_available,
        availableServices = available_services,
        insurance = insurance.mapTo(),
        ticketsAreViewed = tickets_are_viewed ?: false,
        address = address,
        premiseNumber = premise_number,
        building = building?.let { CommonUtils.mapBuilding(it) },
        addressFormats = address_formats?.let { CommonUtils.mapAddressFormat(it) },
        hasAccountNumber = has_account_number ?: false,
        hasMeters = has_meters ?: false,
        hasReceipts = has_receipts ?: false,
        isNewPush = false,
        isViewed = is_viewed ?: true,
        emergencyNotification = emergency_notification?.mapAccountNotificationsTo(),
        notificationsCount = notificationsCount,
        isReserved = is_reserved,
        isViewedReserved = is_viewed_reserved,
        isEpdPrintEnable = is_epd_print_enable,
        role = when (role) {
            // Role codes 0, 1 and 2 map to owner, confidant and guest, and any other code becomes
            // NONE; mapOfflineModel uses the same table.
            0 -> UserRoleEnum.OWNER
            1 -> UserRoleEnum.CONFIDANT
            2 -> UserRoleEnum.GUEST
            else -> UserRoleEnum.NONE
        }
    )
}

// Debt shown to the user, adjusted for an unpaid active insurance and for payments still in processing
fun setDeptPrice(dept: Double?, userPaymentInProcessing: Double?, insurance: InsuranceSerializer? = null): Double {
    // The result stays 0.0 when dept is null.
    var deptPrice = 0.0
    var remainingDept = dept

    if (remainingDept != null && insurance != null) {
        // insurance.price is read only for an active insurance with state 0, which must carry
        // one.
        if (insurance.state == 0 && insurance.is_active) {
            // For a positive price this only fires when dept is at most twice the price: dept 1500
            // with price 1000 becomes 500, which the next block then turns into 1000, while dept
            // 3000 stays 3000.
            if (remainingDept - insurance.price!! <= insurance.price!!) {
                remainingDept = (remainingDept - insurance.price!!)
            }
        }
    }

    if (remainingDept != null && insurance != null) {
        if (insurance.state == 0 && insurance.is_active) {
            // Together with the block above, any debt up to twice the insurance price yields
            // exactly the price, and the in-processing adjustment below is skipped.
            if (remainingDept <= insurance.price!!) {
                return insurance.price!!
            }
        }
    }

    if (remainingDept != null) {
        // A negative debt is shown as zero.
        if (remainingDept < 0) {
            deptPrice = 0.0
        } else {
            // Only a positive in-processing amount is subtracted, e.g. debt 500 with 200 in
            // processing gives 300.
            if (userPaymentInProcessing != null && userPaymentInProcessing > 0) {
                deptPrice = remainingDept - userPaymentInProcessing
            } else {
                deptPrice = remainingDept
            }
        }
    }

    return deptPrice
}

/**
 * Returns the number after the last hyphen, so a YYYY-MM-DD value gives its day; toInt throws
 * NumberFormatException if that part is not an integer.
 */
fun extractDayFromDate(date: String): Int {
    val parts = date.split("-")
    return parts.last().toInt()
}

fun List<SmallAccountModel>.mapShortAccountList(): List<ShortAccountModel> {
    // Keeps list order, one short model per account.
    return map(SmallAccountModel::mapShortAccount)
}

fun SmallAccountModel.mapShortAccount(): ShortAccountModel {
    // Building type defaults to 1 when the account has no building.
    return ShortAccountModel(
        uid = uid,
        type = type,
        buildingType = building?.type ?: 1,
        premise = premise,
        addressFormatModel = addressFormats,
        isImported = isImported,
        isViewed = isViewed,
        role = role
    )
}

fun SmallAccountModel.mapPropertyAccountModel(): SmallAccountModelWithProperty {
    // Keeps only the fields needed to identify a property: uid, premise, address formats and
    // billing number.
    return SmallAccountModelWithProperty(
        uid = uid,
        premise = premise,
        addressFormatModel = addressFormats,
        billingNumber = billingNumber
    )
}

fun List<SmallAccountModel>.mapPropertyAccountList(): List<SmallAccountModelWithProperty> {
    return map(SmallAccountModel::mapPropertyAccountModel)
}

fun NewAccountSerializer.mapOfflineModel(): OfflineAccountSerializer {
    // Building type defaults to 1 as in mapShortAccount, and a null is_imported becomes false.
    return OfflineAccountSerializer(
        uid = uid,
        type = type,
        buildingType = building?.type ?: 1,
        emergencyPhone = emergency_phone_number,
        premise = premise,
        addressFormats = address_formats,
        isImported = is_imported ?: false,
        role = when (role) {
            0 -> UserRoleEnum.OWNER
            1 -> UserRoleEnum.CONFIDANT
            2 -> UserRoleEnum.GUEST
            else -> UserRoleEnum.NONE
        }
    )
}

fun ArrayList<NewAccountSerializer>.mapOfflineModels(): ArrayList<OfflineAccountSerializer> {
    return map(NewAccountSerializer::mapOfflineModel) as ArrayList<OfflineAccountSerializer>
}

fun ArrayList<NewAccountSerializer>.mapNewAccounts(): ArrayList<SmallAccountModel> {
    return map(NewAccountSerializer::mapAccount) as ArrayList<SmallAccountModel>
}

fun NewUserSerializer.mapUser(): NewUserModel {
    // Missing strings become empty, a missing emailVerified counts as verified, and missing hot
    // categories become an empty list.
    return NewUserModel(
        uid = uid,
        phone = phone ?: "",
        firstName = firstName ?: "",
        middleName = middleName ?: "",
        lastName = lastName ?: "",
        birthDate = birthDate ?: "",
        gender = gender ?: "",
        email = email ?: "",
        emailVerified = emailVerified ?: true,
        accounts = accounts.mapNewAccounts(),
        hotCategories = hotCategories?.mapHotCategoryModels() ?: ArrayList(),
        isViewedVerification = isViewedVerification
    )
}

fun HotCategorySerializer.mapHotCategoryModel(): HotCategoryModel {
    // Level is fixed at 3 for every hot category.
    return HotCategoryModel(
        uid = uid,
        type = type,
        title = title,
        iconName = iconName,
        classifierId = classifierId,
        level = 3,
        isEntranceRequired = isEntranceRequired,
        isAccident = isAccident,
        classifierIcon = when (PreferenceRepository.screenDpiSize) {
            // The icon uid is picked by PreferenceRepository.screenDpiSize: buckets 0 to 3 pick
            // the matching size, any other value picks fourSize, and a missing icon set or size
            // gives null.
            0 -> { icons?.oneSize?.uid }
            1 -> { icons?.oneAndHalfSize?.uid }
            2 -> { icons?.twoSize?.uid }
            3 -> { icons?.threeSize?.uid }
            else -> { icons?.fourSize?.uid }
        }
    )
}

fun ArrayList<HotCategorySerializer>.mapHotCategoryModels(): ArrayList<HotCategoryModel> {
    return map(HotCategorySerializer::mapHotCategoryModel) as ArrayList<HotCategoryModel>
}

fun PaymentSerializer.mapPaymentModel(): PaymentModel {
    return PaymentModel(
        uid = uid,
        value = amount,
        status = when (status) {
            // Statuses 0 and 1 are both pending, 3 is failed, and 2 or any unknown code is shown
            // as success.
            0, 1 -> PaymentStatusEnum.PENDING
            2 -> PaymentStatusEnum.SUCCESS
            3 -> PaymentStatusEnum.FAILED
            else -> PaymentStatusEnum.SUCCESS
        },
        bankId = paymentBankId ?: "",
        date = paymentDate ?: "",
        pointName = paymentPoint.normalizedName ?: "",
        pointIconName = paymentPoint.iconName ?: "",
        checkUrl = checkUrl ?: ""
    )
}

fun ArrayList<PaymentSerializer>.mapPaymentModels(): ArrayList<PaymentModel> {
    return map(PaymentSerializer::mapPaymentModel) as ArrayList<PaymentModel>
}

fun BaseListResponseSerializer<PaymentSerializer>.mapPaymentsPageList(): PaymentDataModel {
    // Wraps one page of payments, copying the paging fields exactly as received.
    return PaymentDataModel(
        data = results.mapPaymentModels(),
        nextPage = pageNext,
        pageSize = pageSize,
        count = count,
        page = page,
        pages = pages
    )
}
