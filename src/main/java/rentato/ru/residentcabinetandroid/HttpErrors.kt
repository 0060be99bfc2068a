package rentato.ru.residentcabinetandroid

import com.google.gson.Gson
import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum
import rentato.ru.residentcabinetandroid.data.serializers.BaseErrorFieldErrorSerializer
import retrofit2.HttpException

/**
 * The kind of a failed request as the screens tell them apart. A 400 answer is told apart further
 * by the "code" of its body; the body is only peeked at, so callers can still read it. Anything
 * that is not an HTTP answer is Unknown.
 */
fun Throwable.toHttpErrorEnum(): HttpErrorEnum {
    if (this !is HttpException) return HttpErrorEnum.Unknown
    return when (code()) {
        400 -> when (errorCode()) {
            "billing_account_not_found" -> HttpErrorEnum.BillingAccountNotFound
            "arenda_timeout" -> HttpErrorEnum.ArendaTimeout
            "ticket_limit_per_day_exceeded" -> HttpErrorEnum.TicketLimitPerDayExceeded
            "account_already_exist" -> HttpErrorEnum.AccountAlreadyExist
            "no_account_exist" -> HttpErrorEnum.NoAccountExist
            "account_need_verification" -> HttpErrorEnum.ACCOUNT_NEED_VERIFICATION
            "account_not_found" -> HttpErrorEnum.ACCOUNT_NOT_FOUND
            "holder_code_wrong" -> HttpErrorEnum.HOLDER_CODE_WRONG
            "account_not_migrate" -> HttpErrorEnum.ACCOUNT_NOT_MIGRATE
            else -> HttpErrorEnum.BadRequest
        }
        401 -> HttpErrorEnum.Unauthorized
        404 -> HttpErrorEnum.NotFound
        406 -> HttpErrorEnum.NotAcceptable
        429 -> HttpErrorEnum.SmsLimitPerDayExceeded
        500 -> HttpErrorEnum.InternalServerError
        else -> HttpErrorEnum.Unknown
    }
}

val Throwable.httpErrorEnum: HttpErrorEnum
    get() = toHttpErrorEnum()

private fun HttpException.errorCode(): String? = try {
    val body = response()?.errorBody()?.source()?.peek()?.readUtf8()
    Gson().fromJson(body, BaseErrorFieldErrorSerializer::class.java)?.code
} catch (e: Exception) {
    null
}
