/*
 * Drives the SMS-code login step: it requests and checks codes, runs the resend countdown, checks
 * and confirms the user agreement, and picks the next screen. Each outcome is published through
 * single-event LiveData fields that the screen observes. checkAgreement reads the server status,
 * stores the prefilled flag and the agreement status, then either asks for acceptance or calls
 * routeByState. confirmAgreement relies on that stored status for its uid, so checkAgreement must
 * run first. routeByState and checkAccounts only read userInteractor, and they must run on the
 * main thread because they set LiveData values directly.
 */
package rentato.ru.residentcabinetandroid.view.enter.login

import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.smsCode.usecase.UpdateAgreementStatusUseCase
import rentato.ru.residentcabinetandroid.data.repository.smsCode.usecase.UserStatusUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.internal.Ref
import rentato.ru.residentcabinetandroid.data.models.NewUserModel
import rentato.ru.residentcabinetandroid.data.serializers.TtlSerializer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject
import rentato.ru.residentcabinetandroid.data.mappers.CommonUtils
import rentato.ru.residentcabinetandroid.data.repository.main.api.MainRepository as BuildingRepository
import rentato.ru.residentcabinetandroid.data.repository.onboarding.api.OnboardingRepository as ContentRepository
import rentato.ru.residentcabinetandroid.data.repository.payment.api.PaymentRepository
import rentato.ru.residentcabinetandroid.data.repository.user.api.UserApi as ResidentService
import rentato.ru.residentcabinetandroid.data.repository.user.api.UserRepository as ResidentRepository
import rentato.ru.residentcabinetandroid.data.repository.user.updatesInteractor.UserUpdatesInteractor as ProfileScreenInteractor
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel.Companion.sendRequest as launchCoroutine

class SmsCodeVM : BaseViewModel() {

    /**
     * Each dependency is resolved from Koin the first time it is read.
     */
    private val userStatusUseCase: UserStatusUseCase by inject()
    private val updateAgreementStatusUseCase: UpdateAgreementStatusUseCase by inject()
    private val repository: ResidentRepository by inject()
    private val service: ResidentService by inject()
    private val interactor: UserInteractor by inject()
    val userUpdatesInteractor: ProfileScreenInteractor by inject()
    private val buildingRepository: BuildingRepository by inject()
    private val paymentRepository: PaymentRepository by inject()
    private val content: ContentRepository by inject()
    val userInteractor: UserInteractor by inject()


    /**
     * Navigation events; accountsScreen is set to true by routeByState and to false by
     * checkAccounts when accounts exist.
     */
    val accountsScreen: SingleEventLiveData<Boolean> = SingleEventLiveData()
    val verificationScreen: SingleEventLiveData<Boolean> = SingleEventLiveData()
    val greetingsScreen: SingleEventLiveData<Boolean> = SingleEventLiveData()
    val agreementErrorEvent: SingleEventLiveData<Boolean> = SingleEventLiveData()
    val agreementRequired: SingleEventLiveData<Boolean> = SingleEventLiveData()


    val codeSentEvent = SingleEventLiveData<Any>()
    val codeErrorEvent = SingleEventLiveData<Any>()
    val loadingEvent = SingleEventLiveData<Any>()
    private val resendCodeEvent = SingleEventLiveData<Any?>()
    val wrongCodeEvent = SingleEventLiveData<Any>()

    val timerSeconds: SingleEventLiveData<Long> = SingleEventLiveData()
    val timerFinishedEvent = SingleEventLiveData<Any>()
    val authSuccessEvent = SingleEventLiveData<Any>()
    val authErrorEvent = SingleEventLiveData<Any>()
    val resendAvailableEvent = SingleEventLiveData<Any>()
    val blockedEvent = SingleEventLiveData<Any>()

    val updatesNavigation = SingleEventLiveData<Boolean>()
    val smsErrorDialog = SingleEventLiveData<Boolean>()
    val captchaRequired = SingleEventLiveData<Boolean>()
    val snackbarMessage = SingleEventLiveData<String>()
    val unknownError = SingleEventLiveData<Boolean>()
    val userDataRequired = SingleEventLiveData<Boolean>()
    val userError = SingleEventLiveData<Throwable>()

    /**
     * lazy(...) takes each provider as its initializer function; requestSmsUseCase and the others
     * below it are Lazy holders read through value, while sendSmsCodeUseCase is delegated and read
     * directly.
     */
    val requestSmsUseCase = lazy(RequestSmsUseCaseProvider(this))
    val sendSmsCodeUseCase by lazy(SendSmsCodeUseCaseProvider(this))
    val checkUpdatesUseCase = lazy(CheckUpdatesUseCaseProvider(this))
    val getUserUseCase = lazy(GetUserUseCaseProvider(this))
    val frontVarsListUseCase = lazy(FrontVarsListUseCaseProvider(this))
    val crashlyticsLazy = lazy(CrashlyticsProvider(this))
    /**
     * A mutable holder whose element starts null; the same holder is passed to every requestCode
     * call, so a value stored by one call is visible to the next.
     */
    private val ttl = Ref.ObjectRef<TtlSerializer?>()

    /**
     * Every call launches a fresh coroutine that builds and invokes a new SendCodeAction for the
     * given code.
     */
    fun onProceed(code: String) = launchCoroutine { SendCodeAction(this, code)() }

    fun requestCode(captchaToken: String, isResend: Boolean, defaultTimeout: Int) =
        launchCoroutine { requestCodeBody(captchaToken, isResend, defaultTimeout, ttl) }

    fun getFrontVarsList() = launchCoroutine { loadFrontVars() }

    fun requestUpdates() = launchCoroutine { requestUpdatesBody() }

    fun getUser(onSuccess: (NewUserModel) -> Unit, onError: (Throwable) -> Unit) =
        launchCoroutine { requestUser(onSuccess, onError) }

    val gson: Gson = Gson()

    /**
     * Checks run in order, and the first match wins: the accounts screen, then verification, then
     * checkAccounts.
     */
    fun routeByState() {
        val ui = userInteractor

        // A prefilled profile or a missing full name both send the user to the accounts screen
        // with true, before verification is considered.
        if (ui.isDataPrefilled() || !ui.isFullNamePresent()) {
            accountsScreen.value = true
            return
        }

        // Verification is shown only while it has not been viewed and the building has it enabled;
        // for example, not viewed plus enabled gives true, and viewed plus enabled gives false.
        val haveEnabledVerification = ui.isViewedVerification().not() && ui.haveBuildingVerificationEnabled()

        if (haveEnabledVerification) {
            verificationScreen.value = true
        } else {
            // Reached only when verification is not shown, so checkAccounts makes the final
            // choice.
            if (haveEnabledVerification.not()) checkAccounts()
        }

    }


    fun checkAccounts() {
        val ui = userInteractor
        val haveAccounts = ui.haveAccounts()

        when (haveAccounts) {
            true -> {
                accountsScreen.value = false
            }

            false -> {
                // The flag is set before the event is emitted, so an observer that reads it on
                // delivery already sees true.
                PreferenceRepository.isNeedToShowGreetings = true
                greetingsScreen.value = true
            }
        }
    }

    fun startTimer(ttl: Int) {
        val timeout = ttl.toLong() to TimeUnit.SECONDS
        // -1 is posted synchronously before the first tick arrives on the main thread.
        timerSeconds.value = -1L

        // counts down from the given number of seconds to zero, one tick per second
        Observable
            .intervalRange(
                0,
                timeout.first + 1,
                0,
                1,
                timeout.second
            )
            .map { timeout.first - it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // intervalRange emits 0 to ttl once per second, and the map turns that into ttl
                // down to 0; for ttl 3, the values are 3, 2, 1, 0, and ttl 0 emits a single 0.
                timerSeconds.value = it
            }, {

            }, {
                // Null on completion marks the end of the countdown, after the final 0.
                timerSeconds.value = null
            })

    }

    fun checkAgreement() {
        launchCoroutine {
            try {
                // An empty status list makes statuses[0] throw, which lands in the catch below and
                // raises agreementErrorEvent.
                userStatusUseCase()
                    .collect { statuses ->
                        val agreementStatus = statuses[0].agreement?.let(CommonUtils::mapAgreementStatus)
                        // Saved before routing, which reads it, as SmsCodeEmitter's agreement case does.
                        userInteractor.saveDataPrefilledStatus(statuses[0].isDataPrefilled)
                        withContext(Dispatchers.Main) {
                            // A null agreement gives a null status, which fails the == false test,
                            // so a user with no agreement is routed like one who accepted it.
                            if (agreementStatus?.isAccepted == false) {
                                agreementRequired.value = true
                            } else {
                                routeByState()
                            }
                            // Stored so that confirmAgreement can later read its uid.
                            userInteractor.saveAgreementStatus(agreementStatus)
                        }
                    }
            } catch (e: Throwable) {
                // Errors from the use case, or from indexing, are reported and then surfaced on
                // the main thread.
                withContext(Dispatchers.Main) {
                    reportError("check agreement sms code", e)
                    agreementErrorEvent.value = true
                }
            }
        }
    }

    /**
     * The uid comes from the status saved by checkAgreement and is null if none was saved; each
     * emission from the update clears agreementRequired and routes again.
     */
    fun confirmAgreement() {
        launchCoroutine {
            try {
                updateAgreementStatusUseCase(
                    UpdateAgreementStatusUseCase.Companion.Parametrs(
                        userInteractor.getAgreementStatus()?.uid
                    )
                )
                    .collect {
                        withContext(Dispatchers.Main) {
                            agreementRequired.value = false
                            routeByState()
                        }
                    }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    reportError("confirm agreement smscode", e)
                    agreementErrorEvent.value = true
                }
            }
        }
    }


}
