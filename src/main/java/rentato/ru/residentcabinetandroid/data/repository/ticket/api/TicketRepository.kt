/*
 * Declares the ticket operations the rest of the app calls. Each is a suspend function that
 * returns a Flow of the result rather than the raw value. The methods mirror TicketApi one for
 * one, but most of them return app models instead of the API serializers. Several parameters that
 * TicketApi accepts as nullable are non-null here.
 */
package rentato.ru.residentcabinetandroid.data.repository.ticket.api

import rentato.ru.residentcabinetandroid.data.models.ClassifierCategoryModel
import rentato.ru.residentcabinetandroid.data.models.HotCategoryModel
import rentato.ru.residentcabinetandroid.data.models.TicketModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.StatusOrderListModel
import rentato.ru.residentcabinetandroid.data.models.tickets.TicketCloseStatus
import rentato.ru.residentcabinetandroid.data.models.tickets.TicketCommentModel
import rentato.ru.residentcabinetandroid.data.models.tickets.TicketDataModel
import rentato.ru.residentcabinetandroid.data.models.tickets.TicketReturnModel
import rentato.ru.residentcabinetandroid.data.serializers.TicketSerializer
import rentato.ru.residentcabinetandroid.data.serializers.UploadedFile
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody

interface TicketRepository {
    suspend fun sendSupportMessage(
        categoryUid: String,
        metaData: String,
        accountNumber: String,
        message: String,
        attachmentIds: List<String>,
        entranceValue: String?
    ): Flow<TicketModel>

    suspend fun sendVirtualSupportMessage(
        categoryUid: String,
        metaData: String,
        accountNumber: String,
        message: String,
        attachmentIds: List<String>,
        entranceValue: String?
    ): Flow<TicketModel>

    /**
     * No page size is taken here, so the implementation chooses it when it calls
     * TicketApi.getTickets.
     */
    suspend fun getTickets(
        accountId: String?,
        virtualAccountId: String?,
        page: Int,
    ): Flow<TicketDataModel>

    /**
     * Takes no order flag, unlike TicketApi.getTicketStatuses, so the implementation has to supply
     * ticket_is_order itself.
     */
    suspend fun getTicketStatuses(): Flow<List<StatusOrderListModel>>
    suspend fun sendTicketComment(
        ticketId: String,
        commentText: String,
        attachmentIds: List<String>,
        isCommentable: Boolean,
        sender: String,
    ): Flow<TicketCommentModel>

    suspend fun setTicketViewed(ticketUid: String, isViewed: Boolean): Flow<TicketModel>
    suspend fun uploadAttachment(file: MultipartBody.Part): Flow<UploadedFile>
    /**
     * closeTicket and rateTicket emit the API's TicketSerializer unchanged, whereas returnTicket
     * and setTicketViewed emit TicketModel.
     */
    suspend fun closeTicket(ticketId: String, ticketStatus: TicketCloseStatus): Flow<TicketSerializer>
    suspend fun rateTicket(ticketId: String, isLiked: Boolean): Flow<TicketSerializer>
    suspend fun returnTicket(
        ticketId: String,
        ticketReturnModel: TicketReturnModel
    ): Flow<TicketModel>

    /**
     * Both lists may be null, so callers must handle a missing result as well as an empty one.
     */
    suspend fun getClassifier(pageSize: Int): Flow<List<ClassifierCategoryModel>?>
    suspend fun getHotCategories(pageSize: Int): Flow<ArrayList<HotCategoryModel>?>

    suspend fun getCurrentTicketStatuses(ticketUid: String): Flow<List<StatusOrderListModel>>
}
