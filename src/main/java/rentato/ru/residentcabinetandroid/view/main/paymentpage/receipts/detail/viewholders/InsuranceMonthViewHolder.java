/*
 * Holds the insurance month row. The InsuranceMonthLayout is looked up lazily, and bind configures
 * it with the insurance, the shared callback and two actions wrapping this holder. A null
 * insurance leaves the layout as it was configured before.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.data.models.InsuranceModel;
import rentato.ru.residentcabinetandroid.view.main.settings.custom.InsuranceMonthLayout;

import kotlin.jvm.functions.Function1;

import insurance.InsuranceCallback;

import kotlin.Lazy;
import kotlin.Unit;

public final class InsuranceMonthViewHolder extends RecyclerView.ViewHolder {
    public final InsuranceCallback callback;
    public final View rootView;
    public final Lazy insuranceView$delegate;
    public final Function1<? super Boolean, Unit> onPayClicked;
    public final Function1<? super Boolean, Unit> onSwitchChanged;

    public InsuranceMonthViewHolder(View view2, Function1<? super Boolean, Unit> function1, Function1<? super Boolean, Unit> function12, InsuranceCallback insuranceCallback) {
        super(view2);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(insuranceCallback, "callback");
        this.rootView = view2;
        // The first function is the switch handler and the second the pay handler; the adapter
        // passes them in that order.
        this.onSwitchChanged = function1;
        this.onPayClicked = function12;
        this.callback = insuranceCallback;
        // Deferred until the first bind with a non-null insurance.
        this.insuranceView$delegate = kotlin.LazyKt.lazy(new InsuranceMonthViewLookup(this));
    }

    public final void bind(InsuranceModel insuranceModel) {
        if (insuranceModel != null) {
            ((InsuranceMonthLayout) this.insuranceView$delegate.getValue()).configure(insuranceModel, this.callback, new InsuranceMonthPayAction(this), new InsuranceMonthSwitchAction(this));
        }
    }
}
