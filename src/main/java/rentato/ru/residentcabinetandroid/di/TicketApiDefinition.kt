/*
 * Builds the TicketApi proxy from the scope's Retrofit; the internal modifier limits this
 * definition to the same module.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.ticket.api.TicketApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.create

internal val TicketApiDefinition: (Scope, ParametersHolder) -> TicketApi = { scope, _ ->
    scope.get<Retrofit>().create<TicketApi>()
}
