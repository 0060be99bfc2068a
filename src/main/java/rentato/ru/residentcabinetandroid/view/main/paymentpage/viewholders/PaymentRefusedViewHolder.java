package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders;

import ae.a_2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import base.BaseViewHolder;
import qd.c_2;

/**
 * Like the refusal row, but the root and the arrow each have their own callback, onClick and
 * onArrowClick.
 */
public final class PaymentRefusedViewHolder extends BaseViewHolder {
    public final View view;

    public final a_2 onClick;
    public final a_2 onArrowClick;

    public final c_2 arrow;
    public final c_2 root;

    public PaymentRefusedViewHolder(View view,
                                    a_2 onClick,
                                    a_2 onArrowClick) {
        super(view);
        this.view = view;
        this.onClick = onClick;
        this.onArrowClick = onArrowClick;

        this.arrow = kotlin.a_2.c(new PaymentRefusedViewHolder$arrow$2(this));
        this.root = kotlin.a_2.c(new PaymentRefusedViewHolder$root$2(this));
    }

    public final void bind() {
        final FrameLayout rootView = (FrameLayout)root.getValue();
        final ImageView arrowView = (ImageView) arrow.getValue();

        // Both views are wired on each bind, so a recycled holder always points to this instance's
        // callbacks.
        ExtenstionsKt.setOnClick(rootView, new PaymentRefusedViewHolder$bind$1(this));
        ExtenstionsKt.setOnClick(arrowView, new PaymentRefusedViewHolder$bind$2(this));
    }
}
