/*
 * Builds a Google Pay request for a final 1.0 RUB charge tokenized through a payment gateway. It
 * passes the task to AutoResolveHelper, so the result comes back to the activity's
 * onActivityResult under request code 1.
 */
package rentato.ru.residentcabinetandroid.common

import com.google.android.gms.wallet.AutoResolveHelper as b_2
import com.google.android.gms.wallet.PaymentDataRequest
import org.json.JSONArray
import org.json.JSONObject

class SandboxActivitySetAction1(val activity: SandboxActivity) : () -> Unit {

    override fun invoke() {
        val paymentDataRequestJson = JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0)
        paymentDataRequestJson.apply {
            val card = activity.buildCardPaymentMethod()
            put("allowedPaymentMethods", JSONArray().put(card))
            val tokenizationSpecification = JSONObject()
            tokenizationSpecification.put("type", "PAYMENT_GATEWAY")
            tokenizationSpecification.put("parameters",
                JSONObject()
                    .put("gateway", "tinkoff")
                    .put("gatewayMerchantId", "TestSDK"))
            // The card object is already inside the array, and the array holds that same object,
            // so the added specification still appears in the request.
            card.put("tokenizationSpecification", tokenizationSpecification)
            put("transactionInfo",
                JSONObject()
                    .put("totalPrice", "1.0")
                    .put("totalPriceStatus", "FINAL")
                    .put("currencyCode", "RUB"))
            put("merchantInfo", JSONObject().put("merchantName", "tinkoff"))
        }
        // Throws if the activity's paymentsClient has not been created yet.
        val task = activity.paymentsClient!!.loadPaymentData(PaymentDataRequest.fromJson(paymentDataRequestJson.toString()))
        b_2.resolveTask(task,
            activity,
            1)
    }
}
