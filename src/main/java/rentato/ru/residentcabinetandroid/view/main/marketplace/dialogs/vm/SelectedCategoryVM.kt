/*
 * Builds the section list for one marketplace catalog and turns taps into navigation events. load
 * fetches service groups and services only when the interactor's service list is null or empty,
 * then calls collect. collect posts the sections to items and, when a service uid is given,
 * preselects the matching category. Each ServicesListItem calls back into selectCategory, which
 * routes the entry to openService or openCategory; both write categoryEvent. A referral click
 * emits its URL at once and stores the event in PreferenceRepository when the server reports it
 * unsuccessful.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs.vm

import adapters.SpacerItemAdapter
import app.collector.SelectedCategoryCollector as IndexedFlowCollector
import listeners.OnCategorySelectListener
import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.CatalogReferralEventModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.ResponseReferralEventSerializer
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor.*
import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.GetCurrentServiceGroupUseCase
import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.GetCurrentServiceListUseCase
import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.SendCatalogReferralEventUseCase
import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.SendCatalogReferralEventUseCase.Companion.Parameters
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import rentato.ru.residentcabinetandroid.view.main.marketplace.items.ServicesListItem
import com.xwray.groupie.Section as DocumentSection
import org.koin.core.component.inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.zip

class SelectedCategoryVM : BaseViewModel(), OnCategorySelectListener {

    val marketplaceInteractor: MarketplaceInteractor by inject()
    private val getCurrentServiceGroupUseCase: GetCurrentServiceGroupUseCase by inject()
    private val getCurrentServiceListUseCase: GetCurrentServiceListUseCase by inject()
    private val sendCatalogReferralEventUseCase: SendCatalogReferralEventUseCase by inject()
    private val userInteractor: UserInteractor by inject()

    val items: SingleEventLiveData<List<DocumentSection>> = SingleEventLiveData()
    /**
     * The first value is true when a service should open and false for a category; the second is
     * the uid to open.
     */
    val categoryEvent = SingleEventLiveData<Pair<Boolean, String>>()
    val loading = SingleEventLiveData<Boolean>()
    val referralUrlEvent = SingleEventLiveData<String>()

    /**
     * Reads the catalog's included categories from the interactor, so that data must already be
     * loaded.
     */
    private suspend fun collect(catalogUid: String, serviceUid: String?) {
        val list: ArrayList<DocumentSection> = arrayListOf()

        val includedCategory = marketplaceInteractor.getIncludedCategory(catalogUid)
        includedCategory?.forEachIndexed { index, it ->
            val documentSection = DocumentSection(ServicesListItem(it, this))
            list.add(documentSection)
            // Spacers go only between entries: three categories give five sections, and one
            // category gives one.
            if (index != includedCategory.size - 1) list.add(DocumentSection(SpacerItemAdapter(2)))
        }
        // LiveData values and the preselection events are set on the main thread.
        withContext(Dispatchers.Main){
            items.value = list
            setLoading(false)
            // preselect the category that holds the requested service or service group
            serviceUid?.let {
                val categories = marketplaceInteractor.getIncludedCategory(catalogUid)
                // Tries three lookups in order. Here the service's catalog uid selects the
                // category; the category opens directly when that uid is the current catalog,
                // otherwise it goes through selectCategory.
                marketplaceInteractor.findCurrentService(serviceUid)?.also {
                    categories?.find { item -> item.uid == it.catalog?._uid }?.also { category ->
                        if (it.catalog?._uid == catalogUid) openCategory(category.uid)
                        else selectCategory(category)
                        // Returning from withContext stops the later lookups once one has matched.
                        return@withContext
                    }
                }
                // Falls back to a category whose uid equals the found service's own uid.
                marketplaceInteractor.findCurrentService(serviceUid)
                    ?.also { id ->
                        categories?.find { it.uid == id._uid }?.also { category ->
                            selectCategory(category)
                            return@withContext
                        }
                    }
                // Finally treats serviceUid as a service group and matches the category by the
                // group's uid.
                marketplaceInteractor.findCurrentServiceGroup(serviceUid)?.also { group ->
                    categories?.find { it.uid == group._uid }?.also { category ->
                        if (group._uid == catalogUid) openCategory(category.uid)
                        else selectCategory(category)
                        return@withContext
                    }
                }
            }

        }
    }

    /**
     * With a non-empty cached service list it skips the network and rebuilds the list straight
     * away.
     */
    fun load(catalogUid: String, serviceUid: String?, forceRefresh: Boolean) {
        sendRequest {
            if (marketplaceInteractor.serviceList.isNullOrEmpty()) {
                try {
                    if (forceRefresh) {
                        withContext(Dispatchers.Main) { loading.value = false }
                    }
                    showLoadingSuspend(true)
                    // Both use cases are collected one after the other, before collect builds the
                    // list.
                    getCurrentServiceGroupUseCase().collect(IndexedFlowCollector(this@SelectedCategoryVM, 0))
                    val groupLoaded = flowOf(Unit)
                    getCurrentServiceListUseCase().collect(IndexedFlowCollector(this@SelectedCategoryVM, 1))
                    // Zipping two single-value flows emits exactly once, so collect runs a single
                    // time.
                    val data = flowOf(Unit).zip(groupLoaded) { _, _ -> }
                    data.collect { collect(catalogUid, serviceUid) }

                } catch (exception: Throwable) {
                    // Errors are reported on the main thread before the loading indicator is
                    // hidden.
                    withContext(Dispatchers.Main){
                        loading.value = true
                        reportError("load selected category", exception)
                    }
                    showLoadingSuspend(false)
                }
            }
            else collect(catalogUid, serviceUid)
        }
    }

    fun sendCatalogReferralEvent(url: String, catalogUid: String) {
        // The URL is emitted before the request, so the link opens whatever the server answers.
        referralUrlEvent.value = url
        sendRequest {
            try {
                // A missing account id does not stop the event from being sent.
                val accountId = userInteractor.getCurrentAccountId().orEmpty()
                val virtualAccount = userInteractor.isVirtualAccount()
                sendCatalogReferralEventUseCase(Parameters(catalogUid, accountId, virtualAccount))
                    .collect {
                        // Each response is checked off the main thread, because saving may write
                        // preferences.
                        withContext(Dispatchers.IO) {
                            saveFailedReferralEvent(it, catalogUid, accountId, virtualAccount)
                        }
                    }
            } catch (exception: Throwable) {
                withContext(Dispatchers.Main) {
                    reportError("send catalog referral event", exception)
                }
            }
        }
    }

    private fun saveFailedReferralEvent(
        responseReferralEvent: ResponseReferralEventSerializer,
        catalogUid: String,
        accountId: String,
        virtualAccount: Boolean
    ) {
        // Only an unsuccessful response is stored; a successful one leaves the stored list
        // untouched.
        if (!responseReferralEvent.referralEventSuccess) {
            val referralEventModel = CatalogReferralEventModel(catalogUid, accountId, virtualAccount)
            // The stored list is copied, extended and assigned back through the property; a null
            // stored list becomes a one-element list.
            PreferenceRepository.failedCatalogReferralEvents =
                PreferenceRepository.failedCatalogReferralEvents
                    ?.toMutableList()
                    ?.apply { add(referralEventModel) }
                    ?: mutableListOf(referralEventModel)
        }
    }

    fun openCategory(uid: String) {
        categoryEvent.value = Pair<Boolean, String>(false, uid)
    }

    fun openService(uid: String) {
        categoryEvent.value = Pair<Boolean, String>(true, uid)
    }

    override fun selectCategory(categories: MarketplaceInteractorImpl.Categories) {
        // A leaf that is neither a category nor a service group opens as a service.
        if (categories.subCategory.isNullOrEmpty() && !categories.isCategory && !categories.isServiceGroup) openService(
            categories.uid
        )
        if (categories.subCategory.isNullOrEmpty() && categories.isCategory) openCategory(
            categories.uid
        )
        // A leaf category with a referral URL emits openCategory first and then sends the referral
        // event.
        if (categories.subCategory.isNullOrEmpty() && categories.isCategory && categories.referralUrl.isNotEmpty()) sendCatalogReferralEvent(
            categories.referralUrl, categories.uid
        )
        // This check is separate from the ones above, so any entry with isGroup also opens as a
        // service.
        if (categories.isGroup) openService(categories.uid)
    }
}
