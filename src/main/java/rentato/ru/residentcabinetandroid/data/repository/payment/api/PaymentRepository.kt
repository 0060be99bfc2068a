/*
 * Flow-returning contract over the payment API. List and insurance results come back as model
 * types, while payment creation, receipt status and refusal results keep the API's serializer or
 * untyped form. Several parameters default from preference and server settings.
 */
package rentato.ru.residentcabinetandroid.data.repository.payment.api

import rentato.ru.residentcabinetandroid.data.models.InsuranceModel
import rentato.ru.residentcabinetandroid.data.models.PaymentDataModel
import rentato.ru.residentcabinetandroid.data.models.ReceiptDataModel
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.ServerRepository
import rentato.ru.residentcabinetandroid.data.serializers.PayMoSerializer
import rentato.ru.residentcabinetandroid.data.serializers.ReceiptStatusSerializer
import rentato.ru.residentcabinetandroid.data.serializers.request.InsuranceRequest
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Path

interface PaymentRepository {
    suspend fun getAllPaymentList(
        accountId: String,
        page: Int,
        pageSize: Int
    ): Flow<PaymentDataModel>

    suspend fun getAllReceiptList(
        accountId: String,
        page: Int,
        pageSize: Int
    ): Flow<ReceiptDataModel>

    /**
     * Defaults are evaluated at each call, so the current PreferenceRepository.accountId and
     * ServerRepository URLs are used. The platform is fixed to "Android", and the token and method
     * default to empty strings.
     */
    suspend fun initPayment(
        accountId: String = PreferenceRepository.accountId,
        amount: Double,
        successUrl: String = ServerRepository.successUrl,
        failUrl: String = ServerRepository.failUrl,
        platform: String = "Android",
        gpToken: String = "",
        paymentMethod: String = "",
        additionalServices: ArrayList<String>
    ): Flow<PayMoSerializer>

    /**
     * The account id defaults to the stored preference value, so callers usually supply only the
     * period and the notify flag.
     */
    suspend fun requestReceipt(
        accountId: String = PreferenceRepository.accountId,
        period: String,
        notify: Boolean
    ): Flow<ReceiptStatusSerializer>

    /**
     * Typed as Flow<Any> to match the untyped body returned by the API.
     */
    suspend fun refusalEpd(@Path("uid") userUid: String): Flow<Any>

    /**
     * Takes an account id for the insurance update and returns InsuranceModel rather than the
     * serializer type the API yields.
     */
    suspend fun updateInsuranceState(
        accountId: String,
        request: InsuranceRequest
    ): Flow<InsuranceModel>
}
