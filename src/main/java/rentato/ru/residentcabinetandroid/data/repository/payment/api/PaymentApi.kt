/*
 * Retrofit declarations for the payment endpoints: paged payment and receipt lists for an account,
 * payment creation from form fields, a receipt request for a period, the epd-print-disable call
 * and an insurance update. Every function suspends and returns the parsed body directly rather
 * than a wrapped response.
 */
package rentato.ru.residentcabinetandroid.data.repository.payment.api

import rentato.ru.residentcabinetandroid.data.serializers.BaseListResponseSerializer
import rentato.ru.residentcabinetandroid.data.serializers.InsuranceSerializer
import rentato.ru.residentcabinetandroid.data.serializers.PayMoSerializer
import rentato.ru.residentcabinetandroid.data.serializers.PaymentSerializer
import rentato.ru.residentcabinetandroid.data.serializers.ReceiptSerializer
import rentato.ru.residentcabinetandroid.data.serializers.ReceiptStatusSerializer
import rentato.ru.residentcabinetandroid.data.serializers.request.InsuranceRequest
import java.util.ArrayList
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.PATCH

interface PaymentApi {
    /**
     * pageSize defaults to 15 only for direct callers, since the repository interface always
     * requires an explicit size.
     */
    @GET("/api/v4/payment-userpayment-list/")
    suspend fun getAllPaymentList(
        @Query("account_id") accountId: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int = 15,
    ): BaseListResponseSerializer<PaymentSerializer>

    /**
     * Uses a different API version path from the payment list but the same account, page and size
     * query parameters.
     */
    @GET("/api/v7/mobile/receipt-list/")
    suspend fun getAllReceiptList(
        @Query("account_id") accountId: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int = 15,
    ): BaseListResponseSerializer<ReceiptSerializer>

    /**
     * Sent as a form-encoded body, with gpToken written as payment_payload. Retrofit writes one
     * additional_services field per list element, so an empty list sends none.
     */
    @FormUrlEncoded
    @POST("/api/v2/userpayment-list/")
    suspend fun initPayment(
        @Field("account") accountId: String,
        @Field("amount") amount: Double,
        @Field("success_url") successUrl: String,
        @Field("fail_url") failUrl: String,
        @Field("platform") platform: String,
        @Field("payment_payload") gpToken: String,
        @Field("payment_method") paymentMethod: String,
        @Field("additional_services") additionalServices: ArrayList<String>,
    ): PayMoSerializer

    /**
     * The period is sent as end_date, and notify is sent as true or false.
     */
    @GET("/api/v3/receipt-list/download_url/")
    suspend fun requestReceipt(
        @Query("account_id") accountId: String,
        @Query("end_date") period: String,
        @Query("notify") notify: Boolean
    ): ReceiptStatusSerializer

    /**
     * Uses PATCH, and the response body is left
     * untyped.
     */
    @PATCH("/api/v20/aggregate/accounts/{uid}/epd-print-disable/")
    suspend fun refusalEpd(@Path("uid") userUid: String): Any

    /**
     * The insurance request is written as the body by the configured converter, and the user uid
     * fills the path segment.
     */
    @PATCH("/api/v2/insurance-list/{uid}/")
    suspend fun updateInsurance(
        @Path("uid") userUid: String,
        @Body insurance: InsuranceRequest
    ): InsuranceSerializer
}
