/*
 * Holds the views of one payment row in a recycler list. Four child views are found lazily on
 * first access, and each lookup object keeps a reference to this holder. The sum view is found at
 * once, because its spannable factory must be set during construction. A click on the whole row
 * goes to a handler that is also given this holder, through which it can reach the stored
 * listener.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.payments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.sum.SumView;

import kotlin.jvm.functions.Function1;

import kotlin.Lazy;
import kotlin.Unit;
import android.widget.ImageView;
import android.widget.TextView;

import app.text.CastingSpannableFactory;

public final class PaymentItemViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final View itemView;
    public final Function1<? super Integer, Unit> listener;
    public final Lazy<TextView> paymentHintView;
    public final Lazy<ImageView> paymentIconView;
    public final SumView paymentMainValueView;
    public final Lazy<TextView> paymentNameView;
    public final Lazy<ImageView> paymentStatusView;

    public PaymentItemViewHolder(CastingSpannableFactory castingSpannableFactory, View view, Function1<? super Integer, Unit> function1) {
        super(view);
        // A null factory throws here, before any field is assigned or any view is looked up.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(castingSpannableFactory, "sumInterceptor");
        this.itemView = view;
        this.listener = function1;
        this.paymentStatusView = kotlin.LazyKt.lazy(new PaymentStatusViewLookup(this));
        this.paymentIconView = kotlin.LazyKt.lazy(new PaymentIconViewLookup(this));
        this.paymentNameView = kotlin.LazyKt.lazy(new PaymentNameViewLookup(this));
        this.paymentHintView = kotlin.LazyKt.lazy(new PaymentHintViewLookup(this));
        SumView sumView = (SumView) ExtenstionsKt.findView(view, R.id.paymentMainValueView);
        this.paymentMainValueView = sumView;
        ExtenstionsKt.setOnClick(view, new PaymentItemClickHandler(this));
        sumView.setSpannableFactory(castingSpannableFactory);
    }
}
