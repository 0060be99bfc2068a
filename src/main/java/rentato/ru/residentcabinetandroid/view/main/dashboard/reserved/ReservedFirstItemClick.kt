/*
 * Click handler that smooth-scrolls the reserved dialog's list to its second item, at position 1.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.reserved

import android.view.View

class ReservedFirstItemClick(private val item: ReservedFirstItem): Function1<View, Unit> {
    override fun invoke(it: View) {
        item.listener.binding.recycler.smoothScrollToPosition(1)
    }
}
