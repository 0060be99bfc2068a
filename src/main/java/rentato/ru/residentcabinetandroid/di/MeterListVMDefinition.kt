/*
 * Gives Koin a no-argument builder for MeterListVM, which MeterMainModule registers as a
 * ViewModel.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.view.main.meters.list.MeterListVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MeterListVMDefinition : Function2<Scope, ParametersHolder, MeterListVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MeterListVM {
        return MeterListVM()
    }
}
