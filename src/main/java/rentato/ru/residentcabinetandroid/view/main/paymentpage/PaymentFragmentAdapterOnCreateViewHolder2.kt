/*
 * Records the banner as shown for the current account's uid, both in memory and through
 * PreferenceRepository. It then removes the first list item and notifies the removal at position
 * 0.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage

import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import banners.PaymentBannerState

class PaymentFragmentAdapterOnCreateViewHolder2(private val adapter: PaymentFragmentAdapter) :
    Function0<Unit> {
    override fun invoke() {
        val currentAccount = adapter.lazyDependency.value.currentAccount
        // The !! throws when there is no current account, before any state is changed.
        PaymentBannerState.shownBanners[currentAccount!!.uid] = true
        PreferenceRepository.saveStateEpdBannerPayment(currentAccount.uid)
        adapter.items.removeFirst()
        // The cached sums are keyed by position, which the removal shifts.
        adapter.sequenceCache.clear()
        // The index must match the removeFirst call above, or the list and the views go out of
        // step.
        adapter.notifyItemRemoved(0)
    }
}
