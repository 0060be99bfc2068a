/*
 * Each call of this Koin definition lambda constructs a new ServicesMPVM and ignores the passed
 * parameters.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels.ServicesMPVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ServicesMPVMDefinition: Scope.(ParametersHolder) -> ServicesMPVM = {
    ServicesMPVM()
}
