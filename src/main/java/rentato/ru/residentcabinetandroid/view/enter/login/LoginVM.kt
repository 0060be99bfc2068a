/*
 * Validates a masked phone number, stores it, requests an SMS code through RequestSmsUseCase, and
 * reports each outcome to the UI through one-shot LiveData events. onPhoneChanged has to succeed
 * before requestCode, because requestCode reads the stored phone from PreferenceRepository.
 * requestCode collects the use-case flow and passes each result to onRequestCodeResult on the main
 * dispatcher. Any thrown error goes to handleRequestCodeError, which picks an event by the error's
 * httpErrorEnum ordinal. The caller-supplied Ref holder carries the last TtlSerializer between
 * calls, so the error path can report a ttl received earlier.
 */
package rentato.ru.residentcabinetandroid.view.enter.login

import android.util.Log
import rentato.ru.residentcabinetandroid.httpErrorEnum
import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.crashlytics.Crashlytics
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.smsCode.usecase.RequestSmsUseCase
import rentato.ru.residentcabinetandroid.data.serializers.BaseErrorFieldErrorSerializer
import rentato.ru.residentcabinetandroid.data.serializers.TimeoutSerializer
import rentato.ru.residentcabinetandroid.data.serializers.TtlSerializer
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject
import retrofit2.HttpException

class LoginVM : BaseViewModel() {

    /**
     * Resolved lazily through Koin on first use, like crashlytics2 below.
     */
    private val smsUseCase by inject<RequestSmsUseCase>()
    private val gson = Gson()
    private val crashlytics2 by inject<Crashlytics>()

    val phoneValid = SingleEventLiveData<Boolean>()
    val loading = SingleEventLiveData<Boolean>()
    val tokenReceived = SingleEventLiveData<String>()
    val phoneError = SingleEventLiveData<Boolean>()
    val timeout = SingleEventLiveData<Int>()
    val rateLimitMessage = SingleEventLiveData<String>()
    val ttlSeconds = SingleEventLiveData<Int>()
    val codeSent = SingleEventLiveData<Boolean>()
    val genericError = SingleEventLiveData<Boolean>()

    fun onPhoneChanged(phone: String) {
        // Length 15 matches a fully masked number such as "(999) 123-45-67". Any other length,
        // including partial input, only raises phoneError and leaves the stored phone as it was.
        if (phone.length != 15)
            phoneError.value = true
        else {
            // Keeps digits only, so "(999) 123-45-67" is stored as "9991234567". requestCode later
            // adds the leading 7.
            PreferenceRepository.phone = phone.replace("\\D".toRegex(), "")
            // The display form replaces ordinary spaces with non-breaking ones and adds a "+7"
            // prefix followed by a non-breaking space, so the number stays on one line when shown.
            PreferenceRepository.formattedPhone = "+7\u00a0${phone.replace(" ", "\u00a0")}"
            phoneValid.value = true
        }
    }

    suspend fun requestCode(
        captchaToken: String,
        smsCodeSerializerSend: Ref.ObjectRef<TtlSerializer?>
    ) {
        try {
            val hashMap = HashMap<String, String>()
            val phone = PreferenceRepository.phone
            hashMap.put("phone", "7$phone")
            hashMap.put("captchaToken", captchaToken)
            // Keys are set before the request, so any report made during it carries the phone and
            // captcha token.
            crashlytics2.setCustomKeys(hashMap)


            val params = RequestSmsUseCase.Companion.Parameters(
                "7$phone",
                captchaToken
            )
            // Each emitted value is handed over on the main dispatcher, because
            // onRequestCodeResult assigns LiveData values.
            smsUseCase.invoke(params).collect { ttlSerializer ->
                withContext(Dispatchers.Main) {
                    onRequestCodeResult(ttlSerializer, smsCodeSerializerSend)
                }
            }

        } catch (t: Throwable) {
            // Any throwable from building the request or from the flow ends up here, and also
            // switches to Main before events are posted.
            withContext(Dispatchers.Main) {
                handleRequestCodeError(t, smsCodeSerializerSend)
            }

        }

    }

    fun onRequestCodeResult(
        serializerSend: TtlSerializer?,
        smsCodeSerializerSend: Ref.ObjectRef<TtlSerializer?>
    ) {
        // A null serializer or a missing ttl falls back to 60 seconds.
        ttlSeconds.value = serializerSend?.ttl ?: 60
        // Saved in the caller's holder so that a later failure in handleRequestCodeError can
        // report this ttl instead of parsing the error body.
        smsCodeSerializerSend.element = serializerSend
        crashlytics2.logException(Throwable("request sms code"))

    }

    private fun handleRequestCodeError(
        t: Throwable,
        smsCodeSerializerSend: Ref.ObjectRef<TtlSerializer?>
    ) {
        reportError("request code login", t)
        val q = timeout
        // ветки выбираются по порядковому номеру HttpErrorEnum
        when (t.httpErrorEnum.ordinal) {
            3 -> {
                val response = (t as HttpException).response()
                val errorBody = response?.errorBody()
                // ResponseBody.string() consumes the body, so each branch reads it at most once.
                val okhttp3Response: String? = errorBody?.string()
                try {
                    val timeoutSerializer: TimeoutSerializer? =
                        gson.fromJson(
                            okhttp3Response,
                            TimeoutSerializer::class.java
                        )
                    // Gson returns null for a null body, so a missing body, a missing object or a
                    // missing timeout field all give 60.
                    val timeOut = timeoutSerializer?.timeout ?: 60
                    q.value = timeOut
                } catch (e: JsonSyntaxException) {
                    Log.e("LoginPresenter", "Ошибка разбора таймаута", e)
                    q.value = 60
                }
            }

            0 -> {

                val hashMap = HashMap<String, String>()
                // Prefers the ttl from the last successful response. Only when none is stored is
                // the error body parsed, and the logged value becomes the timeout, the text
                // "defaultTimeout 60", or "JsonSyntaxException".
                val ttlValue: String = if (smsCodeSerializerSend.element?.ttl == null) {
                    val response = (t as HttpException).response()
                    val errorBody = response?.errorBody()
                    val okhttp3Response: String? = errorBody?.string()
                    try {
                        val timeoutSerializer: TimeoutSerializer? =
                            gson.fromJson(
                                okhttp3Response,
                                TimeoutSerializer::class.java
                            )
                        val timeOut = timeoutSerializer?.timeout ?: "defaultTimeout 60"
                        timeOut.toString()
                    } catch (e: JsonSyntaxException) {
                        "JsonSyntaxException"
                    }
                } else {

                    smsCodeSerializerSend.element!!.ttl.toString()
                }
                hashMap.put("ttl", ttlValue)

                hashMap.put("error_1", (t as HttpException).response()?.errorBody().toString())
                hashMap.put("error_2", t.response()?.message().toString())
                hashMap.put("error_3", t.message ?: " no message")
                crashlytics2.setCustomKeys(hashMap)
                // This branch posts codeSent after attaching the ttl and error details as
                // Crashlytics keys.
                codeSent.value = true
                crashlytics2.logException(Throwable("request sms code"))

            }

            // 429
            15 -> {
                val errorSerializer: BaseErrorFieldErrorSerializer?
                errorSerializer = try {
                    val response = (t as HttpException).response()
                    val errorBody = response?.errorBody()
                    val okhttp3Response: String? = errorBody?.string()
                    gson.fromJson(
                        okhttp3Response,
                        BaseErrorFieldErrorSerializer::class.java
                    )
                } catch (e: JsonSyntaxException) {
                    Log.e("LoginPresenter", "Ошибка разбора 429 ошибки", e)
                    // A malformed body ends handling here, and no event is posted to the UI.
                    return
                }

                val errorMessage =
                    errorSerializer?.message ?: "Превышен лимит запросов кода авторизации."

                // Пытаемся извлечь из сообщения число секунд до повторной попытки
                val formattedTime = try {
                    // All digits in the message are joined into one number, so "5400" gives 1 h
                    // and 30 min. A message without digits makes toLong throw
                    // NumberFormatException, which falls back to the plain text.
                    val seconds = errorMessage.filter { it.isDigit() }.toLong()
                    val hours = seconds / 3600
                    val minutes = (seconds % 3600) / 60

                    "Превышен лимит запросов кода авторизации.\nПовторите попытку через $hours ч. $minutes мин."
                } catch (e: NumberFormatException) {
                    "Превышен лимит запросов кода авторизации."
                }
                rateLimitMessage.value = formattedTime
            }

            else -> {

                // Any other error kind only raises genericError.
                genericError.value = true
            }
        }
    }
}
