/*
 * View model for the updates screen; holds a CheckUpdatesUseCase that Koin resolves lazily on
 * first access.
 */
package rentato.ru.residentcabinetandroid.view.enter.signUp

import rentato.ru.residentcabinetandroid.data.repository.user.usecase.CheckUpdatesUseCase
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import org.koin.core.component.inject

class UpdatesVM : BaseViewModel() {

    private val checkUpdatesUseCase: CheckUpdatesUseCase by inject()
}
