/*
 * Turns a failed SMS-code request into UI events chosen by the error's HttpErrorEnum kind, and
 * reports the error before choosing. NotAcceptable restarts the countdown from a timeout in the
 * error body. BadRequest asks for a captcha and records diagnostic keys. SmsLimitPerDayExceeded
 * shows a snackbar with the wait time. Any other kind raises the unknown-error event. Each branch
 * that reads the body casts the throwable to HttpException.
 */
package rentato.ru.residentcabinetandroid.view.enter.login

import android.util.Log
import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum
import rentato.ru.residentcabinetandroid.data.serializers.BaseErrorFieldErrorSerializer
import rentato.ru.residentcabinetandroid.data.serializers.TimeoutSerializer
import rentato.ru.residentcabinetandroid.data.serializers.TtlSerializer
import rentato.ru.residentcabinetandroid.httpErrorEnum
import com.google.gson.JsonSyntaxException
import kotlin.jvm.internal.Ref
import retrofit2.HttpException

internal suspend fun SmsCodeVM.requestCodeFailure(
    e: Throwable,
    defaultTimeout: Int,
    ttlRef: Ref.ObjectRef<TtlSerializer?>
) {
    reportError("request code sms code", e)

    when (e.httpErrorEnum) {
        HttpErrorEnum.NotAcceptable -> {
            val errorBody = (e as HttpException).response()?.errorBody()?.string()
            try {
                // A null body or a missing timeout field falls back to defaultTimeout. Malformed
                // JSON takes the same fallback in the catch, so the timer starts in every case.
                val readyValue = gson.fromJson(errorBody, TimeoutSerializer::class.java)?.timeout ?: defaultTimeout
                startTimer(readyValue)
            } catch (e: JsonSyntaxException) {
                Log.e("LoginPresenter", "Ошибка разбора таймаута", e)
                startTimer(defaultTimeout)
            }
            // The dialog event is sent after the timer starts, whichever timeout was used.
            smsErrorDialog.sendEvent(true)
        }

        HttpErrorEnum.BadRequest -> {
            // This value is used only for the ttl key when the body parses but has no timeout. It
            // starts no timer.
            val defaultValue = 60
            val errorMap = HashMap<String, String>()
            val errorResponse = (e as HttpException).response()
            // This stores the string form of the body object, not its content. The content is read
            // later for the ttl key.
            errorMap["error_1"] = "${errorResponse?.errorBody()}"
            errorMap["error_2"] = "${errorResponse?.raw()?.code}"
            errorMap["error_3"] = "${e.message ?: " no message"}"
            captchaRequired.sendEvent(true)
            // Without a stored TTL, fall back to the timeout from the error body
            errorMap["ttl"] = ttlRef.element?.ttl?.toString() ?: try {
                errorResponse?.errorBody()?.string()
                    ?.let { (gson.fromJson(it, TimeoutSerializer::class.java)?.timeout ?: defaultValue).toString() }
                    ?: "errorBody null"
            } catch (e: JsonSyntaxException) {
                "JsonSyntaxException"
            }
            // The keys are set only after the captcha event has been sent.
            crashlyticsLazy.value.setCustomKeys(errorMap)
        }

        HttpErrorEnum.SmsLimitPerDayExceeded -> {
            val errorBody = (e as HttpException).response()?.errorBody()?.string()
            val errorMessage = try {
                val errorDto = gson.fromJson(
                    errorBody,
                    BaseErrorFieldErrorSerializer::class.java
                )
                errorDto?.message ?: "Превышен лимит запросов кода авторизации."

            } catch (e: JsonSyntaxException) {
                Log.e("LoginPresenter", "Ошибка разбора 429 ошибки", e)
                // Malformed JSON ends the handler here, so no snackbar is shown.
                return
            }

            val message = try {
                // All digits in the message are joined and read as seconds. For example, 7260
                // gives 2 ч. 1 мин. A message with no digits, or with too many to fit in a Long,
                // throws NumberFormatException and gives the plain text.
                val onlyNumbers = errorMessage.filter { it.isDigit() }.toLong()
                val hour = 3600L
                val hours = onlyNumbers / hour
                val minute = (onlyNumbers % hour) / 60
                "Превышен лимит запросов кода авторизации.\nПовторите попытку через $hours ч. $minute мин."

            } catch (e: NumberFormatException) {
                "Превышен лимит запросов кода авторизации."
            }
            snackbarMessage.sendEvent(message)
        }
        else -> unknownError.sendEvent(true)
    }
}
