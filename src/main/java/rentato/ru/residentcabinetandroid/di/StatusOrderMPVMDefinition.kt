/*
 * Each call of this Koin definition lambda constructs a new StatusOrderMPVM with no arguments and
 * ignores the passed parameters.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels.StatusOrderMPVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val StatusOrderMPVMDefinition: Scope.(ParametersHolder) -> StatusOrderMPVM = {
    StatusOrderMPVM()
}
