/*
 * Exposes the ticket API as cold flows. Each method wraps one TicketApi call in a flow that, once
 * collected, makes the call, maps the response to an app model where a mapper is used, emits that
 * single value and completes. flowOn(Dispatchers.IO) moves both the call and the mapping off the
 * collector's dispatcher. getTickets also hands each fetched page to the TicketInteractor before
 * emitting it. API exceptions are not caught, so they reach the collector.
 */
package rentato.ru.residentcabinetandroid.data.repository.ticket.api

import rentato.ru.residentcabinetandroid.data.mappers.mapClassifires
import rentato.ru.residentcabinetandroid.data.mappers.mapHotCategoryModels
import rentato.ru.residentcabinetandroid.data.models.ClassifierCategoryModel
import rentato.ru.residentcabinetandroid.data.models.HotCategoryModel
import rentato.ru.residentcabinetandroid.data.models.TicketModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.mappers.mapStatus
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.StatusOrderListModel
import rentato.ru.residentcabinetandroid.data.models.tickets.TicketCloseStatus
import rentato.ru.residentcabinetandroid.data.models.tickets.TicketCommentModel
import rentato.ru.residentcabinetandroid.data.models.tickets.TicketDataModel
import rentato.ru.residentcabinetandroid.data.models.tickets.TicketReturnModel
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.tickets.TicketInteractor
import rentato.ru.residentcabinetandroid.data.serializers.TicketSerializer
import rentato.ru.residentcabinetandroid.data.serializers.UploadedFile
import rentato.ru.residentcabinetandroid.data.mappers.CommonUtils
import org.koin.core.component.KoinComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody

internal class TicketRepositoryImpl(private val api: TicketApi): TicketRepository, KoinComponent {

  /**
   * Resolved from Koin on first access, which happens only inside the getTickets flow. The
   * synchronized mode makes the lookup run at most once, even if two getTickets flows are
   * collected at the same moment.
   */
  private val ticketInteractor: TicketInteractor by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    getKoin().get<TicketInteractor>()
  }

  override suspend fun getClassifier(pageSize: Int): Flow<List<ClassifierCategoryModel>> {
    // Nothing runs until the flow is collected, and each new collection repeats the request.
    return flow {
      val classifier = api.getClassifier(pageSize)
      emit(classifier.results.mapClassifires())
    }.flowOn(Dispatchers.IO)
  }

  override suspend fun getHotCategories(pageSize: Int): Flow<ArrayList<HotCategoryModel>> {
    return flow {
      val hotCategories = api.getHotCategories(pageSize)
      emit(hotCategories.results.mapHotCategoryModels())
    }.flowOn(Dispatchers.IO)
  }

  override suspend fun sendSupportMessage(
    categoryUid: String,
    metaData: String,
    accountNumber: String,
    message: String,
    attachmentIds: List<String>,
    entranceValue: String?
  ): Flow<TicketModel> {
    return flow {
      // The ticket is mapped with the accountNumber passed in here, whereas returnTicket and
      // setTicketViewed use the stored PreferenceRepository.accountId.
      emit(
        CommonUtils.mapTicket(
          api.sendSupportMessage(categoryUid, metaData, accountNumber, message, attachmentIds, entranceValue),
          accountNumber
        )
      )
    }.flowOn(Dispatchers.IO)
  }

  override suspend fun sendVirtualSupportMessage(
    categoryUid: String,
    metaData: String,
    accountNumber: String,
    message: String,
    attachmentIds: List<String>,
    entranceValue: String?
  ): Flow<TicketModel> {
    // This is the same sequence as sendSupportMessage, but it calls the virtual endpoint. The
    // mapping also uses the caller's accountNumber.
    return flow {
      emit(
        CommonUtils.mapTicket(
          api.sendVirtualSupportMessage(categoryUid, metaData, accountNumber, message, attachmentIds, entranceValue),
          accountNumber
        )
      )
    }.flowOn(Dispatchers.IO)
  }

  override suspend fun getTicketStatuses(): Flow<List<StatusOrderListModel>> {
    return flow {
      // The list results are converted with the same mapStatus used by getCurrentTicketStatuses.
      val list = api.getTicketStatuses(false)
      emit(list.results.mapStatus())
    }.flowOn(Dispatchers.IO)
  }

  override suspend fun getTickets(
    accountId: String?,
    virtualAccountId: String?,
    page: Int
  ): Flow<TicketDataModel> {
    return flow {
      // Tickets are always requested 10 per page
      val result = api.getTickets(accountId, virtualAccountId, page, 10)
      // The paging fields are copied unchanged. The tickets are mapped with the stored account id,
      // not the accountId argument, which only filters the request. For example, page 2 of 35
      // tickets gives count 35 and holds tickets 11 to 20.
      val ticketDataModel = TicketDataModel(
        count = result.count,
        pages = result.pages,
        pageSize = result.pageSize,
        page = result.page,
        pageNext = result.pageNext,
        pagePrevious = result.pagePrevious,
        tickets = CommonUtils.mapTickets(PreferenceRepository.accountId, result.results)
      )
      // The interactor is updated before the emit, so a collector only sees a page the interactor
      // already holds. If this update throws, nothing is emitted.
      ticketInteractor.updateTickets(ticketDataModel)
      emit(ticketDataModel)
    }.flowOn(Dispatchers.IO)
  }

  override suspend fun returnTicket(
    ticketId: String,
    ticketReturnModel: TicketReturnModel
  ): Flow<TicketModel> {
    return flow {
      val res = api.returnTicket(ticketId, ticketReturnModel)
      // The returned ticket is mapped against the stored account id, not a value passed by the
      // caller.
      emit(CommonUtils.mapTicket(res, PreferenceRepository.accountId))
    }.flowOn(Dispatchers.IO)
  }

  override suspend fun setTicketViewed(
    ticketUid: String,
    isViewed: Boolean
  ): Flow<TicketModel> {
    return flow {
      emit(
        CommonUtils.mapTicket(
          api.setTicketViewed(ticketUid, isViewed),
          PreferenceRepository.accountId
        )
      )
    }.flowOn(Dispatchers.IO)
  }

  override suspend fun sendTicketComment(
    ticketId: String,
    commentText: String,
    attachmentIds: List<String>,
    isCommentable: Boolean,
    sender: String
  ): Flow<TicketCommentModel> {
    return flow {
      val comment = api.sendTicketComment(ticketId, commentText, attachmentIds, isCommentable, sender)
      emit(CommonUtils.mapTicketComment(comment))
    }.flowOn(Dispatchers.IO)
  }

  override suspend fun uploadAttachment(file: MultipartBody.Part): Flow<UploadedFile> {
    return flow {
      // The upload response is emitted as is, with no mapping step.
      emit(api.uploadAttachment(file))
    }.flowOn(Dispatchers.IO)
  }

  override suspend fun rateTicket(ticketId: String, isLiked: Boolean): Flow<TicketSerializer> {
    return flow {
      // The raw TicketSerializer is emitted without going through CommonUtils, unlike the
      // ticket-returning methods above.
      emit(api.rateTicket(ticketId, isLiked))
    }.flowOn(Dispatchers.IO)
  }

  override suspend fun closeTicket(
    ticketId: String,
    ticketStatus: TicketCloseStatus
  ): Flow<TicketSerializer> {
    return flow {
      // closeTicket also emits the unmapped serializer returned by the API.
      emit(api.closeTicket(ticketId, ticketStatus))
    }.flowOn(Dispatchers.IO)
  }

  override suspend fun getCurrentTicketStatuses(ticketUid: String): Flow<List<StatusOrderListModel>> {
    return flow {
      // This fetches the statuses of one ticket, identified by ticketUid, and converts them with
      // the same mapStatus as the full status list.
      emit(api.getCurrentTicketStatuses(ticketUid).results.mapStatus())
    }.flowOn(Dispatchers.IO)
  }

}
