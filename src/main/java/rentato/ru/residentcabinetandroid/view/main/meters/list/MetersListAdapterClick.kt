/*
 * Passes the adapter's item at the clicked position to its listener.
 */
package rentato.ru.residentcabinetandroid.view.main.meters.list

class MetersListAdapterClick(
    private val adapter: MetersListAdapter
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        adapter.listener(adapter.items[p1])
    }
}
