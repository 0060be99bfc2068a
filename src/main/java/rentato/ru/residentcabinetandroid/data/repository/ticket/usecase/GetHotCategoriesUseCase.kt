/*
 * Returns TicketRepository.getHotCategories(500) unchanged, a Flow whose ArrayList of hot
 * categories may be null, so whoever collects it must handle the null case.
 */
package rentato.ru.residentcabinetandroid.data.repository.ticket.usecase

import rentato.ru.residentcabinetandroid.data.models.HotCategoryModel
import rentato.ru.residentcabinetandroid.data.repository.ticket.api.TicketRepository
import app.usecase.SimpleKoinComponent
import kotlinx.coroutines.flow.Flow

class GetHotCategoriesUseCase(private val repository: TicketRepository) :
    SimpleKoinComponent() {
    operator suspend fun invoke(): Flow<ArrayList<HotCategoryModel>?> {
        return repository.getHotCategories(500)
    }
}
