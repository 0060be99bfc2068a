/*
 * Turns a flow emission into screen updates, with the meaning of each constructor argument set by
 * mode. In mode 0 the emitted value is a status list: each status is wrapped in its own section
 * with a state flag, and the sections go to StatusOrderMPVM on the main thread together with the
 * index to highlight. Any other mode ignores the value and asks OrdersMoreMPVM to load services,
 * with vStatus used as a string. The arguments are untyped and cast per mode, so callers must pass
 * the matching types.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels

import rentato.ru.residentcabinetandroid.data.models.marketplace.model.OrdersListModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.StatusOrderListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import com.xwray.groupie.Section as DocumentSection
import statusorder.StatusOrderItem

// Mode 0 builds the status list of an order, any other mode loads more orders
class OrderStatusCollector (private val objOrder: Any?, private val mode: Int, private val vStatus: Any?) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val statuses = value as List<StatusOrderListModel>

                val itemsPlain = ArrayList<DocumentSection>()
                // The flag gives 2 to the status whose description matches the order's current
                // one, -1 to statuses before it, and null to every status after it; for statuses
                // A, B, C with current B this gives -1, 2, null.
                var isCancelled : Int? = -1
                var localIndex = 0

                val order = objOrder as OrdersListModel?

                statuses.forEachIndexed { index, it ->

                    isCancelled = if(it.description == order?.status?.description){
                        2
                    }else if(isCancelled != 2 && isCancelled != null){
                        -1
                    }else{
                        null
                    }
                    val local = order?.isLocal ?: false
                    // A local order always marks its first status as current; localIndex ends at
                    // the last status flagged 2.
                    if(local && index == 0){
                        isCancelled = 2
                        localIndex = index
                    }else if(isCancelled == 2){
                        localIndex = index
                    }
                    itemsPlain.add(DocumentSection(StatusOrderItem(it, isCancelled, statuses.size)))
                }

                // The status view model is updated on the main dispatcher because it drives the
                // UI.
                withContext(Dispatchers.Main) {
                    val orderStatusMPVM = vStatus as StatusOrderMPVM
                    orderStatusMPVM.loadStatusItems(itemsPlain, localIndex)
                }
            }
            else -> (objOrder as OrdersMoreMPVM).loadServices(vStatus as String, false)
        }
    }
}
