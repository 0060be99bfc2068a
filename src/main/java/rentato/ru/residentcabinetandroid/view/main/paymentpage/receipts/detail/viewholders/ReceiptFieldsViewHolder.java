/*
 * Holds the view references of the receipt fields row: charge correction, incoming balance,
 * penalty, subsidy, accrued total and a top divider. It has no bind method of its own. The
 * adapter's onBindViewHolder invokes callback with the holder, stores the receipt, and then fills
 * in and shows these views.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail.viewholders;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.ReceiptModel;
import rentato.ru.residentcabinetandroid.view.sum.SumView;

import kotlin.jvm.functions.Function1;

import kotlin.Lazy;

import app.data.ReceiptListener;

public final class ReceiptFieldsViewHolder extends RecyclerView.ViewHolder implements ReceiptListener {
    /**
     * The adapter passes SetInsuranceListenerAction here and calls it with this holder on each
     * bind, whether or not there is a receipt.
     */
    public final Function1 callback;
    public final RelativeLayout accuredBlockView;
    public final SumView accuredMainValueView;
    /**
     * Resolved only on first use, when a receipt is bound and its balance title has to be set.
     */
    public final Lazy overpaymentTitleView$delegate;
    public final View rootView;
    public final RelativeLayout chargeCorrectBlockView;
    public final SumView chargeCorrectMainValueView;
    public final RelativeLayout incomingBalanceBlockView;
    public final SumView incomingBalanceMainValueView;
    public final View topDividerView;
    public final RelativeLayout pennyBlockView;
    public final SumView pennyMainValueView;
    /**
     * Null until the adapter binds a non-null receipt; a later bind with a null receipt keeps the
     * old one.
     */
    public ReceiptModel receipt;
    public final RelativeLayout subsidyBlockView;
    public final SumView subsidyMainValueView;

    public ReceiptFieldsViewHolder(View view2, Function1 function1, boolean z) {
        super(view2);
        this.rootView = view2;
        this.callback = function1;
        // Each view is looked up once, here, so the layout must contain every id; only the title
        // view waits for its lazy lookup.
        this.accuredBlockView = (RelativeLayout) this.itemView.findViewById(R.id.accuredBlockView);
        this.accuredMainValueView = (SumView) ExtenstionsKt.findView(this.itemView, R.id.accuredMainValueView);
        this.topDividerView = this.itemView.findViewById(R.id.topDividerView);
        this.chargeCorrectBlockView = (RelativeLayout) ExtenstionsKt.findView(this.itemView, R.id.chargeCorrectBlockView);
        this.chargeCorrectMainValueView = (SumView) ExtenstionsKt.findView(this.itemView, R.id.chargeCorrectMainValueView);
        this.incomingBalanceBlockView = (RelativeLayout) ExtenstionsKt.findView(this.itemView, R.id.incomingBalanceBlockView);
        this.incomingBalanceMainValueView = (SumView) ExtenstionsKt.findView(this.itemView, R.id.incomingBalanceMainValueView);
        this.overpaymentTitleView$delegate = kotlin.LazyKt.lazy(new ReceiptFieldsOverpaymentTitleLookup(this));
        this.pennyBlockView = (RelativeLayout) this.itemView.findViewById(R.id.pennyBlockView);
        this.pennyMainValueView = (SumView) ExtenstionsKt.findView(this.itemView, R.id.pennyMainValueView);
        this.subsidyBlockView = (RelativeLayout) this.itemView.findViewById(R.id.subsidyBlockView);
        this.subsidyMainValueView = (SumView) ExtenstionsKt.findView(this.itemView, R.id.subsidyMainValueView);
    }
}
