/*
 * Publishes a section list paired with the current value of a shared index holder, then hides the
 * loader.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels

import com.xwray.groupie.Section as DocumentSection
import kotlin.jvm.internal.Ref

class OrdersStatusUpdate(
    private val viewModel: StatusOrderMPVM,
    private val orders: ArrayList<DocumentSection>,
    private var index: Ref.IntRef
) {

    operator fun invoke() {
        // The holder is read at call time, so changes made after construction are used.
        viewModel.ordersData.value = orders to index.element
        viewModel.setLoading(false)
    }
}
