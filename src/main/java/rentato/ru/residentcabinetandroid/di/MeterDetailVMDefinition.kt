/*
 * Gives Koin a builder for MeterDetailVM that takes nothing from the container; MeterDetailModule
 * registers it.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.view.main.meters.MeterDetailVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MeterDetailVMDefinition : Function2<Scope, ParametersHolder, MeterDetailVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MeterDetailVM {
        return MeterDetailVM()
    }
}
