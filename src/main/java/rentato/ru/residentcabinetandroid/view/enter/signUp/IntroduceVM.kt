/*
 * Drives the sign-up introduction step: it uploads the entered name through the user-name use
 * case, stores a new name locally, and raises boolean LiveData flags that tell observers which
 * screen to open. Dependencies come from Koin. Those declared with inject<...>() are Lazy holders,
 * read through .value. The upload runs inside sendRequest. When it stops early or fails, loading
 * is reset on the main thread. Successful results go to UserNameUploader instead. The choice
 * between the accounts screen and address selection depends on the accounts list held by
 * userInteractor.
 */
package rentato.ru.residentcabinetandroid.view.enter.signUp

import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.crashlytics.Crashlytics
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.GetUserUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.UpdateDataPrefilledUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.UpdateUserNameUseCase
import rentato.ru.residentcabinetandroid.data.serializers.UpdateUserName
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel.Companion.sendRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class IntroduceVM : BaseViewModel(){


    private val updateUserNameUseCase: UpdateUserNameUseCase by inject()
    /**
     * These are Lazy objects rather than resolved instances, so callers must go through .value, as
     * openSelectAddressFromFragment does with crashlytics.
     */
    val updateDataPrefilledUseCase = inject<UpdateDataPrefilledUseCase>()
    val getUserUseCase = inject<GetUserUseCase>()
    @JvmField val crashlytics = inject<Crashlytics>()
    @JvmField val userCrashlytics = inject<Crashlytics>()
    val userInteractor:UserInteractor by inject()

    val isLoading = SingleEventLiveData<Boolean>()


    fun uploadNameToServer(name: String, isAvatar: Boolean, isGlobalError: Boolean) = sendRequest {
        showLoadingSuspend(true)

        try {
            // Without a stored user the upload stops here, with no error report; isLoading is
            // reset on the main thread.
            if (userInteractor.getUser() == null) {
                withContext(Dispatchers.Main) { setLoading(false) }
                return@sendRequest
            }
            // A null uid makes the !! throw here; the catch below then reports it and resets
            // loading.
            val uid = userInteractor.getUID()
            updateUserNameUseCase.invoke(UpdateUserNameUseCase.Companion.Parametrs(uid!!, name))
                    .collect(UserNameUploader(isAvatar,isGlobalError, this))

        } catch (e: Throwable) {
            // Reporting and the loading reset are switched to Dispatchers.Main, since the request
            // block is not assumed to run there.
            withContext(Dispatchers.Main){
                reportError("upload name to server introduce",e)
                setLoading(false)
            }
        }
    }


    fun uploadUserNameOnMain(name: UpdateUserName) {
        // Assigning LiveData.value directly is allowed only on the main thread, so this method
        // must be called from it.
        isLoading.value = true

        userInteractor.saveNewName(name)
        setLoading(false)
    }



    val openAccountsScreen = SingleEventLiveData<Boolean>()
    val openSelectAddressScreen = SingleEventLiveData<Boolean>()

    /**Если список аккаунтов пуст, то нужно открыть select_screen в любом случае
     * иначе пользователь не сможет добавить новый аккаунт
     * **/
    fun checkAccounts(){
        setLoading(false)
        val smallAccountModels = userInteractor.getAccounts()
        // A null list is not treated as empty: it falls to the else branch and opens the accounts
        // screen.
        if (smallAccountModels != null && smallAccountModels.isEmpty()) {
            openSelectAddressScreen.value = true
        } else {
            openAccountsScreen.value = true
        }
    }

    fun openSelectAddressFromFragment() {
        crashlytics.value.log("Open selectAddressActivity from IntroduceFragment")
        setLoading(false)
        openSelectAddressScreen.value = true
    }




    val openNextScreen = SingleEventLiveData<Boolean>()

    fun openNext(){
        openNextScreen.value = true
    }


}
