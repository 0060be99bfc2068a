/*
 * Click action that ignores the View and calls the retry item's no-argument listener.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.payments.recycler

import android.view.View

class RetryLoaderItemClickAction(
    private val item: RetryLoaderItem
) : (View) -> Unit {
    override fun invoke(it: View) {
        item.listener()
    }
}
