/*
 * Creates the OnboardingApi service from the scope's Retrofit, so it uses the same client and base
 * URL as the other APIs.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.onboarding.api.OnboardingApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.create

val OnboardingApiDefinition: (Scope, ParametersHolder) -> OnboardingApi = { scope, _ ->
    scope.get<Retrofit>().create<OnboardingApi>()
}
