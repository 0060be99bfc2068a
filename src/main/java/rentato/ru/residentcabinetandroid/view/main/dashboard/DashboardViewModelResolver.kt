package rentato.ru.residentcabinetandroid.view.main.dashboard

import androidx.lifecycle.ViewModelStoreOwner
import rentato.ru.residentcabinetandroid.view.main.dashboard.viewmodel.DashboardVM
import org.koin.core.scope.Scope

class DashboardViewModelResolver(private val ownerProducer: DashboardFragmentOwnerProvider, private val scope: Scope) : Function0<DashboardVM> {
    override fun invoke(): DashboardVM {
        // Fails with a ClassCastException if the owner is not a ViewModelStoreOwner.
        val viewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
        // Looks up DashboardVM for this owner within the given Koin scope.
        return kotlin.coroutines.a_2.m(viewModelStoreOwner, DashboardVM::class, scope)
    }
}
