/*
 * Collects nullable TTL results from a flow and, for each emitted value, builds a RequestCodeStep
 * from that value plus this collector's fixed fields and invokes it at once.
 */
package rentato.ru.residentcabinetandroid.view.enter.login

import rentato.ru.residentcabinetandroid.data.serializers.TtlSerializer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class SmsCodeCollector(
    val resend: Boolean,
    val viewModel: SmsCodeVM,
    val attempt: Int,
    val resultRef: Ref.ObjectRef<TtlSerializer?>,
    val phone: String
) : FlowCollector<TtlSerializer?> {
    override suspend fun emit(value: TtlSerializer?) {
        // Switching to Dispatchers.Main runs the step on the UI thread whatever dispatcher the
        // upstream emits on, and emit suspends until the step returns.
        withContext(Dispatchers.Main) {
            RequestCodeStep(
                showProgress = resend,
                viewModel = viewModel,
                serializer = value,
                fallbackTtl = attempt,
                ttlRef = resultRef,
                captchaToken = phone
            )()
        }
    }
}
