/*
 * Places marketplace orders for a set of services, loads service groups and lists to show one
 * category, and sends referral events for a service. Each public method runs its work through
 * BaseViewModel.sendRequest and hands results to the UI through SingleEventLiveData fields,
 * switching to Dispatchers.Main before assigning them. The use cases are lazy Koin injections, so
 * each is resolved on its first .value access. MarketplaceInteractor holds the group and list data
 * that loadServices checks to decide whether to fetch them or reuse them.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs.vm

import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.AddOrderModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.PopularListModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.ServiceListModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.ServiceReferralEventModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.request.Services
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor.*
import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.AddOrderUseCase
import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.GetCurrentServiceGroupUseCase
import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.GetCurrentServiceListUseCase
import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.SendServiceReferralEventUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.withContext
import org.koin.core.component.inject
import app.collector.ServiceCardCollector

class ServiceCardVM : BaseViewModel() {

    private val addOrderUseCase: Lazy<AddOrderUseCase> =
            inject<AddOrderUseCase>()
    /**
     * Unlike the Lazy fields, this is public and delegated, and its serviceGroup and serviceList
     * are what loadServices tests before fetching.
     */
    val marketplaceInteractor: MarketplaceInteractor by inject()
    private val currentServiceGroupUseCase: Lazy<GetCurrentServiceGroupUseCase> =
            inject<GetCurrentServiceGroupUseCase>()
    private val currentServiceListUseCase: Lazy<GetCurrentServiceListUseCase> =
            inject<GetCurrentServiceListUseCase>()
    private val sendReferralEventUseCase: Lazy<SendServiceReferralEventUseCase> =
            inject<SendServiceReferralEventUseCase>()
    private val userInteractor: Lazy<UserInteractor> =
            inject<UserInteractor>()

    val redirectUrlEvent: SingleEventLiveData<String> = SingleEventLiveData()
    /**
     * Set to false at the start of loadServices only when showLoading is true, and set to true
     * when the fetch throws.
     */
    val servicesLoadingEvent: SingleEventLiveData<Boolean> = SingleEventLiveData()
    /**
     * Set to false when load starts and to true only when the order request throws.
     */
    val loadingEvent: SingleEventLiveData<Boolean> = SingleEventLiveData()
    /**
     * Receives the result of findSelectedService, and only when that result is non-null.
     */
    val serviceListEvent: SingleEventLiveData<ArrayList<ServiceListModel>?> = SingleEventLiveData()
    val errorEvent: SingleEventLiveData<PopularListModel> = SingleEventLiveData()

    fun load(services: Services) {
        sendRequest(
                callback = {
                    try {
                        withContext(Dispatchers.Main) {
                            loadingEvent.value = false
                        }
                        showLoadingSuspend(true)
                        // The account id goes into exactly one of the first two parameters, with
                        // the other left as an empty string. A virtual account with id A1 gives
                        // ("", "A1"), and a non-virtual one gives ("A1", ""). A null id becomes
                        // empty through orEmpty.
                        val isVirtualAccount = userInteractor.value.isVirtualAccount()
                        addOrderUseCase.value(AddOrderUseCase.Companion.Parametrs
                            (if (isVirtualAccount) "" else userInteractor.value.getCurrentAccountId().orEmpty(),
                                if (isVirtualAccount) userInteractor.value.getCurrentAccountId().orEmpty() else "",
                                data = services)).collect(TempOrderCollector(this@ServiceCardVM, services))
                    } catch (e: Throwable) {
                        // On failure the loading indicator is hidden here, unlike the catch in
                        // loadServices.
                        withContext(Dispatchers.Main) {
                            loadingEvent.value = true
                        }
                        showLoadingSuspend(false)
                    }
                }
        )
    }

    /** The ordered service is already in the active orders (TempOrderCollector put it there). */
    fun updateAfterTempOrder(model: AddOrderModel) {
        // Unlike the sendRequest callbacks, this assigns the event without switching to
        // Dispatchers.Main, so the calling thread decides where it runs.
        redirectUrlEvent.value = model.redirect_url
        setLoading(false)
    }

    fun loadServices(categoryUid: String, showLoading: Boolean) {
        sendRequest(
                callback = {
                    if (showLoading) {
                        withContext(Dispatchers.Main) {
                            servicesLoadingEvent.value = false
                        }
                    }
                    if (marketplaceInteractor.serviceGroup.isNullOrEmpty() && marketplaceInteractor.serviceList.isNullOrEmpty()) {
                        // A fetch happens only when both lists are null or empty. If either one
                        // has data, the else branch searches what is already held. For example, a
                        // filled serviceGroup with an empty serviceList is not fetched again.
                        try {
                            // Each collect finishes while its flowOf argument is being built, so
                            // the group use case is fully collected before the list use case
                            // starts. The zip of the two single-Unit flows then emits once, so the
                            // lookup runs a single time after both collections. Collector index 0
                            // goes with groups and 1 with the list.
                            showLoadingSuspend(true)
                            // Both lists are loaded first, then the selected category is looked up
                            flowOf(currentServiceGroupUseCase.value.invoke().collect(ServiceCardCollector(this@ServiceCardVM, 0)))
                                .zip(flowOf(currentServiceListUseCase.value.invoke().collect(ServiceCardCollector(this@ServiceCardVM, 1)))) { _, _ -> }
                                .collect {
                                    // When the lookup returns null, nothing is posted.
                                    marketplaceInteractor
                                            .findSelectedService(categoryUid)?.let {
                                                withContext(Dispatchers.Main) {
                                                    serviceListEvent.value = it
                                                }
                                            }
                                }
                            // On failure this line is skipped, so only servicesLoadingEvent
                            // signals the error. showLoadingSuspend(false) is not called in the catch.
                            showLoadingSuspend(false)
                        } catch (e: Throwable) {
                            // servicesLoadingEvent becomes true here even when showLoading was
                            // false.
                            withContext(Dispatchers.Main) {
                                servicesLoadingEvent.value = true
                            }
                        }
                    } else {
                        // On this path a null lookup leaves both the list event and the loading
                        // state unchanged. Only a hit clears loading.
                        marketplaceInteractor
                                .findSelectedService(categoryUid)?.let {
                                    withContext(Dispatchers.Main) {
                                        serviceListEvent.value = it
                                        setLoading(false)
                                    }
                        }
                    }
                }
        )
    }

    fun sendServiceReferralEvent(serviceUid: String) {
        sendRequest(callback = {
            try {
                // The id and the flag are sent as separate values, unlike load, which places the
                // id into one of two parameters.
                val accountId = userInteractor.value.getCurrentAccountId().orEmpty()
                val isVirtualAccount = userInteractor.value.isVirtualAccount()
                sendReferralEventUseCase.value.invoke(SendServiceReferralEventUseCase.Companion.Parameters
                    (serviceUid, accountId, isVirtualAccount)).collect { response ->
                    withContext(Dispatchers.IO) {
                        // Keep the rejected event so it can be sent again later
                        if (!response.referralEventSuccess) {
                            // The stored event carries the same three values that were sent with
                            // the request.
                            val failedEvent = ServiceReferralEventModel(serviceUid, accountId, isVirtualAccount)
                            // This reads, appends and writes back. A null stored list starts a new
                            // ArrayList, and the whole list is assigned again so that the
                            // repository holds the added event.
                            val failedEvents = PreferenceRepository.failedServiceReferralEvents?.toMutableList()
                                    ?: ArrayList()
                            failedEvents.add(failedEvent)
                            PreferenceRepository.failedServiceReferralEvents = failedEvents
                        }
                    }
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    // Any failure in the request or in collecting is reported under this tag and
                    // is not stored for another attempt.
                    reportError("service card sendServiceReferralEvent", e)
                }
            }
        }
        )
    }
}
