/*
 * Runs the dashboard of the chosen address: it loads the user, shows the current account and tells
 * the screen what to show through LiveData fields. loadDashboard draws the stored account at once,
 * then draws it again when the user arrives; showAccount is the single place that turns one
 * account into titles, tiles, banners and sheets. The other public methods each start one
 * background request through sendRequest and report the answer back on the main thread.
 * arendaAccount and reservedRents hold the account last shown, and sendReservedViewed reads them.
 * outOfControlShown keeps the out-of-control notice to one showing per account while this view
 * model lives.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.viewmodel

import android.content.Context
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.dashboard.meters.MeterSection
import app.dashboard.sections.SectionSpec
import app.dashboard.sections.VirtualAccountFilter
import app.generated.DateFormatter
import app.generated.ResourceStrings
import app.model.BindSection
import app.model.ShowAddressTitle
import app.payment3.PaymentSectionFactory
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.common.enums.UserRoleEnum
import rentato.ru.residentcabinetandroid.data.models.NewUserModel
import rentato.ru.residentcabinetandroid.data.models.SmallAccountModel
import rentato.ru.residentcabinetandroid.data.models.verification.OwnerPersonalData
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.main.usecase.RegistrateDeviceFirebaseUseCase
import rentato.ru.residentcabinetandroid.data.repository.notifications.interactor.NotificationsInteractor
import rentato.ru.residentcabinetandroid.data.repository.settings.usecase.SentArendaUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.GetConfidantsListUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.GetOwnerCodeUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.GetUserUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.MarkDemoAccountAreViewedUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.MarkReservedAccountViewedUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.MarkVirtualAccountAreViewedUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import rentato.ru.residentcabinetandroid.view.main.dashboard.meters.MeterState
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext
import org.koin.core.component.get
import org.koin.core.component.inject
import ui.dialog.model.DashboardSpec

/**
 * The dashboard of the current address: loads the user (GET aggregate/dashboard), builds the four
 * tiles for the current account and tells the screen which banners, sheets and views to show.
 */
class DashboardVM : BaseViewModel() {

    /**
     * Each use case is injected lazily through Koin, so it is resolved on first use rather than
     * when the view model is built.
     */
    private val getUserUseCase: GetUserUseCase by inject()
    private val userInteractor: UserInteractor by inject()
    private val notificationsInteractor: NotificationsInteractor by inject()
    private val sentArendaUseCase: SentArendaUseCase by inject()
    private val registrateDeviceFirebaseUseCase: RegistrateDeviceFirebaseUseCase by inject()
    private val markDemoAccountAreViewedUseCase: MarkDemoAccountAreViewedUseCase by inject()
    private val markVirtualAccountAreViewedUseCase: MarkVirtualAccountAreViewedUseCase by inject()
    private val markReservedAccountViewedUseCase: MarkReservedAccountViewedUseCase by inject()
    private val getOwnerCodeUseCase: GetOwnerCodeUseCase by inject()
    private val getConfidantsListUseCase: GetConfidantsListUseCase by inject()

    /**
     * LazyThreadSafetyMode.NONE skips locking. Both values are first used in showAccount, which
     * sets LiveData values and so runs on the main thread.
     */
    private val resources by lazy(LazyThreadSafetyMode.NONE) { ResourceStrings(get<Context>()) }
    private val paymentSectionFactory by lazy(LazyThreadSafetyMode.NONE) { PaymentSectionFactory(resources) }

    // What the screen reacts to; each value is only a signal unless its type says otherwise.
    val mePage = SingleEventLiveData<NewUserModel>()
    val activeServicesPage = SingleEventLiveData<Boolean>()
    val labMeterStatus = SingleEventLiveData<Boolean>()
    val isReservedSuccess = SingleEventLiveData<Boolean>()
    val epdStatusLiveData = SingleEventLiveData<Boolean>()
    val arendaActionResponse = SingleEventLiveData<Boolean>()
    val startGetState = SingleEventLiveData<Boolean>()
    val defaultBannerEvent = SingleEventLiveData<Boolean>()
    val emergencyEvent = SingleEventLiveData<Boolean>()
    /**
     * Unlike the single events around it, a plain MutableLiveData keeps its last value and hands
     * it to each new observer, so the tiles and states below are redrawn when the screen attaches
     * again.
     */
    val sectionsEvent = MutableLiveData<BindSection>()
    val isAberrantState = MutableLiveData<Boolean>()
    val isReservedRents = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    val isArendaBtnActive = SingleEventLiveData<Boolean>()
    val epdBannerEvent = SingleEventLiveData<Boolean>()
    val accountEvent = SingleEventLiveData<Boolean>()
    val roleEvent = SingleEventLiveData<UserRoleEnum>()

    // Address title, building illustrations, demo/empty/out-of-control states and the owner list.
    val addressTitleEvent = MutableLiveData<ShowAddressTitle>()
    val illustrationsEvent = MutableLiveData<Int>()
    val demoEvent = MutableLiveData<Boolean>()
    val emptyEvent = MutableLiveData<Boolean>()
    val outOfControlEvent = SingleEventLiveData<Boolean>()
    val ownerLoading = SingleEventLiveData<Boolean>()
    val ownerError = SingleEventLiveData<Boolean>()
    val ownerPersonalData = SingleEventLiveData<OwnerPersonalData>()

    // Accounts whose out-of-control notice was shown by this screen.
    private val outOfControlShown = HashSet<String>()

    /** Whether the reserved (prepaid) sheet is due for the current account. */
    var reservedRents = false

    /** The current account, kept for the rent and reserved checks. */
    var arendaAccount: SmallAccountModel? = null

    /** The user as last loaded; the screen reads it before the first load ends. */
    fun userProfile(): NewUserModel = userInteractor.getUser() ?: emptyUser()

    /**
     * Same result as userProfile: the loaded user, or the empty model before any load.
     */
    fun getUserInfo(): NewUserModel = userProfile()

    /**
     * Loads the user again and redraws the current account. When no account was chosen yet the
     * load picks one, and accountEvent asks the screen to apply it.
     */
    fun loadDashboard() {
        // Read before the request, so accountEvent fires only on the load that picks the first
        // account, not on later reloads.
        val hadAccount = PreferenceRepository.accountId.isNotEmpty()
        // What is stored is shown at once; the answer redraws it.
        showAccount(userInteractor.getCurrentAccount())
        // Cleared again on every way out: success, a flow error and a thrown exception.
        isLoading.value = true
        sendRequest {
            try {
                // The catch operator handles errors from the flow itself. The outer try handles
                // anything thrown while building or collecting the flow.
                getUserUseCase()
                    .catch {
                        reportSuspendError(it, "loadDashboard catch")
                        // LiveData.setValue must run on the main thread, so each value set from
                        // the request goes through Dispatchers.Main.
                        withContext(Dispatchers.Main) { isLoading.value = false }
                    }
                    .collect { user ->
                        withContext(Dispatchers.Main) {
                            isLoading.value = false
                            mePage.value = user
                            // The current account is read again because the load may have chosen
                            // or replaced it.
                            showAccount(userInteractor.getCurrentAccount())
                            if (!hadAccount && PreferenceRepository.accountId.isNotEmpty()) accountEvent.value = true
                        }
                    }
            } catch (t: Throwable) {
                reportSuspendError(t, "loadDashboard")
                withContext(Dispatchers.Main) { isLoading.value = false }
            }
        }
    }

    /**
     * Called once before the request with the stored account and once with the account after it.
     * Every field is set again each time, so the second call replaces the first.
     */
    private fun showAccount(account: SmallAccountModel?) {
        // Kept so that sendReservedViewed marks the account that is shown.
        arendaAccount = account
        if (account == null) {
            // Without an account, the empty state is shown only if the user has no accounts at
            // all. Nothing else is updated, so the earlier tiles stay.
            emptyEvent.value = userProfile().accounts.isEmpty()
            return
        }
        emptyEvent.value = false
        demoEvent.value = account.isDemoAccount
        addressTitleEvent.value = addressTitle(account)
        // 0 stands in when the account has no building.
        illustrationsEvent.value = account.building?.buildingType ?: 0
        roleEvent.value = account.role
        // The four tiles, in this order: payment, meters, care and migration.
        sectionsEvent.value = BindSection(
            paymentSectionFactory.createPaymentSpec(account),
            meterSpec(account),
            careSpec(account),
            migrateSpec(account)
        )
        activeServicesPage.value = true
        // An emergency banner shows whenever the notifications interactor holds an emergency
        // notification, whatever the account.
        emergencyEvent.value = notificationsInteractor.getEmergencyNotification() != null
        // A null flag counts as disabled.
        epdStatusLiveData.value = account.isEpdPrintEnable == true
        // The rent promo shows for accounts that offer rent until its banner was seen.
        if (account.pikRentAvailable == true && !PreferenceRepository.checkBannerIsShown(account.uid)) {
            // Exactly one of the two banner events fires each time: the rent button, or the
            // default banner.
            isArendaBtnActive.value = true
        } else {
            defaultBannerEvent.value = true
        }
        // Stored as well as posted, because sendReservedViewed clears it on its own.
        reservedRents = shouldShowReservedDialog(account)
        isReservedRents.value = reservedRents
        // An account the company does not serve any longer gets the notice.
        if (!account.isActive && !account.accountIsReserved && !account.isDemoAccount && !account.isVirtualAccount
            && outOfControlShown.add(account.uid)
        ) {
            // HashSet.add returns false for a uid it already holds, so the notice fires once per
            // account. Because add is checked last, only accounts that meet every other condition
            // are recorded.
            outOfControlEvent.value = true
        }
    }

    /**
     * The title uses the first non-empty value of premise name, street-first address, then the
     * plain address, with "" as the last fallback; the subtitle uses the village-ending format.
     * Example: a premise named "Office 4" becomes the title even if both address formats are set.
     */
    private fun addressTitle(account: SmallAccountModel): ShowAddressTitle {
        val premise = account.premise?.name
        val name = if (!premise.isNullOrEmpty()) premise
        else account.addressFormats?.startingWithStreet ?: account.address ?: ""
        return ShowAddressTitle(name, account.addressFormats?.finishingWithVillage ?: "")
    }

    /**
     * Readings are due until the final reading day of the month; once readings of this month
     * are in, the tile says so.
     */
    private fun meterSpec(account: SmallAccountModel): MeterSection {
        // Accounts without meters and reserved accounts get the NOT_FOUND tile with empty texts.
        if (!account.hasMeters || account.accountIsReserved) {
            return MeterSection(MeterState.NOT_FOUND, "", "", false)
        }
        val now = Calendar.getInstance()
        // A date that cannot be parsed leaves lastReadings null, which leads to the READING tile
        // below.
        val lastReadings = DateFormatter.parseDateTime(account.lastReadingsDate)
            ?.let { date -> Calendar.getInstance().apply { time = date } }
        // Both year and month must match. Readings from March of this year make March's tile DONE,
        // but readings from March of last year do not.
        if (lastReadings != null && lastReadings.get(Calendar.YEAR) == now.get(Calendar.YEAR)
            && lastReadings.get(Calendar.MONTH) == now.get(Calendar.MONTH)
        ) {
            return MeterSection(
                MeterState.DONE,
                resources.getString(R.string.change_meter_value_title_dashboard),
                resources.getString(R.string.meter_was_filled_subtitle),
                false
            )
        }
        // Calendar.MONTH is zero-based (January is 0), which is the index used for the month name
        // table.
        val deadline = resources.getFormattedString(
            R.string.deadline_day, account.finalReadingDay, DateFormatter.MONTHS_PARENTAL[now.get(Calendar.MONTH)]
        )
        // The last argument turns true once today is past the final reading day. With a final day
        // of 25, it is false on the 25th and true on the 26th.
        return MeterSection(
            MeterState.READING,
            resources.getString(R.string.make_meter_reading_title),
            deadline,
            now.get(Calendar.DAY_OF_MONTH) > account.finalReadingDay
        )
    }

    /**
     * The care tile is enabled for every account except demo and reserved ones.
     */
    private fun careSpec(account: SmallAccountModel): SectionSpec = SectionSpec(
        resources.getString(R.string.menu_tickets),
        resources.getString(R.string.service_onboarding_subtitle),
        !(account.isDemoAccount || account.accountIsReserved)
    )

    /**
     * "== true" treats a null answer from the filter as not virtual, so the migration tile stays
     * off.
     */
    private fun migrateSpec(account: SmallAccountModel): DashboardSpec = DashboardSpec(
        resources.getString(R.string.dashboard_migrate_title),
        resources.getString(R.string.dashboard_migrate_subtitle),
        VirtualAccountFilter(resources, 0).isVirtualAccount(account) == true
    )

    /**
     * Registers this device for push messages with the Firebase token.
     */
    fun saveFcmToken(token: String) {
        // A null ANDROID_ID is sent as an empty string.
        val deviceId = Settings.Secure.getString(get<Context>().contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        // getOffset gives the zone offset in milliseconds at the current moment, so it includes
        // daylight saving. Dividing by 60000 gives minutes: three hours ahead is 10800000 / 60000
        // = 180, and zones behind UTC give negative values.
        val offset = (TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000).toString()
        sendPushToken(deviceId, token, offset)
    }

    @JvmOverloads
    fun sendPushToken(deviceId: String, token: String, offset: String = "0") {
        sendRequest {
            try {
                // A success only writes a verbose log line. Failures are only logged, and no
                // LiveData changes either way.
                registrateDeviceFirebaseUseCase(
                    RegistrateDeviceFirebaseUseCase.Companion.Parametrs(token, deviceId, offset)
                ).catch { logThrowable("saveFcmToken", it) }
                    .collect { Log.v("onFirebaseToken", token) }
            } catch (t: Throwable) {
                logThrowable("saveFcmToken", t)
            }
        }
    }

    /**
     * Asks the company for the rent offer of the current account; the answer (or a refusal for
     * asking too often) goes to arendaActionResponse.
     */
    fun sendArendaRequest() {
        // Read before the request, so the answer and the saved banner state belong to the account
        // that was asked, even if the choice changes meanwhile.
        val accountId = PreferenceRepository.accountId
        sendRequest {
            try {
                sentArendaUseCase(SentArendaUseCase.Companion.Parametrs(accountId, "arenda"))
                    .catch {
                        logThrowable("sendArendaRequest", it)
                        // A failure in the flow gives false. An exception caught by the outer try
                        // is only logged, and the screen gets no answer.
                        withContext(Dispatchers.Main) { arendaActionResponse.value = false }
                    }
                    .collect {
                        withContext(Dispatchers.Main) {
                            // The banner state is saved before the event fires, so anything the
                            // screen reads in response already sees it.
                            PreferenceRepository.saveBannerState(accountId)
                            arendaActionResponse.value = true
                        }
                    }
            } catch (t: Throwable) {
                // Logged only; arendaActionResponse is not set here.
                logThrowable("sendArendaRequest", t)
            }
        }
    }

    /**
     * Marks the reserved (prepaid) account as viewed, so its sheet is not offered again.
     */
    fun sendReservedViewed() {
        // Uses the account last shown, falls back to the interactor's current account, and does
        // nothing when neither exists.
        val account = arendaAccount ?: userInteractor.getCurrentAccount() ?: return
        // Cleared before the request, whatever its answer.
        reservedRents = false
        sendRequest {
            try {
                markReservedAccountViewedUseCase(MarkReservedAccountViewedUseCase.Companion.Parametrs(account.uid))
                    .catch { reportSuspendError(it, "sendReservedViewed catch") }
                    .collect {
                        withContext(Dispatchers.Main) {
                            // The model object and the interactor are updated only after the
                            // server accepts; isReservedSuccess fires last.
                            account.isViewedReserved = true
                            userInteractor.setReservedViewed(true)
                            isReservedSuccess.value = true
                        }
                    }
            } catch (t: Throwable) {
                reportSuspendError(t, "sendReservedViewed")
            }
        }
    }

    fun markDemoAccount() {
        // Without a current account nothing is sent. On success only the in-memory account is
        // marked viewed; errors are only logged.
        val account = userInteractor.getCurrentAccount() ?: return
        sendRequest {
            try {
                markDemoAccountAreViewedUseCase(MarkDemoAccountAreViewedUseCase.Companion.Parameters(account.uid))
                    .catch { logThrowable("markDemoAccount", it) }
                    .collect { withContext(Dispatchers.Main) { account.isViewed = true } }
            } catch (t: Throwable) {
                logThrowable("markDemoAccount", t)
            }
        }
    }

    fun markVirtualAccount() {
        // Same flow as markDemoAccount, using the virtual-account use case.
        val account = userInteractor.getCurrentAccount() ?: return
        sendRequest {
            try {
                markVirtualAccountAreViewedUseCase(MarkVirtualAccountAreViewedUseCase.Companion.Parameters(account.uid))
                    .catch { logThrowable("markVirtualAccount", it) }
                    .collect { withContext(Dispatchers.Main) { account.isViewed = true } }
            } catch (t: Throwable) {
                logThrowable("markVirtualAccount", t)
            }
        }
    }

    /**
     * The owner's holder code and the people on the account, for the owner's sheet. Without a
     * holder code there is nothing to show, and the screen gets an error.
     */
    fun loadOwnerPersonalData() {
        // Read once, so both requests below ask about the same account.
        val accountId = PreferenceRepository.accountId
        // Only the paths that deliver data set ownerLoading back to false. The error paths signal
        // ownerError.
        ownerLoading.value = true
        sendRequest {
            try {
                getOwnerCodeUseCase(GetOwnerCodeUseCase.Companion.Parameters(accountId))
                    .catch {
                        logThrowable("loadOwnerPersonalData", it)
                        withContext(Dispatchers.Main) { ownerError.value = true }
                    }
                    .collect { ownerCode ->
                        val code = ownerCode.holder_code
                        // A response without a holder code is treated as an error, and the people
                        // list is never requested.
                        if (code == null) {
                            withContext(Dispatchers.Main) { ownerError.value = true }
                        } else {
                            // The list is requested only after the code has arrived, inside the
                            // collection of the first flow.
                            getConfidantsListUseCase(GetConfidantsListUseCase.Companion.Parametrs(accountId))
                                .catch {
                                    // The code alone still opens the sheet; it offers a retry for the list.
                                    withContext(Dispatchers.Main) {
                                        ownerLoading.value = false
                                        // If the list fails, the sheet still opens with the code
                                        // and a null list.
                                        ownerPersonalData.value = OwnerPersonalData(code, null)
                                    }
                                }
                                .collect { confidants ->
                                    withContext(Dispatchers.Main) {
                                        ownerLoading.value = false
                                        // The full result: the code together with the list.
                                        ownerPersonalData.value = OwnerPersonalData(code, confidants)
                                    }
                                }
                        }
                    }
            } catch (t: Throwable) {
                logThrowable("loadOwnerPersonalData", t)
                // Any exception from either request, including one thrown in the nested flow, ends
                // in ownerError.
                withContext(Dispatchers.Main) { ownerError.value = true }
            }
        }
    }

    /**
     * A blank user with empty account lists, so a profile read before the first load sees no
     * accounts instead of null.
     */
    private fun emptyUser() = NewUserModel(
        "", "", "", "", "", "", null, null, false, arrayListOf(), arrayListOf(), false
    )

    /**
     * Kept in the companion so the rule can be checked without a view model.
     */
    companion object {
        /**
         * A reserved account shows its sheet until the user has seen it once.
         */
        fun shouldShowReservedDialog(account: SmallAccountModel): Boolean =
            account.accountIsReserved && account.isViewedReserved != true
    }

    /** The greeting shown after sign-in has faded out: it is not shown again. */
    fun onGreetingHidden() {
        PreferenceRepository.isNeedToShowGreetings = false
    }
}
