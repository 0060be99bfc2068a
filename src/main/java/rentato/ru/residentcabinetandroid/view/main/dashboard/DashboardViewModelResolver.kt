/*
 * Resolves the dashboard view model for the fragment that the owner provider returns, using a Koin
 * factory bound to the given scope.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import rentato.ru.residentcabinetandroid.view.main.dashboard.viewmodel.DashboardVM
import org.koin.core.scope.Scope
import org.koin.core.annotation.KoinInternalApi

class DashboardViewModelResolver(private val ownerProducer: DashboardFragmentOwnerProvider, private val scope: Scope) : Function0<DashboardVM> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): DashboardVM {
        val viewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
        // ViewModelProvider returns the instance already in the owner's store if one is present,
        // so repeated calls share one DashboardVM and the factory runs only on the first.
        return ViewModelProvider(viewModelStoreOwner, getViewModelFactory<DashboardVM>(viewModelStoreOwner, DashboardVM::class, null, null, null, scope)).get(DashboardVM::class.java)
    }
}
