/*
 * Groupie list item for the reserved_second_item layout with close and pay buttons. On each bind,
 * each button gets its own click object built around this item, and the dialog passed in is kept
 * as a public field.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.reserved;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.databinding.ReservedSecondItemBinding;

import com.xwray.groupie.viewbinding.BindableItem;

import androidx.viewbinding.ViewBinding;

public final class ReservedSecondItem extends BindableItem {
    public final ReservedBottomSheetDialog listener;

    public ReservedSecondItem(ReservedBottomSheetDialog listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final int getLayout() {
        return R.layout.reserved_second_item;
    }

    @Override
    public final void bind(ViewBinding vb, int position) {
        ReservedSecondItemBinding binding = (ReservedSecondItemBinding) vb;
        AppCompatButton closeButton = binding.closeButton;
        // The close button goes to ReservedSecondItemViewedClick.
        ExtenstionsKt.setOnClick(closeButton, new ReservedSecondItemViewedClick(this));
        AppCompatButton payButton = binding.payButton;
        // The pay button goes to a separate ReservedSecondItemPaymentClick, so the two actions
        // stay independent.
        ExtenstionsKt.setOnClick(payButton, new ReservedSecondItemPaymentClick(this));
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        // The binding returned here is the one bind receives and casts to
        // ReservedSecondItemBinding.
        ReservedSecondItemBinding binding = ReservedSecondItemBinding.bind(view);
        return binding;
    }
}
