/*
 * Returns TicketRepository.getClassifier(500) as its Flow of classifier categories, unchanged and
 * uncollected; the list inside may be null, and that null reaches the collector.
 */
package rentato.ru.residentcabinetandroid.data.repository.ticket.usecase

import rentato.ru.residentcabinetandroid.data.models.ClassifierCategoryModel
import rentato.ru.residentcabinetandroid.data.repository.ticket.api.TicketRepository
import app.usecase.SimpleKoinComponent
import kotlinx.coroutines.flow.Flow

class GetClassifireUseCase(private val repository: TicketRepository) :
    SimpleKoinComponent(){
    operator suspend fun invoke(): Flow<List<ClassifierCategoryModel>?> {
        return repository.getClassifier(500)
    }
}
