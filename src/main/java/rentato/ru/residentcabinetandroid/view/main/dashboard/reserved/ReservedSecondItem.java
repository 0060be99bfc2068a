package rentato.ru.residentcabinetandroid.view.main.dashboard.reserved;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.databinding.ReservedSecondItemBinding;

import listeners.ReservedItemListener;

import items.BindingItem;

import viewbinding.ViewBinding;

/**
 * Second card of the reserved dashboard, with a close button and a pay button that both lead to
 * the listener.
 */
public final class ReservedSecondItem extends BindingItem {
    public final ReservedItemListener listener;

    public ReservedSecondItem(ReservedItemListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.reserved_second_item;
    }

    @Override
    public final void bind(ViewBinding vb, int position) {
        ReservedSecondItemBinding binding = (ReservedSecondItemBinding) vb;
        AppCompatButton closeButton = binding.buttonClose;
        // The handlers are set again on each bind so a reused view always points to this item.
        ExtenstionsKt.setOnClick(closeButton, new ReservedSecondItem$bind$1$1(this));
        AppCompatButton payButton = binding.buttonPay;
        ExtenstionsKt.setOnClick(payButton, new ReservedSecondItem$bind$1$2(this));
    }

    @Override
    public final ViewBinding createViewBinding(View view) {
        ReservedSecondItemBinding binding = ReservedSecondItemBinding.bind(view);
        return binding;
    }
}
