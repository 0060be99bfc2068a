/*
 * Koin definition that builds SendCatalogReferralEventUseCase. Its repository argument is resolved
 * through get() from the current scope, so a matching definition must be registered.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.SendCatalogReferralEventUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SendCatalogReferralEventDefinition: Scope.(ParametersHolder) -> SendCatalogReferralEventUseCase = {
    SendCatalogReferralEventUseCase(
        repository = get()
    )
}
