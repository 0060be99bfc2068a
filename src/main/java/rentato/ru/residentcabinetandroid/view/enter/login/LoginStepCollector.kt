/*
 * Collects one login flow and routes each value by kind. With kind 0 the value is cast to
 * TtlSerializer and passed to LoginVM.onRequestCodeResult with the Ref target. Any other kind
 * casts the value to NewUserModel and runs UserUpdate for SmsCodeVM with the target callback. Each
 * handler runs on the main dispatcher, whatever dispatcher the flow emits on.
 */
package rentato.ru.residentcabinetandroid.view.enter.login

import rentato.ru.residentcabinetandroid.data.models.NewUserModel
import rentato.ru.residentcabinetandroid.data.serializers.TtlSerializer
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class LoginStepCollector(
    private val viewModel: BaseViewModel,
    private val target: Any,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val serializer = value as TtlSerializer
                withContext(Dispatchers.Main) {
                    (viewModel as LoginVM).onRequestCodeResult(serializer, target as Ref.ObjectRef<TtlSerializer?>)
                }
            }
            else -> {
                // A null user is dropped without switching dispatcher, so the callback never sees
                // null.
                val user = value as NewUserModel? ?: return
                withContext(Dispatchers.Main) {
                    UserUpdate(user, viewModel as SmsCodeVM, target as (NewUserModel) -> Unit, user)
                        .invoke()
                }
            }
        }
    }
}
