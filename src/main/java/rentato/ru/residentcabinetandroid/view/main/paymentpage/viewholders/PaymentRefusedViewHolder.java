/*
 * Holds a row with two tap targets, a root frame and an arrow image. It keeps two callbacks,
 * onClick and onArrowClick. The constructor only prepares lazy lookups. bind resolves both views
 * and attaches RefusedClickAction and RefusedArrowClickAction, each built on this holder.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders;

import kotlin.jvm.functions.Function0;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import base.BaseViewHolder;
import kotlin.Lazy;

public final class PaymentRefusedViewHolder extends BaseViewHolder {
    public final View view;

    public final Function0 onClick;
    public final Function0 onArrowClick;

    public final Lazy arrow;
    public final Lazy root;

    public PaymentRefusedViewHolder(View view,
                                    Function0 onClick,
                                    Function0 onArrowClick) {
        super(view);
        this.view = view;
        this.onClick = onClick;
        this.onArrowClick = onArrowClick;

        this.arrow = kotlin.LazyKt.lazy(new RefusedArrowLookup(this));
        this.root = kotlin.LazyKt.lazy(new RefusedRootLookup(this));
    }

    public final void bind() {
        // The first getValue runs each lookup; a view of another type fails these casts.
        final FrameLayout rootView = (FrameLayout)root.getValue();
        final ImageView arrowView = (ImageView) arrow.getValue();

        ExtenstionsKt.setOnClick(rootView, new RefusedClickAction(this));
        ExtenstionsKt.setOnClick(arrowView, new RefusedArrowClickAction(this));
    }
}
