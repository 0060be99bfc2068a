package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders;

import android.view.View;

import base.BaseViewHolder;
import qd.c_2;

/**
 * Holder for the empty-receipt row. Root and divider are resolved lazily, and lastState is kept as
 * is on the holder.
 */
public final class PaymentEmptyEpdViewHolder extends BaseViewHolder {
    public final View view;

    public final c_2 root;
    public final c_2 divider;

    public int lastState;

    public PaymentEmptyEpdViewHolder(View view) {
        super(view);
        this.view = view;
        this.root = kotlin.a_2.c(new PaymentEmptyEpdViewHolder$root$2(this));
        this.divider = kotlin.a_2.c(new PaymentEmptyEpdViewHolder$divider$2(this));
    }
}
