/*
 * Drives the care-service classifier screen: it works out which category level to show next, and
 * loads the classifier tree and hot categories into ClassifierInteractor. Its dependencies come
 * from Koin, and results reach the view through single-event LiveData fields. Both loaders check
 * the interactor's cache first and fetch over the network only when it is empty, so repeat calls
 * skip the request. drillDownCategory walks the tree held in that same interactor.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.classifier

import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.common.enums.UserRoleEnum
import rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.classifiers.ClassifierInteractor
import rentato.ru.residentcabinetandroid.data.repository.ticket.usecase.GetClassifireUseCase
import rentato.ru.residentcabinetandroid.data.repository.ticket.usecase.GetHotCategoriesUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext
import org.koin.core.component.inject
import java.lang.ref.WeakReference

class TicketClassifierVM : BaseViewModel() {
    private val classifireUseCase by inject<GetClassifireUseCase>()
    private val hotCategoriesUseCase by inject<GetHotCategoriesUseCase>()
    val classifierInteractor by inject<ClassifierInteractor>()
    private val userInteractor by inject<UserInteractor>()

    /**
     * True when the interactor returns hot categories for the current role (guest or not), and
     * false when that lookup is null.
     */
    val hotCategoriesState = SingleEventLiveData<Boolean>()
    val selectedCategory = SingleEventLiveData<String>()
    /**
     * Holds the uid of the category whose children should be listed and the level they sit on,
     * which is one above the tapped level.
     */
    val nextLevel = SingleEventLiveData<Pair<String, Int>>()
    val classifiersLoaded = SingleEventLiveData<Boolean>()
    // The classifier screen whose fast-select list a collector may refresh; held weakly.
    var screen: WeakReference<TicketClassifierFragment>? = null

    // Levels with a single child category are skipped automatically.
    fun drillDownCategory(level: Int, uidCategory: String) {
        // Example: level-1 category A has one child B, and B has one child C at level 3; the call
        // recurses to drillDownCategory(3, C), which selects C. If B has two children, it recurses
        // to (2, B) instead, which emits nextLevel (B, 3). Levels other than 1 to 3 emit nothing.
        when (level) {
            1 -> {
                val childs = classifierInteractor.getChilds(uidCategory)
                if (childs.size == 1) {
                    val child = childs.first()
                    val childs2 = when {
                        // Guests get grandchildren through a separate lookup that may return null,
                        // while the child lookup above does not branch on role.
                        userInteractor.getCurrentAccount()?.role == UserRoleEnum.GUEST -> classifierInteractor.getChildForGuest(
                            child.uid
                        )
                        else -> classifierInteractor.getChilds(child.uid)
                    }
                    if (childs2 != null && childs2.size == 1) {
                        drillDownCategory(childs2.first().level, childs2.first().uid)
                    } else {
                        drillDownCategory(child.level, child.uid)
                    }
                } else {
                    nextLevel.value = Pair(uidCategory, level.plus(1))
                }
            }
            2 -> {
                val childs = when {
                    userInteractor.getCurrentAccount()?.role == UserRoleEnum.GUEST -> classifierInteractor.getChildForGuest(
                        uidCategory
                    )
                    else -> classifierInteractor.getChilds(uidCategory)
                }
                // A null child list emits nothing, so the screen stays where it is.
                childs?.run {
                    if (size == 1) {
                       drillDownCategory(first().level, first().uid)
                    } else {
                        nextLevel.value = Pair(uidCategory, level.plus(1))
                    }
                }
            }
            3 -> {
                // Level 3 is the deepest level, so the category is reported as the final choice.
                selectedCategory.value = uidCategory
            }
        }
    }

    fun checkHotCategories() {
        if (classifierInteractor.isEmptyHotCategories()) {
            try {
                // Flow errors go through the catch operator, which reports the error and hides
                // loading. The outer try only handles what sendRequest itself throws.
                sendRequest {
                    showLoadingSuspend(true)
                    hotCategoriesUseCase().catch {
                        withContext(Dispatchers.Main) {
                            reportError("get hot categories", Throwable("getHotCategories"))
                        }
                        showLoadingSuspend(false)
                    }.collect {
                        // The fetched categories are kept in the interactor, which the state below and
                        // the fast-select screen read (HotCategoriesCollector's first step).
                        it?.let { classifierInteractor.updateHotCategories(it) }
                        // LiveData values are set on the main thread, so the update is switched
                        // off the collecting coroutine's context.
                        withContext(Dispatchers.Main) {
                            hotCategoriesState.value = classifierInteractor.getHotCategories(
                                userInteractor.getCurrentAccount()?.role == UserRoleEnum.GUEST
                            ) != null
                        }
                        showLoadingSuspend(false)
                    }
                }
            } catch (throwable: Throwable) {
                logThrowable("get hot categories", throwable)
                setLoading(false)
            }
        } else {
            // With the cache already filled, the state is published at once without showing
            // loading.
            hotCategoriesState.value = classifierInteractor.getHotCategories(
                userInteractor.getCurrentAccount()?.role == UserRoleEnum.GUEST
            ) != null
        }
    }

    fun loadClassifiers() {
        if (classifierInteractor.isEmptyClassifiers()) {
            try {
                sendRequest {
                    showLoadingSuspend(true)
                    // Each emission is passed to ClassifierCollector, built around this view
                    // model.
                    classifireUseCase().catch {
                        withContext(Dispatchers.Main) {
                            reportError("get classifire", Throwable("getClassifier"))
                        }
                        showLoadingSuspend(false)
                    }.collect(ClassifierCollector(this@TicketClassifierVM))
                }
            } catch (throwable: Throwable) {
                logThrowable("get classifire", throwable)
                setLoading(false)
            }
        } else {
            // The classifiers are already cached, so the loaded signal fires immediately with no
            // request.
            classifiersLoaded.value = true
        }
    }
}
