/*
 * Binds one row of a receipt detail list, which is either a turnover line (name and amount) or a
 * service provider (title and an info icon). Both kinds then share the same title line limits, set
 * by the item's paid flag, and a text action on the title. The two callbacks are kept on the
 * holder, and the click actions created in bind receive the holder itself.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail.viewholders;

import kotlin.jvm.functions.Function1;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.ServiceProviderModel;
import rentato.ru.residentcabinetandroid.data.models.TurnoverModel;
import rentato.ru.residentcabinetandroid.view.sum.SumView;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.Unit;

import app.data.ServiceReceipt;

/**
 * Holder для отображения услуги
 */
public final class TurnoverViewHolder extends RecyclerView.ViewHolder {

    public final View rootView;
    public final Lazy titleView$delegate;
    public final Lazy valueView$delegate;
    public final Function1<? super Integer, Unit> serviceProviderCallback;
    public final Function1<? super Integer, Unit> detailsCallback;

    public TurnoverViewHolder(View rootView, Function1<? super Integer, Unit> showServiceProviderInfo, Function1<? super Integer, Unit> turnoverDetailCallback) {
        super(rootView);
        this.rootView = rootView;
        serviceProviderCallback = showServiceProviderInfo;
        detailsCallback = turnoverDetailCallback;
        titleView$delegate = LazyKt.lazy(new TurnoverTitleLookup(this));
        valueView$delegate = LazyKt.lazy(new TurnoverValueLookup(this));
    }

    public final TextView getTitleView() {
        return (TextView) titleView$delegate.getValue();
    }

    /**
     * Code 4 marks a turnover row; every other code is handled as a service provider row.
     */
    public final void bind(ServiceReceipt item) {
        // Turnover
        if (item.code == 4) {
            TurnoverModel turnover = item.turnover;
            TextView titleView = getTitleView();
            // A missing turnover or a null name both give an empty title, so text left over from a
            // reused holder is cleared.
            String name = "";
            if (turnover != null) {
                name = turnover.getName();
                if (name == null) {
                    name = "";
                }
            }
            titleView.setText(name);
            // With no turnover the amount view is not updated and keeps its previous sum.
            if (turnover != null) {
                double value = turnover.getValue();
                ((SumView) valueView$delegate.getValue()).setSum(value);
            }
        }
        // Service provider
        else {
            ServiceProviderModel serviceProvider = item.serviceProvider;
            if (serviceProvider != null) {
                getTitleView().setText(serviceProvider.getTitle());

                final ImageView infoImageView = (ImageView) ExtenstionsKt.find(this.rootView, R.id.infoImageView);
                // The icon shows only when the title is non-empty and at least one contact field
                // is non-empty; e.g. a title with only an address shows it, and phones without a
                // title hide it.
                if (!TextUtils.isEmpty(serviceProvider.getTitle()) &&
                        (!TextUtils.isEmpty(serviceProvider.getRequestPhone()) ||
                         !TextUtils.isEmpty(serviceProvider.getDispatcherPhone()) ||
                         !TextUtils.isEmpty(serviceProvider.getAddress()))) {
                    ExtenstionsKt.visible(infoImageView);
                    // The listener is set again on every bind, so it always acts through this
                    // holder's current state.
                    ExtenstionsKt.onClick(infoImageView, v -> { new TurnoverBindAction(this).invoke(); return Unit.INSTANCE; });
                }
                else {
                    ExtenstionsKt.gone(infoImageView);
                }
            }
        }

        // Paid rows clip the title to one line ending in an ellipsis, and other rows allow up to
        // ten lines; both branches set both values because holders are reused.
        if (item.paid == true) {
            getTitleView().setEllipsize(TextUtils.TruncateAt.END);
            getTitleView().setMaxLines(1);
        }
        else {
            getTitleView().setEllipsize(null);
            getTitleView().setMaxLines(10);
        }

        // The action is registered again on each bind with the current item, so it works on the
        // row now shown.
        ExtenstionsKt.onTextAction(getTitleView(), new TurnoverClickAction(item, this));
    }
}
