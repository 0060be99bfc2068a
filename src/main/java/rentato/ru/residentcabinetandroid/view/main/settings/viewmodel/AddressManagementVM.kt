/*
 * Handles address management for the settings screen: removing an account, renaming a premise and
 * reloading the user's account list. Each action runs inside sendRequest from BaseViewModel and
 * catches every Throwable, passing it to reportSuspendError with a tag naming the action. A
 * removal reloads the user, and the new list reaches the screen through accounts. Renaming posts
 * either the list index or the failed request, and all values are set inside
 * withContext(Dispatchers.Main).
 */
package rentato.ru.residentcabinetandroid.view.main.settings.viewmodel

import address.RenameRequest
import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.models.SmallAccountModel
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.GetUserUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.RemoveAddressUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.RenameAddressUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.data.serializers.UserPremiseName
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AddressManagementVM : BaseViewModel(), KoinComponent {

    /**
     * Koin's inject() delegates resolve each dependency lazily, on first access, rather than at
     * construction.
     */
    private val removeAddressUseCase: RemoveAddressUseCase by inject()
    val getUserUseCase: GetUserUseCase by inject()
    private val renameAddressUseCase: RenameAddressUseCase by inject()
    private val userInteractor: UserInteractor by inject()

    // Индекс успешно переименованного адреса в списке
    val renameResult: SingleEventLiveData<Int?> = SingleEventLiveData()

    // Данные переименования, не выполненного из-за ошибки
    val renameRequests: SingleEventLiveData<RenameRequest> = SingleEventLiveData()

    /**
     * The second flag is true only when accountType is exactly "virtualaccount"; any other type,
     * including a different letter case, gives false.
     */
    fun removeAccount(accountNumber: String, accountType: String) {
        sendRequest {
            try {
                removeAddressUseCase.invoke(
                    RemoveAddressUseCase.Companion.Parametrs(
                        accountNumber,
                        accountType == "virtualaccount"
                    )
                ).collect {
                    // Each value the removal flow emits starts a full reload through requestUser,
                    // so the accounts list is replaced rather than edited in place.
                    requestUser()
                }
            } catch (t: Throwable) { reportSuspendError(t, "address management removeAccount") }
        }
    }

    fun renameAddress(
        accountNumber: String,
        index: Int,
        newName: String,
        premiseId: String,
        accountType: String
    ) {
        sendRequest {
            // The loading indicator is turned on before the call and must be cleared on both
            // paths: through setLoading(false) on success, and through showLoadingSuspend(false)
            // on failure.
            showLoadingSuspend(true)
            try {
                renameAddressUseCase.invoke(
                    RenameAddressUseCase.Companion.Parametrs(
                        premiseId,
                        UserPremiseName(newName)
                    )
                ).collect {
                    withContext(Dispatchers.Main) {
                        // The index is passed through unchanged from the caller, so renaming the
                        // third item in the list posts 2.
                        renameResult.value = index
                        setLoading(false)
                    }
                }
            } catch (t: Throwable) {
                reportSuspendError(t, "address management renameAddress")
                showLoadingSuspend(false)
                withContext(Dispatchers.Main) {
                    // On failure the full request, including accountNumber and accountType that the
                    // rename call itself does not use, is sent back so the screen can retry with
                    // the same data.
                    renameRequests.value = RenameRequest(
                        accountNumber, index, newName, premiseId, accountType
                    )
                }
            }
        }
    }

    fun requestUser() {
        sendRequest {
            showLoadingSuspend(true)

            try {
                // On success the whole list is replaced with user.accounts; on failure accounts
                // keeps its previous value.
                getUserUseCase.invoke().collect { user ->
                    withContext(Dispatchers.Main) {
                        accounts.value = user.accounts
                        setLoading(false)
                    }
                }
            } catch (t: Throwable) {
                reportSuspendError(t, "address management requestUser")
                showLoadingSuspend(false)
            }
        }
    }

    /**
     * Only requestUser sets this value, including the reloads that follow a removal.
     */
    val accounts: SingleEventLiveData<MutableList<SmallAccountModel>?> = SingleEventLiveData()
}
