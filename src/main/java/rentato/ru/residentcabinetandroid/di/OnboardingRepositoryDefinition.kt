/*
 * Koin definition that builds OnboardingRepositoryImpl. Its api argument comes from get(), so the
 * scope must be able to resolve that type.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.onboarding.api.OnboardingRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val OnboardingRepositoryDefinition: Scope.(ParametersHolder) -> OnboardingRepositoryImpl = {
    OnboardingRepositoryImpl(
        api = get()
    )
}
