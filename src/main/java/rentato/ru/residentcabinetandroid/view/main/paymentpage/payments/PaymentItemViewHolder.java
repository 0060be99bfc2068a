package rentato.ru.residentcabinetandroid.view.main.paymentpage.payments;

import android.view.View;

import androidx.recyclerview.widget.q1_2;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.sum.SumView;

import functions.Function1;

import shared.LazyValue;

import app.text.CastingSpannableFactory;

public final class PaymentItemViewHolder extends q1_2 {
    public static final int DEFAULT_VALUE = 0;
    public final View itemView;
    public final Function1 listener;
    public final LazyValue paymentHintView;
    public final LazyValue paymentIconView;
    public final SumView paymentMainValueView;
    public final LazyValue paymentNameView;
    public final LazyValue paymentStatusView;

    /**
     * The spannable factory must be non-null, checked before any view is touched.
     */
    public PaymentItemViewHolder(CastingSpannableFactory castingSpannableFactory, View view, Function1 function1) {
        super(view);
        kotlin.coroutines.a_2.g("sumInterceptor", castingSpannableFactory);
        this.itemView = view;
        this.listener = function1;
        // These views are looked up lazily on first access; only the sum view is looked up at
        // once, because it needs the spannable factory right away.
        this.paymentStatusView = kotlin.a_2.c(new PaymentItemViewHolder$paymentStatusView$2(this));
        this.paymentIconView = kotlin.a_2.c(new PaymentItemViewHolder$paymentIconView$2(this));
        this.paymentNameView = kotlin.a_2.c(new PaymentItemViewHolder$paymentNameView$2(this));
        this.paymentHintView = kotlin.a_2.c(new PaymentItemViewHolder$paymentHintView$2(this));
        SumView sumView = (SumView) ExtenstionsKt.findView(view, R.id.paymentMainValueView);
        this.paymentMainValueView = sumView;
        // The click listener is set once here, for the lifetime of the holder rather than per
        // bind.
        ExtenstionsKt.setOnClick(view, new PaymentItemViewHolder$1(this));
        sumView.setSpannableFactory(castingSpannableFactory);
    }
}
