/*
 * Asks for an SMS code for the phone stored in PreferenceRepository, prefixed with 7, and passes
 * each emitted value to an SmsCodeCollector. Any throwable from the flow or the collector goes to
 * requestCodeFailure with the same timeout and ttlRef.
 */
package rentato.ru.residentcabinetandroid.view.enter.login

import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.smsCode.usecase.RequestSmsUseCase
import rentato.ru.residentcabinetandroid.data.serializers.TtlSerializer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SmsCodeVM.requestCodeBody(
    phone: String,
    resend: Boolean,
    defaultTimeout: Int,
    ttlRef: Ref.ObjectRef<TtlSerializer?>
) {
    try {
        requestSmsUseCase.value
            .invoke(RequestSmsUseCase.Companion.Parameters("7${PreferenceRepository.phone}", phone))
            .collect(SmsCodeCollector(resend, this, defaultTimeout, ttlRef, phone))
    } catch (e: Throwable) {
        // Failure handling sends UI events, so it is moved to the main dispatcher.
        withContext(Dispatchers.Main) {
            requestCodeFailure(e, defaultTimeout, ttlRef)
        }
    }
}
