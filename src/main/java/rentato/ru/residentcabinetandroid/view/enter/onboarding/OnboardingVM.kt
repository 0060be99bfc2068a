/*
 * Runs the onboarding sequence after sign-in and tells the screen where to go through one-shot
 * LiveData events. getUser starts a chain: the loaded user is logged to Crashlytics, and an update
 * check runs. Then either the updates event fires, or the agreement status is fetched and
 * routeNextScreen chooses between apartment-code entry, house verification and the accounts check.
 * Each network step runs inside sendRequest and switches to Dispatchers.Main before it sets
 * LiveData or calls the next step. Referral events are sent separately, and rejected ones are
 * appended to lists kept in PreferenceRepository.
 */
package rentato.ru.residentcabinetandroid.view.enter.onboarding

import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.crashlytics.Crashlytics
import rentato.ru.residentcabinetandroid.data.models.AgreementStatusModel
import rentato.ru.residentcabinetandroid.data.models.NewUserModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.CatalogReferralEventModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.ServiceReferralEventModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.ResponseReferralEventSerializer
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.SendCatalogReferralEventUseCase
import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.SendServiceReferralEventUseCase
import rentato.ru.residentcabinetandroid.data.repository.onboarding.usecase.FrontVarsListUseCase
import rentato.ru.residentcabinetandroid.data.repository.smsCode.usecase.OnboardingUserStatusUseCase
import rentato.ru.residentcabinetandroid.data.repository.smsCode.usecase.UpdateAgreementStatusUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.updatesInteractor.UserUpdatesInteractor
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.CheckUpdatesUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.GetUserUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class OnboardingVM : BaseViewModel() {
    /**
     * Dependencies come from Koin's lazy inject(), so each one is looked up on first use, not at
     * construction.
     */
    private val getUserUseCase: GetUserUseCase by inject()
    private val frontVarsListUseCase: FrontVarsListUseCase by inject()
    private val checkUpdatesUseCase: CheckUpdatesUseCase by inject()
    private val userUpdatesInteractor: UserUpdatesInteractor by inject()
    private val onboardingUserStatusUseCase: OnboardingUserStatusUseCase by inject()
    private val updateAgreementStatusUseCase: UpdateAgreementStatusUseCase by inject()
    private val crashlytics: Crashlytics by inject()
    private val sendServiceReferralEventUseCase: SendServiceReferralEventUseCase by inject()
    private val sendCatalogReferralEventUseCase: SendCatalogReferralEventUseCase by inject()

    /**
     * aptCodeEmpty carries true when routing sends the user to apartment-code entry and false from
     * checkAccounts when haveAccounts() is true; houseVerify and noAccounts are only ever set to
     * true here.
     */
    val aptCodeEmpty = SingleEventLiveData<Boolean>()
    val houseVerify = SingleEventLiveData<Boolean>()
    val noAccounts = SingleEventLiveData<Boolean>()
    /**
     * Set to true when the update check, the agreement check or the agreement confirmation throws;
     * a failed getUser goes to failedLoadUserLiveData with the Throwable instead.
     */
    val failedLoadLiveData = SingleEventLiveData<Boolean>()
    val agreementUpdateLiveData = SingleEventLiveData<Boolean>()
    val updatesCheckedLiveData = SingleEventLiveData<Boolean>()
    val failedLoadUserLiveData = SingleEventLiveData<Throwable>()

    /**
     * Renames the generated getter on the JVM so it does not share its signature with the public
     * getUserInteractor() below.
     */
    @get:JvmName("injectedUserInteractor")
    private val userInteractor: UserInteractor by inject()

    fun getUserInteractor(): UserInteractor = userInteractor

    companion object {
        @JvmStatic
        fun routeNextScreen(vm: OnboardingVM) {
            val userInteractor = vm.getUserInteractor()

            if (userInteractor.isDataPrefilled() || !userInteractor.isFullNamePresent()) {
                vm.aptCodeEmpty.value = true
            } else {
                val needToVerifyBuilding = !userInteractor.isViewedVerification()
                        && userInteractor.haveBuildingVerificationEnabled()

                if (needToVerifyBuilding) {
                    vm.houseVerify.value = true
                } else if (!needToVerifyBuilding) {
                    vm.checkAccounts()
                }
            }
        }
    }

    fun checkAccounts() {
        // The greetings flag is stored before noAccounts is emitted, so it is already set when
        // that event is dispatched.
        var accountsEmpty = getUserInteractor().haveAccounts()

        if (accountsEmpty) {
            aptCodeEmpty.value = false
        } else if (!accountsEmpty) {
            PreferenceRepository.isNeedToShowGreetings = true
            noAccounts.value = true
        }
    }

    fun checkAgreement() {
        sendRequest {
            try {
                // Emissions are passed to OnboardingEmitter with the argument 0; a thrown error is
                // reported and raised as failedLoadLiveData, and the chain stops there.
                onboardingUserStatusUseCase.invoke()
                    .collect(OnboardingEmitter(this@OnboardingVM, 0))
            } catch (t: Throwable) {
                withContext(Dispatchers.Main) {
                    reportError("check agreement onboarding", t)
                    failedLoadLiveData.value = true
                }
            }
        }
    }

    fun checkAgreementStatus(status: AgreementStatusModel?) {
        // Only an explicit false stops routing: a null status or a null isAccepted makes the ?.
        // expression null, which is not equal to false, so the user is routed onward.
        if (status?.isAccepted == false) {
            agreementUpdateLiveData.value = true
        } else {
            routeNextScreen(this)
        }
        // The status is saved after either branch, even when it is null, so confirmAgreement can
        // later read its uid.
        getUserInteractor().saveAgreementStatus(status)
    }

    fun confirmAgreement() {
        sendRequest {
            try {
                // The uid comes from the status saved by checkAgreementStatus, so that call must
                // come first; if no status was saved, the parameter is null.
                val params =
                    UpdateAgreementStatusUseCase.Companion.Parametrs(getUserInteractor().getAgreementStatus()?.uid)
                updateAgreementStatusUseCase.invoke(params)
                    .collect {
                        withContext(Dispatchers.Main) {
                            confirmAgreementDone()
                        }
                    }
            } catch (t: Throwable) {
                withContext(Dispatchers.Main) {
                    reportError("confirm agreement onboarding", t)
                    failedLoadLiveData.value = true
                }
            }
        }
    }

    fun confirmAgreementDone() {
        // Clears the agreement prompt and runs the same routing that an accepted agreement would
        // have reached.
        agreementUpdateLiveData.value = false
        routeNextScreen(this)
    }

    fun getFrontVarsList() {
        sendRequest {
            try {
                // Unlike the other loads, a failure here is only reported and sets no LiveData.
                frontVarsListUseCase.invoke()
                    .collect(OnboardingEmitter(this@OnboardingVM, 4))
            } catch (t: Throwable) {
                withContext(Dispatchers.Main) {
                    reportError("get fontvars onboarding", t)
                }
            }
        }
    }

    fun getUser() {
        sendRequest {
            try {
                getUserUseCase.invoke()
                    .collect {
                        withContext(Dispatchers.Main) {
                            onUserReceived(it)
                        }
                    }
            } catch (t: Throwable) {
                withContext(Dispatchers.Main) {
                    reportError("get user onboarding", t)
                    // The throwable goes both to the dedicated event and to the base showError.
                    failedLoadUserLiveData.value = t
                    showError(t)
                }
            }
        }
    }

    fun onUserReceived(user: NewUserModel) {
        // Resets both ticket hint flags to false, then tags Crashlytics with the user's id,
        // contact data and stored account and billing values before the update check.
        PreferenceRepository.isTicketCreateInfoShown = false
        PreferenceRepository.isTicketReturnRestrictShown = false
        crashlytics.logUserId(user.uid)
        crashlytics.logUserInfo(
            user.email,
            user.phone,
            PreferenceRepository.accountId,
            PreferenceRepository.billingNumber
        )
        requestUpdates()
    }

    private fun requestUpdates() {
        sendRequest {
            try {
                checkUpdatesUseCase.invoke()
                    .collect {
                        withContext(Dispatchers.Main) {
                            onUpdatesChecked()
                        }
                    }
            } catch (t: Throwable) {
                withContext(Dispatchers.Main) {
                    // A failed update check is reported and signalled as a failed load; the
                    // agreement check and routing do not run in that case.
                    reportError("request updates onboarding", t)
                    failedLoadLiveData.value = true
                }
            }
        }
    }

    fun onUpdatesChecked() {
        // When the updates screen is needed, the chain pauses at updatesCheckedLiveData and
        // checkAgreement is not called from here.
        var needToShowUpdates = userUpdatesInteractor.isNeedToShowUpdatesScreen()

        if (needToShowUpdates) {
            updatesCheckedLiveData.value = true
        } else if (!needToShowUpdates) {
            checkAgreement()
        }
    }

    private fun getFailedCatalogReferralEvent(): MutableList<CatalogReferralEventModel> {
        // Returns a new mutable copy of the stored list, or an empty list when nothing is stored,
        // so additions reach preferences only when the list is assigned back.
        return PreferenceRepository.failedCatalogReferralEvents?.toMutableList() ?: ArrayList()
    }

    private fun getFailedServiceReferralEvent(): MutableList<ServiceReferralEventModel> {
        return PreferenceRepository.failedServiceReferralEvents?.toMutableList() ?: ArrayList()
    }

    fun sendCatalogReferralEvent(
        catalogID: String,
        idReferralEvent: String,
        status: Boolean
    ) {
        sendRequest {
            try {
                val params =
                    SendCatalogReferralEventUseCase.Companion.Parameters(catalogID, idReferralEvent, status)
                // An event is recorded for retry only when a response arrives; if the call throws,
                // the error is reported and nothing is stored.
                sendCatalogReferralEventUseCase.invoke(params).collect {
                    withContext(Dispatchers.Main) {
                        saveFailedCatalogReferralEvent(it, catalogID, idReferralEvent, status)
                    }
                }
            } catch (t: Throwable) {
                withContext(Dispatchers.Main) {
                    reportError("send catalog referral event onboarding", t)
                }
            }
        }
    }

    private fun saveFailedCatalogReferralEvent(
        responseOrder: ResponseReferralEventSerializer,
        catalogID: String,
        idReferralEvent: String,
        status: Boolean
    ) {
        // A response with referralEventSuccess=false appends the catalog id, event id and status,
        // then writes the whole list back. The same triple rejected twice is stored twice.
        if (!responseOrder.referralEventSuccess) {
            val newItem = CatalogReferralEventModel(catalogID, idReferralEvent, status)
            val referralEronList = getFailedCatalogReferralEvent()
            referralEronList.add(newItem)

            PreferenceRepository.failedCatalogReferralEvents = referralEronList
        }
    }

    fun sendServiceReferralEvent(
        serviceID: String,
        idPartnerAdPage: String,
        status: Boolean
    ) {
        sendRequest {
            try {
                val params =
                    SendServiceReferralEventUseCase.Companion.Parameters(serviceID, idPartnerAdPage, status)
                sendServiceReferralEventUseCase.invoke(params).collect {
                    withContext(Dispatchers.Main) {
                        saveFailedServiceReferralEvent(it, serviceID, idPartnerAdPage, status)
                    }
                }
            } catch (t: Throwable) {
                withContext(Dispatchers.Main) {
                    reportError("send service referral event onboarding", t)
                }
            }
        }
    }

    private fun saveFailedServiceReferralEvent(
        responseOrder: ResponseReferralEventSerializer,
        serviceID: String,
        idPartnerAdPage: String,
        status: Boolean
    ) {
        // Follows the same rule as the catalog variant, but keys the entry by service id and ad
        // page id and keeps it in its own list.
        if (!responseOrder.referralEventSuccess) {
            val newItem = ServiceReferralEventModel(serviceID, idPartnerAdPage, status)
            val referralEronList = getFailedServiceReferralEvent()
            referralEronList.add(newItem)

            PreferenceRepository.failedServiceReferralEvents = referralEronList
        }
    }
}
