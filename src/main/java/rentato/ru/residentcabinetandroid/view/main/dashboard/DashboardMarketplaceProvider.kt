/*
 * Supplies the marketplace interactor on demand: each invoke resolves it by type from the Koin
 * container reached through the given callbacks.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import android.content.ComponentCallbacks
import rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor.MarketplaceInteractor
import org.koin.android.ext.android.getKoin

class DashboardMarketplaceProvider(private val callbacks: ComponentCallbacks) : Function0<MarketplaceInteractor> {
    override fun invoke(): MarketplaceInteractor = callbacks.getKoin().get()
}
