/*
 * Holds a row whose root and divider are found through EmptyEpdRootLookup and DividerLookup on the
 * first read of each Lazy; lastState is a public int that starts at 0 and that no shown code sets.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import base.BaseViewHolder;
import kotlin.Lazy;

public final class PaymentEmptyEpdViewHolder extends BaseViewHolder {
    public final View view;

    public final Lazy<RelativeLayout> root;
    public final Lazy<ImageView> divider;

    public int lastState;

    public PaymentEmptyEpdViewHolder(View view) {
        super(view);
        this.view = view;
        this.root = kotlin.LazyKt.lazy(new EmptyEpdRootLookup(this));
        this.divider = kotlin.LazyKt.lazy(new DividerLookup(this));
    }
}
