/*
 * Exposes the view-model store of the fragment from the owner provider, casting it to
 * ViewModelStoreOwner on each invoke.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DashboardViewModelStoreProvider(private val ownerProducer: DashboardFragmentOwnerProvider) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerProducer.invoke() as ViewModelStoreOwner) .viewModelStore
    }
}
