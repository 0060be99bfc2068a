/*
 * Each call of this Koin definition lambda constructs a new PayMOVM and ignores the passed
 * parameters.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.view.main.paymoweb.PayMOVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val PayMOVMDefinition: Scope.(ParametersHolder) -> PayMOVM = {
    PayMOVM()
}
