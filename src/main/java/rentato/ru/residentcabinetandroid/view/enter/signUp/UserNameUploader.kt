/*
 * Routes each non-null user-name update from a flow to IntroduceVM. Either it hands the value to
 * uploadUserNameOnMain on the main dispatcher, or it stays on the current context, runs a use case
 * and collects that use case's flow into an IntroduceCollector.
 */
package rentato.ru.residentcabinetandroid.view.enter.signUp

import rentato.ru.residentcabinetandroid.data.repository.user.usecase.UpdateDataPrefilledUseCase
import rentato.ru.residentcabinetandroid.data.serializers.UpdateUserName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class UserNameUploader(
    private val useMainDispatcher: Boolean,
    private val prefilledUpdate: Boolean,
    private val introduceVm: IntroduceVM

) : FlowCollector<UpdateUserName?> {

    override suspend fun emit(value: UpdateUserName?) {
        emitUserName(value)
    }

    private suspend fun emitUserName(value: UpdateUserName?) {
        // A null emission is dropped, and nothing on introduceVm is called.
        if (value == null) return
        // useMainDispatcher takes precedence: when it is true, prefilledUpdate is never consulted.
        if (useMainDispatcher) {
            withContext(Dispatchers.Main) { introduceVm.uploadUserNameOnMain(value) }
        } else {
            when {
                prefilledUpdate -> {
                    // The new name is saved before the prefilled-data update, which is keyed by
                    // the user's UID and collected with marker 0.
                    introduceVm.userInteractor.saveNewName(value)
                    introduceVm.updateDataPrefilledUseCase.value(
                        UpdateDataPrefilledUseCase.Companion.Parametrs(
                            introduceVm.userInteractor.getUID()!!,
                            false
                        )
                    ).collect(IntroduceCollector(introduceVm, 0))
                }
                else -> introduceVm.getUserUseCase.value.invoke().collect(IntroduceCollector(introduceVm, 1))
            }
        }
    }

}
