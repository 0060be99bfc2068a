/*
 * Forwards each AccountModel a flow emits to loadPaymentItems on the main dispatcher, together
 * with the view model, the refresh flag and a loading flag shared by reference with the caller.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage

import rentato.ru.residentcabinetandroid.data.models.AccountModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class PaymentAccountCollector(
    private val viewModel: PaymentMainVM,
    private val isRefresh: Boolean,
    private val loadingFlag: Ref.BooleanRef,
) : FlowCollector<AccountModel> {
    override suspend fun emit(value: AccountModel): Unit = withContext(Dispatchers.Main) {
        loadPaymentItems(value, viewModel, isRefresh, loadingFlag)
    }
}
