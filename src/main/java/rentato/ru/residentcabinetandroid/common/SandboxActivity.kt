/*
 * Screen that runs a Google Pay card payment and exports the resulting token. onCreate creates the
 * payments client and sends an isReadyToPay request built from buildCardPaymentMethod; the button
 * is enabled only on a true answer. A click runs SandboxActivitySetAction1, which loads payment
 * data under request code 1. onActivityResult then pulls the tokenization token out, copies it to
 * the clipboard and opens a share chooser with its Base64 form.
 */
package rentato.ru.residentcabinetandroid.common

import com.google.android.gms.wallet.PaymentsClient as e_2
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.widget.Toast
import rentato.ru.residentcabinetandroid.databinding.ActivitySandboxBinding
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.Wallet
import androidx.appcompat.app.AppCompatActivity as o_2
import rentato.ru.residentcabinetandroid.enable
import rentato.ru.residentcabinetandroid.setDisableOnClickListener
import org.json.JSONArray
import org.json.JSONObject

class SandboxActivity : o_2() {

    lateinit var binding: ActivitySandboxBinding

    /**
     * Assigned in onCreate and read with a non-null assertion by SandboxActivitySetAction1, so the
     * action must not run before onCreate.
     */
    var paymentsClient: e_2? = null

    /**
     * Returns a new object on each call, so SandboxActivitySetAction1 can add
     * tokenizationSpecification to its copy without changing the isReadyToPay request.
     */
    fun buildCardPaymentMethod(): JSONObject {
        val cardPaymentMethod = JSONObject()
        cardPaymentMethod.put("type", "CARD")

        val parameters = JSONObject()
        parameters.put("allowedAuthMethods",
            JSONArray()
                .put("PAN_ONLY")
                .put("CRYPTOGRAM_3DS"))
        parameters.put("allowedCardNetworks",
            JSONArray()
                .put("MASTERCARD")
                .put("VISA"))

        cardPaymentMethod.put("parameters", parameters)

        return cardPaymentMethod
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Code 1 matches the request code passed to resolveTask. Other codes and non-OK
            // results only reach super.
            1 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // An OK result is expected to carry payment data; the non-null assertions
                        // here and on toJson throw if it does not.
                        val paymentData = PaymentData.getFromIntent(data!!)

                        val json = JSONObject(paymentData?.toJson()!!)

                        // The token sits at paymentMethodData.tokenizationData.token, and
                        // getJSONObject or getString throws JSONException if any level is missing.
                        val token = json
                            .getJSONObject("paymentMethodData")
                            .getJSONObject("tokenizationData")
                            .getString("token")
                        Log.d("GOGOGOGOG TOKEN", "Payment token received")

                        // Получаем буфер обмена
                        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                        val clipData = ClipData.newPlainText("label", token)

                        // Устанавливаем ClipData в буфер обмена
                        clipboard.setPrimaryClip(clipData)

                        // The toast says the raw, unencoded token was copied.
                        Toast.makeText(baseContext, "Оригинальный токен скопирован в буфер обмена", Toast.LENGTH_SHORT).show()

                        // The shared text is Base64 of the token's UTF-8 bytes, and DEFAULT adds a
                        // trailing newline. For example, "ab" becomes "YWI=\n".
                        val tokenEncoded = Base64.encodeToString(token.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
                        val sendIntent: Intent = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TEXT, tokenEncoded)
                            type = "text/plain"
                        }
                        // A null title leaves the chooser's heading to the system.
                        val shareIntent = Intent.createChooser(sendIntent, null)
                        startActivity(shareIntent)
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySandboxBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val walletOptionsBuilder = Wallet.WalletOptions.Builder()
        walletOptionsBuilder.setEnvironment(3)
        paymentsClient = Wallet.getPaymentsClient(this, walletOptionsBuilder.build())

        // Uses API version 2.0 with one CARD method; SandboxActivitySetAction1 builds its request
        // in the same shape.
        val googleIsReadyToPayRequest = JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0)
        googleIsReadyToPayRequest.put("allowedPaymentMethods",
            JSONArray().put(buildCardPaymentMethod()))
        val googleIsReadyToPayRequestJson = googleIsReadyToPayRequest.toString()
        val id = IsReadyToPayRequest.fromJson(googleIsReadyToPayRequestJson)
        // Asks the payments client whether the user is ready to pay
        val taskIsReadyToPay = paymentsClient?.let {
            it.isReadyToPay(id)
        }

        taskIsReadyToPay?.addOnCompleteListener { task ->
            try {
                // Only an exact TRUE result enables the button.
                if (task.getResult(ApiException::class.java) == true) {
                    binding.button.enable()
                    // Every click creates a new action bound to this activity.
                    binding.button.setDisableOnClickListener { SandboxActivitySetAction1(this).invoke() }
                }
            } catch (e: ApiException) {
                // An ApiException leaves the button as it was.
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
