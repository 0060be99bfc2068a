/*
 * Drives the marketplace services screen. It loads popular services, categories and the size of
 * the actual orders list, turns them into Groupie sections, and resolves a target service uid.
 * loadData uses data already held by MarketplaceInteractor when its category list is non-empty.
 * Otherwise it runs the use cases and hands their results to collector objects, which call back
 * into this view model. For a target uid, loadTargetList checks whether the service is available
 * and, when it is, fills selectedCatalogUids through collectCatalogUids before posting
 * targetListState.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels

import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.CatalogReferralEventModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.ResponseReferralEventSerializer
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor.*
import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.GetCategoryUseCase
import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.GetCurrentServiceGroupUseCase
import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.GetCurrentServiceListUseCase
import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.GetOrdersUseCase
import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.GetPopularUseCase
import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.SendCatalogReferralEventUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import rentato.ru.residentcabinetandroid.view.main.marketplace.items.serviceMain.HorizontalPopularItem
import rentato.ru.residentcabinetandroid.view.main.marketplace.items.serviceMain.MainCategoryItem
import listeners.ServicesHorizontalListener
import listeners.ServicesListener
import com.xwray.groupie.Section as DocumentSection
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.CategoryListModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.PopularListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.zip
import org.koin.core.component.inject

/**
 * The view model passes itself to HorizontalPopularItem, MainCategoryItem and every collector, so
 * items get it as their listener and collectors reach its public methods and LiveData fields.
 */
class ServicesMPVM : BaseViewModel(),
    ServicesListener, ServicesHorizontalListener {

    /**
     * Public, unlike the other dependencies; what it already holds decides which loading path
     * loadData and loadTargetList take.
     */
    val marketplaceInteractor: MarketplaceInteractor by inject()
    private val getCategoryUseCase: GetCategoryUseCase by inject()
    private val getPopularUseCase: GetPopularUseCase by inject()
    private val getOrdersUseCase: GetOrdersUseCase by inject()
    private val sendCatalogReferralEventUseCase: SendCatalogReferralEventUseCase by inject()
    private val userInteractor: UserInteractor by inject()
    private val getCurrentServiceGroupUseCase: GetCurrentServiceGroupUseCase by inject()
    private val getCurrentServiceListUseCase: GetCurrentServiceListUseCase by inject()

    val popularLiveData: SingleEventLiveData<List<DocumentSection>?> = SingleEventLiveData()
    val categoryLiveData: SingleEventLiveData<List<DocumentSection>?> = SingleEventLiveData()
    val serviceLiveData: SingleEventLiveData<Any?> = SingleEventLiveData()
    val referralLiveData: SingleEventLiveData<String> = SingleEventLiveData()
    val targetListLiveData: SingleEventLiveData<String?> = SingleEventLiveData()
    val loadingLiveData: SingleEventLiveData<Boolean> = SingleEventLiveData()
    val targetListState: SingleEventLiveData<TargetPushData?> = SingleEventLiveData()
    val counterLiveData: SingleEventLiveData<Int?> = SingleEventLiveData()

    /**
     * Written only by collectCatalogUids, cleared at the start of each call and ordered from the
     * top-level category down to the target's own catalog after the final reverse.
     */
    val selectedCatalogUids: ArrayList<String?> = ArrayList()

    /**
     * Example: catalog C (level 2, parent P), P (level 1, parent G), G (level 0). Pass one adds C.
     * Pass two finds C already present, so it adds P and then G. G has level 0, so the loop ends,
     * and the reverse gives [G, P, C].
     */
    fun collectCatalogUids(targetUid: String) {
        selectedCatalogUids.clear()
        // targetModel stays the same across passes; later passes make progress only because the
        // contains checks move each pass further up the chain, so at most the catalog, its parent
        // and its grandparent are added.
        marketplaceInteractor.findCurrentService(targetUid).let { targetModel ->
            // repeats until the last collected catalog is a top-level category or nothing more is added
            do {
                val sizeBefore = selectedCatalogUids.size
                // A null target adds nothing, so the first pass ends the loop with an empty list.
                if (targetModel != null) {
                    // A catalog with a parent first adds its own category.
                    // If that one is missing or already collected, it adds the parent and then the
                    // parent's parent instead.
                    if (targetModel.catalog?.parent != null) {
                        (marketplaceInteractor.categoryList?.firstOrNull {
                            it._uid == targetModel.catalog?._uid
                        }).run {
                            if (this != null && !selectedCatalogUids.contains(this._uid)) {
                                selectedCatalogUids.add(this._uid)
                            } else {
                                (marketplaceInteractor.categoryList?.firstOrNull {
                                    it._uid == targetModel.catalog?.parent
                                }).run {
                                    if (this != null && !selectedCatalogUids.contains(this._uid)) {
                                        selectedCatalogUids.add(this._uid)
                                        (marketplaceInteractor.categoryList?.firstOrNull {
                                            it._uid == this.parent
                                        }).run {
                                            if (this != null && !selectedCatalogUids.contains(this._uid)) {
                                                selectedCatalogUids.add(this._uid)
                                            }
                                        }
                                    }
                                }

                            }
                        }

                    } else {
                        // A catalog without a parent is the whole path and is added once; the next
                        // pass adds nothing and the loop stops.
                        if (!selectedCatalogUids.contains(targetModel.catalog?._uid)) {
                            selectedCatalogUids.add(targetModel.catalog!!._uid)
                        }
                    }
                }
                // The loop stops when the most recently added uid belongs to a category whose
                // level is 0, or when a pass adds no uid.
                val lastModel = marketplaceInteractor.categoryList?.firstOrNull {
                    selectedCatalogUids.isNotEmpty() && it._uid == selectedCatalogUids.last()
                }
            } while (lastModel?.level != 0 && selectedCatalogUids.size > sizeBefore)
            // Turns the child-to-parent collection order into top-down order.
            selectedCatalogUids.reverse()
        }

    }

    /**
     * isPostValueNull only decides whether loadingLiveData is first set to false; the catch block
     * sets it to true.
     */
    fun loadData(targetUid: String?, isPostValueNull: Boolean) {
        sendRequest {
            if (isPostValueNull) {
                withContext(Dispatchers.Main) {
                    loadingLiveData.value = false
                }
            }
            try {
                // A null or empty category list selects the use-case path; any non-empty one
                // selects the cached path, which also reads populars and orders from the
                // interactor.
                marketplaceInteractor.categoryList.let { fromDatabase ->
                    if (fromDatabase.isNullOrEmpty()) {
                        // Here the target lookup starts before the lists are requested, whereas
                        // the cached path starts it after posting them.
                        targetUid?.let { loadTargetList(it) }
                        showLoadingSuspend(true)
                        // Each use-case result is wrapped in a one-element flow, so combine fires
                        // once with both, and the lambda collects the popular flow fully before
                        // the category flow.
                        val categoriesFlow = flowOf(getCategoryUseCase.invoke())
                        val popularFlow = flowOf(
                            getPopularUseCase.invoke(
                                GetPopularUseCase.Companion.Parametrs(
                                    userInteractor.getCurrentAccount()?.building?.id
                                        ?: userInteractor.getCurrentAccount()?.building?.uid
                                        ?: ""
                                )
                            )
                        )
                        // the account id is read here but not used
                        if (userInteractor.isVirtualAccount()) {
                            userInteractor.getCurrentAccountId()
                        } else {
                            userInteractor.getCurrentAccountId()
                        }
                        // The combined flow emits once, after both collects return, and that
                        // single emission goes to TargetListCollector.
                        categoriesFlow.combine(popularFlow) { categories, popular ->
                            popular.collect(PopularListCollector(this@ServicesMPVM))
                            categories.collect(CategoryListCollector(this@ServicesMPVM))

                        }
                            .collect(
                                TargetListCollector(
                                    targetUid,
                                    this@ServicesMPVM
                                )
                            )
                    } else {

                        // populars.size > 2 is taken over the whole list and given to every item:
                        // with three populars each item gets true, with two each gets false.
                        marketplaceInteractor.allPopular.also { populars ->
                            withContext(Dispatchers.Main) {
                                if (populars.isNullOrEmpty()) {
                                    popularLiveData.value = null

                                } else {
                                    popularLiveData.value = mutableListOf<DocumentSection>().apply {
                                        populars.forEach { popular ->
                                            add(
                                                DocumentSection(
                                                    HorizontalPopularItem(
                                                        popular,
                                                        this@ServicesMPVM,
                                                        populars.size > 2

                                                    )
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        marketplaceInteractor.categoryList.also { categories ->
                            withContext(Dispatchers.Main) {
                                if (categories.isNullOrEmpty()) {
                                    categoryLiveData.value = null
                                } else {
                                    categoryLiveData.value = mutableListOf<DocumentSection>().apply {
                                        // Only categories with parent == null become sections; if
                                        // none qualifies, the value is an empty list rather than
                                        // null.
                                        categories.filter { it.parent == null }.forEach { category ->
                                            add(
                                                DocumentSection(
                                                    MainCategoryItem(
                                                        category,
                                                        this@ServicesMPVM
                                                    )
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        marketplaceInteractor.actualOrdersList.also {
                            withContext(Dispatchers.Main) {
                                // A null orders list posts null, not 0.
                                counterLiveData.value = it?.size
                            }
                        }
                        targetUid?.let { loadTargetList(it) }
                    }
                }
            } catch (ex: Throwable) {
                withContext(Dispatchers.Main) {
                    loadingLiveData.value = true
                    reportError("load services", ex)
                }
                showLoadingSuspend(false)
            }
        }
    }


    /**
     * Shows the popular services loaded from the server, as the cached path of loadData does.
     */
    suspend fun collectPopularList(populars: List<PopularListModel>) {
        withContext(Dispatchers.Main) {
            // An empty list posts null; every item gets the same flag, which is true only when
            // more than two populars arrive.
            popularLiveData.value = if (populars.isEmpty()) null
            else populars.map { popular ->
                DocumentSection(HorizontalPopularItem(popular, this@ServicesMPVM, populars.size > 2))
            }
        }
    }

    /**
     * Shows the top-level categories loaded from the server, as the cached path of loadData does.
     */
    suspend fun collectCategoryList(categories: List<CategoryListModel>) {
        withContext(Dispatchers.Main) {
            // A non-empty list with no top-level entries posts an empty list, not null.
            categoryLiveData.value = if (categories.isEmpty()) null
            else categories.filter { it.parent == null }.map { category ->
                DocumentSection(MainCategoryItem(category, this@ServicesMPVM))
            }
        }
    }

    /**
     * Posts a TargetPushData for the uid. It uses the interactor's services when both the group
     * and the list are non-empty, and otherwise loads them first.
     */
    private fun loadTargetList(targetUid: String) {
        sendRequest {
            if (!marketplaceInteractor.serviceGroup.isNullOrEmpty() && !marketplaceInteractor.serviceList.isNullOrEmpty()) {

                // A uid missing from serviceList, or a null is_available, counts as unavailable.
                val isAvailable = marketplaceInteractor.serviceList?.firstOrNull {
                    it._uid == targetUid
                }?.is_available ?: false
                if (isAvailable) {
                    // The path is built before targetListState is posted, so an observer of the
                    // state finds selectedCatalogUids already filled.
                    collectCatalogUids(targetUid)
                }
                withContext(Dispatchers.Main) {
                    targetListState.value = TargetPushData(targetUid, isAvailable)
                }
            } else {
                try {
                    // The group loads before the list because each collect suspends until its flow
                    // completes; ServicesCollector gets 0 for the group and 1 for the list.
                    getCurrentServiceGroupUseCase.invoke()
                        .collect(ServicesCollector(this@ServicesMPVM, 0))
                    getCurrentServiceListUseCase.invoke()
                        .collect(ServicesCollector(this@ServicesMPVM, 1))
                    // Zipping two single-Unit flows yields exactly one emission, which reaches
                    // TargetListCollector after both loads have finished.
                    flowOf(Unit).zip(flowOf(Unit)) { _, _ ->

                    }.collect(TargetListCollector(this@ServicesMPVM, targetUid))
                } catch (ex: Throwable) {
                    // On failure the target is posted as unavailable, so the screen still gets a
                    // state, and loading is switched off.
                    withContext(Dispatchers.Main) {
                        targetListState.value = TargetPushData(targetUid, false)
                        setLoading(false)
                        reportError("load target list", ex)
                    }
                }
            }
        }
    }

    /**
     * The url is posted before the request starts, so the screen gets it even if sending the event
     * fails.
     */
    fun sendCatalogReferralEvent(url: String, catalogUid: String) {
        referralLiveData.value = url
        sendRequest {
            try {
                val isVirtualAccount = userInteractor.isVirtualAccount()
                // A missing account id is sent as an empty string.
                val sourceId: String = userInteractor.getCurrentAccountId() ?: ""
                sendCatalogReferralEventUseCase.invoke(
                    SendCatalogReferralEventUseCase.Companion.Parameters(
                        catalogUid,
                        sourceId,
                        isVirtualAccount
                    )
                )
                    .collect(ReferralEventCollector(catalogUid, sourceId, isVirtualAccount))

            } catch (ex: Throwable) {
                withContext(Dispatchers.Main) {
                    reportError("services sendCatalogReferralEvent", ex)
                }
            }
        }
    }

    /**
     * Only an unsuccessful response is stored. The stored list is copied into a new list, the
     * event is appended and the whole list is written back, so a null stored list yields a list
     * holding only this event; null ids are saved as empty strings.
     */
    private suspend fun saveFailedCatalogReferralEvent(
        responseReferralEventSerializer: ResponseReferralEventSerializer,
        sourceId: String?,
        targetUid: String?,
        isVirtualAccount: Boolean,
    ) {

        if (!responseReferralEventSerializer.referralEventSuccess) {
            CatalogReferralEventModel(sourceId.orEmpty(), targetUid.orEmpty(), isVirtualAccount).also {
                PreferenceRepository.failedCatalogReferralEvents.apply {
                    mutableListOf<CatalogReferralEventModel>().also { list ->
                        this?.let { list.addAll(this) }
                        list.add(it)
                    }.also { newCatalogReferralEvents ->
                        PreferenceRepository.failedCatalogReferralEvents =
                            newCatalogReferralEvents
                    }
                }
            }
        }

    }

}
