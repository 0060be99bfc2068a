package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.user.api.UserRepository
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.UpdateDataPrefilledUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.UpdateUserNameUseCase
import rentato.ru.residentcabinetandroid.view.enter.signUp.IntroduceVM
import rentato.ru.residentcabinetandroid.view.enter.signUp.UpdatesVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin modules of the sign-up name screen and the required-updates screen; GetUserUseCase and
 * CheckUpdatesUseCase come from the repository module.
 */
val introduceModule = module {
    viewModel { IntroduceVM() }

    single { UpdateUserNameUseCase(get<UserRepository>()) }
    single { UpdateDataPrefilledUseCase(get<UserRepository>()) }
}

val updatesModule = module {
    viewModel { UpdatesVM() }
}
