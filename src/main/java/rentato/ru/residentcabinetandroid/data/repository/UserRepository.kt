/*
 * Keeps the signed-in user's data in memory behind one Koin singleton, mostly by reading and
 * changing, in place, the user and account objects that UserInteractor returns rather than holding
 * its own copies. Meter submission, receipt merging, email confirmation and local profile edits
 * all change those shared objects. Email confirmation changes are also pushed to a
 * BehaviorSubject. Display getters turn missing data into empty strings, and the flag methods
 * answer UI questions from the current user and the detail account.
 */
package rentato.ru.residentcabinetandroid.data.repository

import rentato.ru.residentcabinetandroid.data.models.HotCategoryModel
import rentato.ru.residentcabinetandroid.data.models.ReceiptModel
import rentato.ru.residentcabinetandroid.data.models.ServiceProviderBaseModel
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.data.serializers.MeterValueItemSerializer
import rentato.ru.residentcabinetandroid.view.main.meters.MetersUtils.MeterState
import app.generated.DateFormatter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.ui.helpers.IconUrlBuilder
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.util.Date
import java.util.Locale

/**
 * Репозиторий для хранения объектных данных пользователя
 */
object UserRepository : KoinComponent {

    // region Properties

    private val userInteractor: UserInteractor by inject()

    /**
     * A BehaviorSubject replays its latest value to new subscribers; confirmEmail and
     * unconfirmEmail emit here after changing the user.
     */
    private var emailObservable: Subject<Boolean> = BehaviorSubject.create()

    private var debtChangesObservable: Subject<Boolean> = BehaviorSubject.create()

    private var serviceProviderBaseModel: ArrayList<ServiceProviderBaseModel>? = null

    /**
     * Replaces the stored provider list with the given one, which getServiceProviderBaseModel
     * later searches by uid.
     */
    fun setServiceProviderBaseModel(serviceProviderBaseModel: ArrayList<ServiceProviderBaseModel>) {
        if (this.serviceProviderBaseModel == null)
            this.serviceProviderBaseModel = arrayListOf()
        this.serviceProviderBaseModel = serviceProviderBaseModel
    }

    var isGooglePayAvailableOnThisDevice: Boolean = false

    /**
     * Set here only once, in updateMeter, when every meter of the detail account first has user
     * readings.
     */
    private var lastMeterWasPass: Date? = null
    val lastMeterWasPassDate get() = lastMeterWasPass

    // endregion

    // region Public methods

    fun observeDebt(): Observable<Boolean> =
        debtChangesObservable

    /**
     * Does nothing if no user is loaded; otherwise marks the email verified and emits true.
     */
    fun confirmEmail() {
        if (userInteractor.getUser() == null)
            return
        userInteractor.getUser()?.emailVerified = true
        (emailObservable as BehaviorSubject<Boolean>).onNext(true)
    }

    fun unconfirmEmail() {
        if (userInteractor.getUser() == null)
            return
        userInteractor.getUser()?.emailVerified = false
        (emailObservable as BehaviorSubject<Boolean>).onNext(false)
    }

    fun getHotCategories(): ArrayList<HotCategoryModel>? {
        return userInteractor.getUser()?.hotCategories
    }

    /**
     * The uid of the first item's meter selects the meter for the whole batch, so info must be
     * non-empty. That meter and a reading for each item's tariff type must exist, or the !! throws
     * NullPointerException.
     */
    fun updateMeter(info: ArrayList<MeterValueItemSerializer>) {
        val meterId = info[0].meter.uid
        val account = userInteractor.getDetailAccount()
        val detailMeter = account?.meters?.firstOrNull {
            it.uid == meterId
        }

        info.forEach { item ->
            val ItemMeter = item.tarriffType
            val reading = detailMeter!!.readings.firstOrNull {
                it.tariffType == ItemMeter
            }
            reading!!.userReadingValue = item.value
            detailMeter.hasUserReadings = true
            detailMeter.state = MeterState.ALL_DONE
            // Readings are visited in order. Each one gets a fresh timestamp and editing is
            // disabled while at least one reading still has none. Readings before the last unset
            // one are therefore overwritten too, and later ones keep their time.
            detailMeter.readings.forEach { reading ->
                if (detailMeter.readings.any { readingElement ->
                        readingElement.userValueCreated == null
                    }) {
                    detailMeter.isEditAllow = false
                    // Subtracts the zone offset from now, so for UTC+3 (10800 s) the stored
                    // instant is three hours earlier.
                    reading.userValueCreated = Date(System.currentTimeMillis() - ZonedDateTime.now().offset.totalSeconds * 1000L)
                }
            }
            // Runs once per item, each time with the same meter.
            userInteractor.updateMeterUploading(detailMeter!!)
        }
        // A non-null, non-zero transfer status becomes 1 after any submission.
        if (userInteractor.getCurrentAccount()?.readingsTransferStatus != null && userInteractor.getCurrentAccount()?.readingsTransferStatus != 0)
            userInteractor.getCurrentAccount()?.readingsTransferStatus = 1
        val newAccount = userInteractor.getDetailAccount()
        // Throws if the detail account or its meters are null. Only the first time all meters have
        // readings is the status set to 0 and the time recorded.
        if (newAccount?.meters!!.all { it.hasUserReadings }) {
            if (lastMeterWasPass == null) {
                if (userInteractor.getCurrentAccount()?.readingsTransferStatus != null)
                    userInteractor.getCurrentAccount()?.readingsTransferStatus = 0
                lastMeterWasPass = Date()
            }
        }
    }

    /**
     * A missing phone is formatted as an empty string.
     */
    fun getPhoneForDisplay(): String {
        return IconUrlBuilder.formatPhone(
            userInteractor.getUser()?.phone ?: "",
            true
        )
    }

    /**
     * Parses the stored birthDate and formats it with Russian month names. Null or empty gives an
     * empty string.
     */
    fun getBirthday(): String {
        return if (userInteractor.getUser()?.birthDate != null && !userInteractor.getUser()?.birthDate.isNullOrEmpty()) {
            SimpleDateFormat("d MMMM yyyy", Locale("RU")).format(
                DateFormatter.parseDate(userInteractor.getUser()?.birthDate!!)
            )
        } else {
            ""
        }
    }

    fun getEmail(): String {
        return userInteractor.getUser()?.email ?: ""
    }

    /**
     * Merges by period. If a new receipt matches an old one, it takes the old isActual and
     * insuranceEnabled and replaces it; otherwise it is appended. With old periods A and B and new
     * ones B and C, the result holds A, the new B and C, newest period first. Nothing is stored
     * without a user, any accounts or a detail account.
     */
    fun saveReceiptsToAccount(receipts: ArrayList<ReceiptModel>) {
        val user = userInteractor.getUser()
        if (user == null || user.accounts.isEmpty())
            return
        val detailAccount = userInteractor.getDetailAccount()
        val reciepts = detailAccount?.receipts
        receipts.forEach { neWReceipt ->
            val oldReceipt = reciepts?.firstOrNull {
                it.period == neWReceipt.period
            }
            if (oldReceipt != null) {
                neWReceipt.isActual = oldReceipt.isActual
                neWReceipt.insuranceEnabled = oldReceipt.insuranceEnabled
                reciepts.remove(oldReceipt)
            }
            reciepts?.add(neWReceipt)
        }
        if ((reciepts?.size ?: 0) > 1)
            reciepts?.sortByDescending { it.period }
    }

    /**
     * Changes only the in-memory user. Month and day are not zero-padded, so month 3 is written as
     * 3, not 03.
     */
    fun updateBirthdayLocale(year: Int, month: Int, day: Int) {
        userInteractor.getUser()?.let {
            it.birthDate = "$year-$month-$day"
        }
    }

    /**
     * Changes only the in-memory user.
     */
    fun updateEmailLocale(email: String) {
        userInteractor.getUser()?.let { user ->
            user.email = email
        }
    }

    /**
     * Null when no provider list was set or no uid matches.
     */
    fun getServiceProviderBaseModel(serviceProviderId: String): ServiceProviderBaseModel? {
        return serviceProviderBaseModel?.firstOrNull { it.uid == serviceProviderId }
    }

    /**
     * Empty when there is no detail account or terminal.
     */
    fun getTerminalKey(): String {
        return userInteractor.getDetailAccount()?.googlePayTerminal ?: ""
    }

    // endregion

    // region Flags

    fun isUserUploaded(): Boolean = userInteractor.getUser() != null

    /**
     * Counts as confirmed when no user is loaded.
     */
    fun isEmailConfirmed(): Boolean = userInteractor.getUser()?.emailVerified ?: true

    fun isActiveCareService(): Boolean = userInteractor.getDetailAccount()?.isActive == true

    fun isItWoman(): Boolean = "female" == userInteractor.getUser()?.gender

    /**
     * Only checks that the phone is present, so an empty string still counts.
     */
    fun isAlarmSupported(): Boolean = userInteractor.getDetailAccount()?.emergencyPhone != null

    // Показывать ли ярлык: единственный счёт не виртуальный и текущий не демо, либо обычных счетов больше одного
    fun isShowShortcut(): Boolean {
        var answer = false

        // Null accounts give false. An empty list goes to the counting branch, which gives count 0
        // and false.
        if (userInteractor.getUser()?.accounts != null) {
            if (userInteractor.getUser()?.accounts?.size == 1) {
                if (userInteractor.getUser()?.accounts!![0].type != "virtualaccount" && userInteractor.getCurrentAccount()?.type != "demoaccount") {
                    answer = true
                }
            } else if (userInteractor.getUser()?.accounts != null) {
                // Example: accounts of types regular, virtualaccount and regular give a count of
                // 2, so the shortcut is shown.
                var count = 0
                userInteractor.getUser()?.accounts?.forEach { smallAccountModel ->
                    if (smallAccountModel.type != "virtualaccount" && smallAccountModel.type != "demoaccount") {
                        count += 1
                    }
                }
                if (count > 1)
                    answer = true
            }
        }

        return answer
    }

    // endregion
}
