package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders;

import ae.a_2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import base.BaseViewHolder;
import qd.c_2;

/**
 * Row whose root and arrow both trigger a click callback, wired up in bind rather than in the
 * constructor.
 */
public final class PaymentRefusalViewHolder extends BaseViewHolder {
    public final View view;
    public final a_2 onClick;

    public final c_2 arrow;
    public final c_2 root;

    public PaymentRefusalViewHolder(View view, a_2 onClick) {
        super(view);
        this.view = view;
        this.onClick = onClick;

        this.arrow = kotlin.a_2.c(new PaymentRefusalViewHolder$arrow$2(this));
        this.root = kotlin.a_2.c(new PaymentRefusalViewHolder$root$2(this));
    }

    public final void bind() {
        final FrameLayout rootView = (FrameLayout)root.getValue();
        final ImageView arrowView = (ImageView) arrow.getValue();

        // Listeners are set again on every bind. On a recycled view the new ones replace the
        // earlier ones instead of stacking up.
        ExtenstionsKt.setOnClick(rootView, new PaymentRefusalViewHolder$bind$1(this));
        ExtenstionsKt.setOnClick(arrowView, new PaymentRefusalViewHolder$bind$2(this));
    }
}
