/*
 * Supplies the MarketplaceInteractor from the given KoinComponent's container each time it is
 * invoked, typed as Any for callers expecting a plain Function0.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.items

import rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor.MarketplaceInteractor
import org.koin.core.component.KoinComponent

class MarketplaceInteractorInjector(
        private val scope: KoinComponent
) : Function0<Any> {
    override fun invoke(): Any {
        return scope.getKoin().get<MarketplaceInteractor>()
    }
}
