/*
 * Sends a new support request for an account by picking one of two TicketRepository methods from
 * the isVirtual flag, and returns the repository's Flow of TicketModel unchanged. Parametrs holds
 * the request under use-case names, and invoke maps them to the repository's argument names:
 * classifierId becomes categoryUid, technicalData becomes metaData, accountId becomes
 * accountNumber, and description becomes message.
 */
package rentato.ru.residentcabinetandroid.data.repository.ticket.usecase

import rentato.ru.residentcabinetandroid.data.models.TicketModel
import rentato.ru.residentcabinetandroid.data.repository.ticket.api.TicketRepository
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class SendSupportMessageUseCase(
    private val repository: TicketRepository
) : SuspendUseCaseBase<TicketModel, SendSupportMessageUseCase.Companion.Parametrs>() {

    companion object {
        /**
         * entrance is the only nullable field and is passed on as given, null included; isVirtual
         * is read only to choose the repository method and is itself never sent.
         */
        data class Parametrs(
            val classifierId: String,
            val technicalData: String,
            val accountId: String,
            val description: String,
            val attachmentIds: List<String>,
            val entrance: String?,
            val isVirtual: Boolean,
        )
    }

    /**
     * Returns the repository's Flow directly, so any error or emission comes from the chosen
     * repository method.
     */
    suspend operator fun invoke(parameters: Parametrs): Flow<TicketModel> {
        // Both branches pass the same fields; only the repository method differs, and the entrance
        // value goes to entranceValue in both calls.
        return if (parameters.isVirtual) {
            repository.sendVirtualSupportMessage(
                categoryUid = parameters.classifierId,
                metaData = parameters.technicalData,
                accountNumber = parameters.accountId,
                message = parameters.description,
                attachmentIds = parameters.attachmentIds,
                entranceValue = parameters.entrance,
            )
        } else
            repository.sendSupportMessage(
                categoryUid = parameters.classifierId,
                metaData = parameters.technicalData,
                accountNumber = parameters.accountId,
                message = parameters.description,
                attachmentIds = parameters.attachmentIds,
                entranceValue = parameters.entrance,
            )
    }
}
