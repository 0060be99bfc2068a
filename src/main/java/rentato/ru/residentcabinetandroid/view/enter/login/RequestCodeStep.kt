/*
 * Runs the steps that follow a code request: it clears the reply-auth flag, may raise the
 * code-sent event, stores the serializer in a shared ref, logs the phone and captcha token to the
 * crash reporter, and starts the timer.
 */
package rentato.ru.residentcabinetandroid.view.enter.login

import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.serializers.TtlSerializer
import kotlin.jvm.internal.Ref

internal class RequestCodeStep(
    private val showProgress: Boolean,
    private val viewModel: SmsCodeVM,
    private val serializer: TtlSerializer?,
    private val fallbackTtl: Int,
    private val ttlRef: Ref.ObjectRef<TtlSerializer?>,
    private val captchaToken: String,
) {
    suspend operator fun invoke() {
        PreferenceRepository.isReplyAuth = false
        if (showProgress) { viewModel.codeSentEvent.value = true }
        // A null serializer falls back to fallbackTtl; for example, null with fallbackTtl 60
        // starts the timer at 60.
        val ttl = serializer?.ttl ?: fallbackTtl
        // The ref gets the serializer itself, even when it is null, so whoever holds the ref can
        // read it after this step.
        ttlRef.element = serializer
        val keys = HashMap<String, String>().apply {
            // The stored phone gets the prefix "7"; for example, 9001234567 becomes "79001234567".
            put("phone", "7" + PreferenceRepository.phone.toString())
            put("captchaToken", captchaToken)
        }
        viewModel.crashlyticsLazy.value.setCustomKeys(keys)
        // The custom keys are set before this synthetic exception is logged, so the report carries
        // them.
        viewModel.crashlyticsLazy.value.logException(Throwable("request sms code sms screen"))
        viewModel.startTimer(ttl = ttl)
    }
}
