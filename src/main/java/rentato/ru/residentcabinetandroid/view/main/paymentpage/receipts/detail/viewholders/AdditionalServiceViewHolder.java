/*
 * Shows the value of a receipt's first additional service when there is one, and wires the row's
 * clickable area to an action built from this holder and that receipt.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.ReceiptModel;
import rentato.ru.residentcabinetandroid.data.models.TurnoverModel;
import rentato.ru.residentcabinetandroid.view.sum.SumView;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;

public final class AdditionalServiceViewHolder extends RecyclerView.ViewHolder {
    /**
     * Supplied by the adapter; it is stored here and not called by bind itself.
     */
    public final Function1<? super Integer, Unit> callback;
    public final View clickableAreaView;
    public final SumView mainValueView;

    public AdditionalServiceViewHolder(View view, Function1<? super Integer, Unit> function1) {
        super(view);
        this.callback = function1;
        this.clickableAreaView = ExtenstionsKt.findView(view, R.id.clickableAreaView);
        // Both views must exist in the inflated layout; they are looked up once per holder.
        this.mainValueView = (SumView) ExtenstionsKt.findView(view, R.id.mainValueView);
    }

    public final void bind(ReceiptModel receiptModel) {
        Double valueOf;
        ArrayList<TurnoverModel> additionalServices;
        TurnoverModel turnoverModel;
        // A null receipt, a null list or a null first entry all leave the previous sum on screen.
        // An empty list is treated the same way, so get(0) is only called on a non-empty list.
        if (receiptModel == null || (additionalServices = receiptModel.getAdditionalServices()) == null || additionalServices.isEmpty() || (turnoverModel = additionalServices.get(0)) == null) {
            valueOf = null;
        } else {
            // getValue may still be null, which also leaves the old sum in place.
            valueOf = turnoverModel.getValue();
        }
        if (valueOf != null) {
            this.mainValueView.setSum(valueOf.doubleValue());
        }
        // The click listener is replaced on each bind, so a click always uses the receipt from the
        // latest bind, null included.
        ExtenstionsKt.setOnClick(this.clickableAreaView, v -> { new AdditionalServiceBindAction(this, receiptModel).invoke(); return Unit.INSTANCE; });
    }
}
