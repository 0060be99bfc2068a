/*
 * Loads the next page of a list when the user scrolls to its end. On each scroll it reads the
 * layout manager's child count, item count and first visible position. It then asks the owning
 * fragment's view model whether a page is already loading or the last page was reached. Only when
 * neither holds and the end is in view does it set the loading flag and start the next load. The
 * fragment and its screen code come from FragmentEndlessScrollListener, which the method casts
 * itself to.
 */
package app.ui.scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.view.main.notifications.fragments.NotificationsFragment;
import rentato.ru.residentcabinetandroid.view.main.paymentpage.payments.PaymentAllFragment;


import app.dialogs.BaseFragment;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    // requests the next page once the end of the list is reached
    @Override
    public final void onScrolled(final RecyclerView recyclerView, int i, int i2) {
        boolean scrollEvent;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        LinearLayoutManager linearLayoutManager = layoutManager;
        int visibleItemCount = linearLayoutManager.getChildCount();
        int totalItemCount = linearLayoutManager.getItemCount();
        int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
        // The code selects the screen: 0 for notifications, any other value for payments; the
        // fragment must be of the matching class or the cast fails.
        FragmentEndlessScrollListener fragmentEndlessScrollListener = (FragmentEndlessScrollListener) this;
        BaseFragment baseFragment = fragmentEndlessScrollListener.fragment;
        switch (fragmentEndlessScrollListener.scrollEvent) {
            case 0:
                NotificationsFragment notificationsFragment = (NotificationsFragment) baseFragment;
                scrollEvent = notificationsFragment.getViewModel().getLoadingNextPage();
                break;
            default:
                PaymentAllFragment paymentAllFragment = (PaymentAllFragment)baseFragment;
                scrollEvent = paymentAllFragment.getViewModel().isLoadingNextPage();
                break;
        }
        boolean loading = scrollEvent;
        // A load already in flight stops here, which keeps repeated scroll callbacks from starting
        // duplicate requests.
        if (!loading) {
            switch (fragmentEndlessScrollListener.scrollEvent) {
                case 0:
                    NotificationsFragment notificationsFragment = (NotificationsFragment) baseFragment;
                    scrollEvent = notificationsFragment.getViewModel().getLastPageReached();
                    break;
                default:
                    PaymentAllFragment paymentAllFragment = (PaymentAllFragment)baseFragment;
                    scrollEvent = paymentAllFragment.getViewModel().isLastPage();
                    break;
            }
            boolean lastPage = scrollEvent;
            // With 5 rows visible starting at position 15 of 20 items, 5 + 15 = 20 reaches the
            // total and triggers a load, while at position 14 it does not. A negative first
            // position means no row is visible, so nothing loads.
            if (!lastPage && visibleItemCount + firstVisibleItem >= totalItemCount && firstVisibleItem >= 0) {
                switch (fragmentEndlessScrollListener.scrollEvent) {
                    case 0:
                        NotificationsFragment notificationsFragment = (NotificationsFragment) baseFragment;
                        // The flag is set before the load starts, so scroll events that arrive
                        // during the request are turned away by the check above.
                        notificationsFragment.getViewModel().setLoadingNextPage(true);
                        notificationsFragment.getViewModel().loadData();
                        return;
                    default:
                        PaymentAllFragment paymentAllFragment = (PaymentAllFragment)baseFragment;
                        paymentAllFragment.getViewModel().setLoadingNextPage(true);
                        // Payments fetch through loadNextPage, whereas notifications use loadData.
                        paymentAllFragment.getViewModel().loadNextPage();
                        return;
                }
            }
        }
    }
}
