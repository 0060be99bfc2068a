/*
 * Declares the Retrofit endpoints for support tickets: creating a ticket, listing tickets page by
 * page, commenting, marking a ticket viewed, closing, rating, returning, uploading attachments and
 * loading classifier, hot-category and status lists. Every method is a suspend function, so
 * Retrofit runs the request and returns the decoded body, throwing on a non-success HTTP code or a
 * network failure. Most ticket operations share the v6 ticket-list path, with per-ticket actions
 * placed below the ticket's id.
 */
package rentato.ru.residentcabinetandroid.data.repository.ticket.api

import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.StatusOrderListSerializer
import rentato.ru.residentcabinetandroid.data.models.tickets.TicketCloseStatus
import rentato.ru.residentcabinetandroid.data.models.tickets.TicketReturnModel
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.serializers.BaseListResponseSerializer
import rentato.ru.residentcabinetandroid.data.serializers.ClassifierCategorySerializer
import rentato.ru.residentcabinetandroid.data.serializers.HotCategorySerializer
import rentato.ru.residentcabinetandroid.data.serializers.TicketCommentSerializer
import rentato.ru.residentcabinetandroid.data.serializers.TicketSerializer
import rentato.ru.residentcabinetandroid.data.serializers.UploadedFile
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

internal interface TicketApi {
    /**
     * Form fields whose value is null are left out of the body, so a null category, attachment
     * list or entrance omits that field. Each element of attachmentIds is sent as its own
     * attachment_ids field. When the caller omits accountNumber, PreferenceRepository.accountId is
     * read at the moment of the call.
     */
    @FormUrlEncoded
    @POST("/api/v6/ticket-list/")
    suspend fun sendSupportMessage(
        @Field("classifier_id") categoryUid: String?,
        @Field("technical_data") metaData: String,
        @Field("account_id") accountNumber: String = PreferenceRepository.accountId,
        @Field("description") message: String,
        @Field("attachment_ids") attachmentIds: List<String>?,
        @Field("entrance") entranceValue: String?
    ): TicketSerializer

    /**
     * Posts to the same path as sendSupportMessage. The only difference is that the account goes
     * under virtual_account_id instead of account_id.
     */
    @FormUrlEncoded
    @POST("/api/v6/ticket-list/")
    suspend fun sendVirtualSupportMessage(
        @Field("classifier_id") categoryUid: String?,
        @Field("technical_data") metaData: String,
        @Field("virtual_account_id") accountNumber: String = PreferenceRepository.accountId,
        @Field("description") message: String,
        @Field("attachment_ids") attachmentIds: List<String>?,
        @Field("entrance") entranceValue: String?
    ): TicketSerializer

    /**
     * A null accountId or virtualAccountId drops that query parameter, so a caller can pass one
     * and leave the other null. The page and pageSize parameters are always sent.
     */
    @GET("/api/v6/ticket-list/")
    suspend fun getTickets(
        @Query("account_id") accountId: String?,
        @Query("virtual_account_id") virtualAccountId: String?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): BaseListResponseSerializer<TicketSerializer>

    /**
     * Uses the same status endpoint as getCurrentTicketStatuses, but filters by the order flag
     * instead of by a ticket.
     */
    @GET("/api/v1/ticketlocalstatus-list/")
    suspend fun getTicketStatuses(
        @Query("ticket_is_order") ticket_is_order: Boolean
    ): BaseListResponseSerializer<StatusOrderListSerializer>

    /**
     * Uses the v4 comment path. An empty attachmentIds list sends no attachment_ids field at all,
     * and a null ticketId or sender is omitted from the form.
     */
    @FormUrlEncoded
    @POST("/api/v4/ticketcomment-list/")
    suspend fun sendTicketComment(
        @Field("ticket") ticketId: String?,
        @Field("text") commentText: String,
        @Field("attachment_ids") attachmentIds: List<String>,
        @Field("is_commentable") isCommentable: Boolean,
        @Field("sender") sender: String?
    ): TicketCommentSerializer

    /**
     * Retrofit rejects a null ticketUid before sending anything, because a path value can't be
     * null.
     */
    @FormUrlEncoded
    @PATCH("/api/v6/ticket-list/{ticket_uid}/")
    suspend fun setTicketViewed(
        @Path("ticket_uid") ticketUid: String?,
        @Field("is_viewed") isViewed: Boolean
    ): TicketSerializer

    /**
     * This path has no leading slash, so it is resolved against the base URL's own path. The other
     * endpoints start at the host root.
     */
    @Multipart
    @POST("attachment-file/file-upload/")
    suspend fun uploadAttachment(
        @Part file: MultipartBody.Part
    ): UploadedFile

    /**
     * The TicketCloseStatus body is serialized by the Retrofit converter rather than sent as form
     * fields; returnTicket sends its model the same way.
     */
    @PATCH("/api/v6/ticket-list/{ticket_uid}/close/")
    suspend fun closeTicket(
        @Path("ticket_uid") ticketId: String,
        @Body ticketStatus: TicketCloseStatus
    ): TicketSerializer

    @FormUrlEncoded
    @PATCH("/api/v6/ticket-list/{ticket_id}/rate/")
    suspend fun rateTicket(
        @Path("ticket_id") ticketId: String,
        @Field("is_liked") isLiked: Boolean

    ): TicketSerializer

    @PATCH("/api/v6/ticket-list/{ticket_id}/return/")
    suspend fun returnTicket(
        @Path("ticket_id") ticketId: String,
        @Body ticketReturnModel: TicketReturnModel
    ): TicketSerializer

    @GET("/api/v3/classifier-list/")
    suspend fun getClassifier(
        @Query("page_size") pageSize: Int
    ): BaseListResponseSerializer<ClassifierCategorySerializer>

    @GET("/api/v1/hot_categories/")
    suspend fun getHotCategories(
        @Query("page_size") pageSize: Int
    ): BaseListResponseSerializer<HotCategorySerializer>

    /**
     * A null ticket_id sends the request with no query parameter at all.
     */
    @GET("/api/v1/ticketlocalstatus-list/")
    suspend fun getCurrentTicketStatuses(
        @Query("ticket_id") ticket_id: String?
    ): BaseListResponseSerializer<StatusOrderListSerializer>
}
