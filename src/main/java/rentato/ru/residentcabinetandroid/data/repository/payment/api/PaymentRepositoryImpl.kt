/*
 * Wraps each PaymentApi call in a cold Flow that emits one value, so no request is sent until a
 * collector starts it. flowOn(Dispatchers.IO) runs the call and any mapping on the IO dispatcher,
 * while the collector still receives the value on its own context. Exceptions from the API or from
 * mapping are not caught here and reach the collector. The injected api is the only state, so the
 * methods can be called in any order.
 */
package rentato.ru.residentcabinetandroid.data.repository.payment.api

import rentato.ru.residentcabinetandroid.data.mappers.mapTo
import rentato.ru.residentcabinetandroid.data.mappers.mapPaymentsPageList
import rentato.ru.residentcabinetandroid.data.models.InsuranceModel
import rentato.ru.residentcabinetandroid.data.models.PaymentDataModel
import rentato.ru.residentcabinetandroid.data.models.ReceiptDataModel
import rentato.ru.residentcabinetandroid.data.serializers.BaseListResponseSerializer
import rentato.ru.residentcabinetandroid.data.serializers.InsuranceSerializer
import rentato.ru.residentcabinetandroid.data.serializers.PayMoSerializer
import rentato.ru.residentcabinetandroid.data.serializers.ReceiptStatusSerializer
import rentato.ru.residentcabinetandroid.data.serializers.request.InsuranceRequest

import rentato.ru.residentcabinetandroid.data.mappers.CommonUtils

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * A flow block re-runs each time it is collected, so collecting the same returned flow twice
 * repeats the network request.
 */
class PaymentRepositoryImpl(
    private val api: PaymentApi
) : PaymentRepository {

  override suspend fun getAllPaymentList(accountId: String, page: Int, pageSize: Int): Flow<PaymentDataModel> {
    return flow {
      val response = api.getAllPaymentList(accountId, page, pageSize)
      emit(response.mapPaymentsPageList())
    }.flowOn(Dispatchers.IO)
  }

  override suspend fun getAllReceiptList(accountId: String, page: Int, pageSize: Int): Flow<ReceiptDataModel> {
    return flow {
      val response = api.getAllReceiptList(accountId, page, pageSize)
      // pageNext is emitted along with the mapped receipts so the caller can request the following
      // page.
      emit(ReceiptDataModel(CommonUtils.mapReceipts(response.results, null, null, null), response.pageNext))
    }.flowOn(Dispatchers.IO)
  }

  override suspend fun initPayment(
      accountId: String,
      amount: Double,
      successUrl: String,
      failUrl: String,
      platform: String,
      gpToken: String,
      paymentMethod: String,
      additionalServices: ArrayList<String>
  ): Flow<PayMoSerializer> {
    return flow {
      // The serializer is emitted as is, with no mapping.
      emit(api.initPayment(accountId, amount, successUrl, failUrl, platform, gpToken, paymentMethod, additionalServices))
    }.flowOn(Dispatchers.IO)
  }

  override suspend fun refusalEpd(userUid: String): Flow<Any> {
    return flow {
      emit(api.refusalEpd(userUid))
    }.flowOn(Dispatchers.IO)
  }

  override suspend fun requestReceipt(accountId: String, period: String, notify: Boolean): Flow<ReceiptStatusSerializer> {
    return flow {
      emit(api.requestReceipt(accountId, period, notify))
    }.flowOn(Dispatchers.IO)
  }

  override suspend fun updateInsuranceState(accountId: String, request: InsuranceRequest): Flow<InsuranceModel> {
    return flow {
      val response = api.updateInsurance(accountId, request)
      // If mapTo yields null, the !! throws NullPointerException, which ends the flow with that
      // error at the collector.
      emit(response.mapTo()!!)
    }.flowOn(Dispatchers.IO)
  }
}
