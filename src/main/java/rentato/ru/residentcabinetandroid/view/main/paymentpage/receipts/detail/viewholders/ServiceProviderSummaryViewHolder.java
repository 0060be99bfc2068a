/*
 * Fills a summary row for one service provider with its total, its title and a balance block. The
 * block's title and amount depend on the sign of incoming balance minus payment, and it is hidden
 * when that difference is zero. Each view is held in a Kotlin Lazy delegate, so it is looked up on
 * its first getValue and reused after that.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.ServiceProviderModel;
import rentato.ru.residentcabinetandroid.view.sum.SumView;

import kotlin.LazyKt;

import kotlin.Lazy;

/**
 * Holder для отображения итогов по УК
 */
public final class ServiceProviderSummaryViewHolder extends RecyclerView.ViewHolder {

    public final View rootView;
    public final Lazy incomingBalanceBlockView$delegate;
    public final Lazy incomingBalanceTitleView$delegate;
    public final Lazy incomingBalanceValueView$delegate;
    public final Lazy totalMainValueView$delegate;
    public final Lazy serviceProviderTitleView$delegate;

    public ServiceProviderSummaryViewHolder (View rootView) {
        super(rootView);
        this.rootView = rootView;
        // A delegate's initializer runs only on its first getValue, so a view that bind never
        // touches is never looked up.
        incomingBalanceBlockView$delegate = LazyKt.lazy(new ServiceProviderSummaryIncomingBalanceBlockLookup(this));
        incomingBalanceTitleView$delegate = LazyKt.lazy(new ServiceProviderSummaryIncomingBalanceTitleLookup(this));
        incomingBalanceValueView$delegate = LazyKt.lazy(new ServiceProviderSummaryIncomingBalanceValueLookup(this));
        totalMainValueView$delegate = LazyKt.lazy(new ServiceProviderSummaryTotalMainValueLookup(this));
        serviceProviderTitleView$delegate = LazyKt.lazy(new ServiceProviderSummaryServiceProviderTitleLookup(this));
    }

    public final void bind(ServiceProviderModel serviceProvider) {
        // A null model changes nothing, so a reused holder keeps whatever its previous bind
        // showed.
        if (serviceProvider != null) {
            ((SumView) totalMainValueView$delegate.getValue()).setSum(serviceProvider.getTotal());

            ((TextView) serviceProviderTitleView$delegate.getValue()).setText(serviceProvider.getTitle());

            //сколько надо оплатить
            double map = serviceProvider.getIncomingBalance() - serviceProvider.getPayment();
            // Example: balance 1500 and payment 500 give 1000, shown under the debt title; balance
            // 500 and payment 1500 give -1000, which goes to the else branch.
            if (map >= 0) {
                if (map == 0d) {
                    // Only the block's visibility changes here, so the hidden title and amount
                    // still hold values from an earlier bind.
                    ExtenstionsKt.gone((View) incomingBalanceBlockView$delegate.getValue());
                }
                else {
                    ((TextView) incomingBalanceTitleView$delegate.getValue()).setText (
                            this.rootView.getContext().getString(R.string.dept));

                    ((SumView) incomingBalanceValueView$delegate.getValue()).setSum(map);
                    // The block must be made visible again because a reused holder may have hidden
                    // it on an earlier zero result.
                    ExtenstionsKt.visible((View) incomingBalanceBlockView$delegate.getValue());
                }
            }
            else {
                ((TextView) incomingBalanceTitleView$delegate.getValue()).setText (
                        this.rootView.getContext().getString(R.string.payment_incoming_balance));

                ((SumView) incomingBalanceValueView$delegate.getValue()).setSum(map * -1);
                // The difference is negated so the amount shows as positive, e.g. -1000 is shown
                // as 1000 under the incoming-balance title.
                ExtenstionsKt.visible((View) incomingBalanceBlockView$delegate.getValue());
            }
        }
    }
}
