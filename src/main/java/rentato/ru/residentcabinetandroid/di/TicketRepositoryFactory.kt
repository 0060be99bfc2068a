/*
 * Koin definition that builds a TicketRepositoryImpl over the TicketApi resolved from the calling
 * scope.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.ticket.api.TicketApi
import rentato.ru.residentcabinetandroid.data.repository.ticket.api.TicketRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TicketRepositoryFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Resolution happens on invocation, so a TicketApi binding must exist by then; the
        // parameters are unused.
        var api = scope.get<TicketApi>()
        return TicketRepositoryImpl(api as TicketApi)
    }
}
