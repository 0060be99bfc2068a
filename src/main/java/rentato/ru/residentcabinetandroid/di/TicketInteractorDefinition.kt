/*
 * Koin definition that builds a TicketInteractor around the DataTicketRepository resolved from the
 * calling scope.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.tickets.DataTicketRepository
import rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.tickets.TicketInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TicketInteractorDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // scope.get fails if no DataTicketRepository binding is registered when this runs; the
        // parameters are unused.
        return TicketInteractor(
            scope.get<DataTicketRepository>()
        )
    }
}
