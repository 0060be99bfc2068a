package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders;

import android.view.View;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import base.BaseViewHolder;
import kotlin.Lazy;

/**
 * This class represents the view of row with the message about a fact of the payment and its deadline
 */
public final class PaymentDeadlineViewHolder extends BaseViewHolder {
    public final View view;

    public PaymentDeadlineViewHolder(View view) {
        super(view);
        this.view = view;
        // The deadline row is built lazily and is shown only while the repository reports a
        // positive amount still in processing.
        Lazy paymentDeadline = kotlin.LazyKt.lazy(new PaymentDeadlineLookup(this));
        // Visibility is settled once, here in the constructor, so a change in the processing
        // amount is not picked up until a new holder is created.
        if (getPaymentRepository().getPaymentInProcessing() > 0.0) {
            ExtenstionsKt.show((TextView) paymentDeadline.getValue());
        } else {
            ExtenstionsKt.hide((TextView) paymentDeadline.getValue());
        }
    }
}
