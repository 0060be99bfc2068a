/*
 * Builds the rows of an owner's personal-data screen and handles deleting a confidant, reporting
 * each outcome through one-shot LiveData fields that the view observes. initData turns an
 * OwnerPersonalData into a code row followed by either an error row with a retry action or headed
 * groups of confidants, and posts the list on dataListState. The retry action fetches confidants
 * for the current account and passes them back into initData through onPersonalDataLoaded.
 * removeConfidantFromList sends a delete request and reports success or failure as a triple on
 * removeConfidantResult.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.verification.viewModel

import adapters.PersonTitleItemAdapter
import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.models.verification.ConfidantsModel
import rentato.ru.residentcabinetandroid.data.models.verification.OwnerPersonalData
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.DeleteConfidantUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.GetConfidantsListUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import rentato.ru.residentcabinetandroid.view.main.dashboard.verification.items.ErrorConfidantItem
import rentato.ru.residentcabinetandroid.view.main.dashboard.verification.items.OwnerCodeItem
import rentato.ru.residentcabinetandroid.view.main.dashboard.verification.items.OwnerConfidantItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import org.koin.core.component.inject

class OwnerPersonalDataVM : BaseViewModel() {

    private val getConfidantsUseCase: GetConfidantsListUseCase by inject()
    private val deleteConfidantUseCase: DeleteConfidantUseCase by inject()
    private val userInteractor: UserInteractor by inject()

    /**
     * Set to true when the error row's retry starts and to false only when confidants arrive; on
     * failure loadErrorState is raised instead.
     */
    val loadingState3: SingleEventLiveData<Boolean> = SingleEventLiveData()

    //success, uid, position
    val removeConfidantResult: SingleEventLiveData<Triple<Boolean, String, Int>> =
        SingleEventLiveData()
    val loadErrorState: SingleEventLiveData<Boolean> = SingleEventLiveData()

    /**
     * The element type is Any because the list mixes code, error, header and confidant rows.
     */
    val dataListState: SingleEventLiveData<ArrayList<Any>> = SingleEventLiveData()

    //Параметры: доверенное лицо и позиция, изменяется по свайпу
    val positionChangeResult: SingleEventLiveData<Pair<ConfidantsModel, Int>> = SingleEventLiveData()

    /**
     * The message argument receives the deleted uid, so the triple's middle slot holds the uid on
     * both the success and the failure paths.
     */
    private fun onConfidantRemoved(message: String, position: Int) {
        removeConfidantResult.setValue(Triple(true, message, position))
    }

    /**
     * The position is passed back unchanged so the view can match the result to the swiped row.
     * The current account id fills both the first and the third request parameter.
     */
    fun removeConfidantFromList(position: Int, uid: String) {
        try {
            sendRequest {
                val params = DeleteConfidantUseCase.Companion.Parameters(
                    PreferenceRepository.accountId,
                    uid,
                    PreferenceRepository.accountId
                )
                deleteConfidantUseCase(params)
                    .catch {
                        reportSuspendError(it, "removeConfidantFromList catch")
                        // Each catch and collect block here switches to the main dispatcher before
                        // calling setValue.
                        withContext(Dispatchers.Main) {
                            removeConfidantResult.setValue(Triple(false, uid, position))
                        }
                    }
                    .collect {
                        withContext(Dispatchers.Main) {
                            onConfidantRemoved(uid, position)
                        }
                    }
            }
        } catch (t: Throwable) {
            // Exceptions raised while starting the request are logged and also posted as a failure
            // triple for the same uid and position.
            reportError(
                "removeConfidantFromList",
                t
            )
            removeConfidantResult.setValue(Triple(false, uid, position))
        }
    }

    /**
     * The list is non-null, so the rebuilt data always takes initData's confidant branch rather
     * than the error branch.
     */
    private fun onPersonalDataLoaded(
        managementId: String?,
        list: ArrayList<ConfidantsModel>,
    ) {
        loadingState3.setValue(false)
        val data = OwnerPersonalData(managementId, list)
        initData(data)
    }

    /**
     * Precondition: data.code must be non-null, or the code row's !! throws before any row is
     * posted.
     */
    fun initData(data: OwnerPersonalData) {
        val resultList = arrayListOf<Any>()
        //Код
        resultList.add(OwnerCodeItem(data.code!!))
        //Ошибка загрузки
        if (data.confidants == null) {
            resultList.add(ErrorConfidantItem({
                // The code is captured before the request so that the reloaded data keeps it.
                val code = data.code
                loadingState3.setValue(true)
                try {
                    sendRequest {
                        // If there is no current account, the !! throws inside the request block.
                        val currentAccountID = userInteractor.getCurrentAccount()?.uid!!
                        val params = GetConfidantsListUseCase.Companion.Parametrs(currentAccountID)
                        getConfidantsUseCase(params)
                            .catch {
                                withContext(Dispatchers.Main) {
                                    loadErrorState.setValue(true)
                                }
                            }
                            .collect {
                                withContext(Dispatchers.Main) {
                                    onPersonalDataLoaded(code, it)
                                }
                            }
                    }

                } catch (t: Throwable) {
                    reportError(
                        "loadOwnerPersonalData",
                        t
                    )
                    loadErrorState.setValue(true)
                }
            }))
        } else {
            //Главное доверенное лицо
            resultList.add(PersonTitleItemAdapter(true))
            val mainConfidants = data.confidants.filter { it.role == 0 }

            // Each role-0 confidant is copied with role 0, no position callback, and a last flag
            // that is true only for index 0. For example, with two main confidants the first gets
            // true and the second gets false.
            mainConfidants.forEachIndexed { index, mainConfidant ->
                if (mainConfidant.role == 0) {
                    val mainConfidantItem = OwnerConfidantItem(
                        true,
                        ConfidantsModel(
                            mainConfidant._uid,
                            0,
                            mainConfidant.firstName,
                            mainConfidant.lastName,
                            mainConfidant.middleName
                        ),
                        null,
                        index == 0
                    )

                    resultList.add(mainConfidantItem)
                }
            }

            //Остальные доверенные лица
            if (data.confidants.filter { it.role == 1 }.isNotEmpty()) {
                resultList.add(PersonTitleItemAdapter(false))
                val confidants = data.confidants.filter { it.role == 1 }
                // Each row's callback parses the position string with toInt, so "3" posts
                // Pair(model, 3), and a non-numeric string throws NumberFormatException.
                confidants.forEach { confidant ->
                    val item = OwnerConfidantItem(
                        false,
                        confidant,
                        { model: ConfidantsModel, position: String ->
                            positionChangeResult.setValue(Pair(model, position.toInt()))
                        },
                        false
                    )

                    resultList.add(item)
                }
            }
        }
        // Both branches post the finished list once, at the end.
        dataListState.setValue(resultList)
    }
}
