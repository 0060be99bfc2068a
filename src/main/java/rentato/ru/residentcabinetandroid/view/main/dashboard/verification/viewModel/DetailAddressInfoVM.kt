/*
 * Builds the list of cards for an address screen and handles removing a confidant from it.
 * loadOwnerPersonalData resolves the account role and chooses between two lists. Non-owners get
 * only the billing-number card. Owners also get confidants fetched through
 * GetConfidantsListUseCase, split into an owner section and a clickable confidant section. Results
 * reach the UI through one-shot LiveData: personalItems for the list, retryTrigger after a failed
 * load, confidantClick for card taps, and removeResult or removeError for deletions.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.verification.viewModel

import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.common.enums.UserRoleEnum
import rentato.ru.residentcabinetandroid.data.models.verification.ConfidantsModel
import rentato.ru.residentcabinetandroid.data.models.verification.OwnerPersonalData
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.DeleteConfidantUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.GetConfidantsListUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import rentato.ru.residentcabinetandroid.view.main.dashboard.verification.items.ErrorConfidantItem
import rentato.ru.residentcabinetandroid.view.main.dashboard.verification.items.OwnerConfidantItem
import adapters.PersonTitleItemAdapter
import adapters.MixedItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class DetailAddressInfoVM : BaseViewModel() {
    /**
     * Koin's inject() delegate resolves each use case lazily, on its first access rather than at
     * construction.
     */
    val confidantsListUseCase: GetConfidantsListUseCase by inject()
    val deleteConfidantUseCase: DeleteConfidantUseCase by inject()
    val userInteractor: UserInteractor by inject()

    /** Показывает спиннер пока OWNER-данные загружаются */
    val ownerLoading = SingleEventLiveData<Boolean>()

    /** Передаёт список элементов: номер лицевого счёта + доверенные лица */
    val personalItems = SingleEventLiveData<ArrayList<Any>>()

    // Сигнал о неудачной загрузке, выдаётся с задержкой в 1 секунду
    val retryTrigger = SingleEventLiveData<Boolean>()

    // ── Доверенный — клик на карточку ──────────────────────────────
    val confidantClick = SingleEventLiveData<Pair<ConfidantsModel, Int>>()

    // ── Удаление доверенного лица ─────────────────────────────────────────────────────
    val removeResult = SingleEventLiveData<Triple<Boolean, String, Int>>()
    /**
     * Carries the raw HTTP status message, and is set only for a 403 reply to a delete.
     */
    val removeError  = SingleEventLiveData<String>()


    /**
     * The role comes from the account for uid, or else from the account stored under
     * PreferenceRepository.accountId. Any role other than OWNER, including null when neither
     * account exists, posts the billing-only list synchronously.
     */
    fun loadOwnerPersonalData(uid: String) {
        val role = userInteractor.getAccountByUid(uid)?.role
            ?: userInteractor.getAccountByUid(PreferenceRepository.accountId)?.role
        if (role != UserRoleEnum.OWNER) {
            personalItems.value = buildBillingItems(uid)
            return
        }

        try {
            // This flag is cleared only inside collect, so the catch path below leaves it as it
            // is.
            ownerLoading.value = true
            sendRequest {
                confidantsListUseCase(GetConfidantsListUseCase.Companion.Parametrs(uid))
                    .catch {
                        // On a stream failure no list is posted; the UI gets retryTrigger after a
                        // one-second wait on the main thread.
                        withContext(Dispatchers.Main) {
                            delay(1000)
                            retryTrigger.value = true
                        }
                    }
                    .collect { response ->
                        withContext(Dispatchers.Main) {
                            ownerLoading.value = false
                            // A null response stops the spinner but posts nothing.
                            if (response != null) {
                                val confidantsData = OwnerPersonalData(confidants = response)
                                val items = buildBillingItems(uid)
                                val confidants = confidantsData.confidants
                                if (confidants != null) {
                                    // The header flag true marks the owner section; the confidant
                                    // section below uses false.
                                    items.add(PersonTitleItemAdapter(true))
                                    // Every role-0 entry is an owner card, with no click handler
                                    // and no delete icon.
                                    confidants
                                        .filter { it.role == 0 }
                                        .forEach {
                                            items.add(
                                                OwnerConfidantItem(
                                                    true,
                                                    ConfidantsModel(
                                                        it._uid,
                                                        0,
                                                        it.firstName,
                                                        it.lastName,
                                                        it.middleName
                                                    ),
                                                    null,
                                                    false
                                                )
                                            )
                                        }
                                    // Role-1 entries become clickable confidant cards, and their
                                    // header is added only when at least one exists. Example:
                                    // roles [0, 1, 1] give the billing card (if any), owner
                                    // header, one owner card, confidant header and two confidant
                                    // cards.
                                    val confidantList = confidants.filter { it.role == 1 }
                                    if (confidantList.isNotEmpty()) {
                                        items.add(PersonTitleItemAdapter(false))
                                        confidantList.forEach { model ->
                                            items.add(
                                                OwnerConfidantItem(
                                                    false,
                                                    model,
                                                    { m: ConfidantsModel, pos: String -> confidantClick.value = Pair(m, pos.toInt()) },
                                                    false
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    // When the response carries no confidants list, an error card
                                    // is shown whose action reruns this whole load for the same
                                    // uid.
                                    items.add(ErrorConfidantItem { loadOwnerPersonalData(uid) })
                                }
                                personalItems.value = items
                            }
                        }
                    }
            }
        } catch (t: Throwable) {
            // Exceptions thrown while starting the request get the same delayed retry signal as
            // stream failures.
            sendRequest {
                withContext(Dispatchers.Main) {
                    delay(1000)
                    retryTrigger.value = true
                }
            }
        }
    }

    /**
     * Uses the same uid-then-accountId fallback as the role lookup. The result holds one billing
     * card of type 0, or nothing when the number is null or empty. The !! cannot fail, because the
     * check is false for a null account. The returned list is mutable so callers can append
     * sections.
     */
    private fun buildBillingItems(uid: String): ArrayList<Any> {
        val items = arrayListOf<Any>()
        val account = userInteractor.getAccountByUid(uid)
            ?: userInteractor.getAccountByUid(PreferenceRepository.accountId)
        if (!account?.billingNumber.isNullOrEmpty()) {
            items.add(MixedItemAdapter(account!!.billingNumber, 0))
        }
        return items
    }

    /**
     * personCode fills both the first and third constructor arguments of the delete parameters.
     * The uid and position are echoed back in removeResult so the UI can locate the row.
     */
    fun removeConfidantFromList(uid: String, position: Int, personCode: String) {
        try {
            sendRequest {
                deleteConfidantUseCase
                    .invoke(
                        DeleteConfidantUseCase.Companion.Parameters(
                            personCode!!,
                            uid,
                            personCode
                        )
                    )
                    .catch { error ->
                        reportSuspendError(error, "removeConfidantFromList catch")
                        withContext(Dispatchers.Main) {
                            removeResult.value = Triple(false, uid, position)
                        }
                    }
                    .collect { response ->
                        withContext(Dispatchers.Main) {
                            val code = response?.code()
                            // Only 204 counts as success and only 403 sets removeError. Any other
                            // code, or a null response, posts nothing.
                            when (code) {
                                204 -> removeResult.value = Triple(true, uid, position)
                                403 -> removeError.value = response?.raw()?.message
                            }
                        }
                    }
            }
        } catch (t: Throwable) {
            // A synchronous failure is reported, and the failure triple is set directly on the
            // calling thread.
            reportError("removeConfidantFromList", t)
            removeResult.value = Triple(false, uid, position)
        }
    }

}
