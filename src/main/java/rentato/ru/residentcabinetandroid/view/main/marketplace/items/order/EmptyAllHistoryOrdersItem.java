/*
 * Shows the placeholder for an empty order history and turns a tap on its clickable text into a
 * call back to the orders view model. The view model is kept only as an OrderActionKitList, and
 * the click lambda reaches it through this item.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.items.order;

import android.view.View;
import android.view.ViewGroup;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import com.xwray.groupie.viewbinding.BindableItem;
import rentato.ru.residentcabinetandroid.databinding.EmptyAllHistoryOrdersItemBinding;
import rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels.OrdersMPVM;

import orders.OrderActionKitList;

public final class EmptyAllHistoryOrdersItem extends BindableItem<EmptyAllHistoryOrdersItemBinding> {
    public final OrderActionKitList listener;

    public EmptyAllHistoryOrdersItem(OrdersMPVM ordersMPVM) {
        this.listener = ordersMPVM;
    }

    @Override
    public final int getLayout() {
        return R.layout.empty_all_history_orders_item;
    }

    @Override
    public final void bind(EmptyAllHistoryOrdersItemBinding viewBinding, int i10) {
        EmptyAllHistoryOrdersItemBinding emptyAllHistoryOrdersItemBinding = viewBinding;
        EmptyAllHistoryItemBindLambda emptyAllHistoryItem$bind$1 = new EmptyAllHistoryItemBindLambda(this);
        // The handler is registered again on each bind, so a recycled view always points at the
        // current item.
        ExtenstionsKt.setOnTextClick(emptyAllHistoryOrdersItemBinding.clickableText, emptyAllHistoryItem$bind$1);
    }

    @Override
    public final EmptyAllHistoryOrdersItemBinding initializeViewBinding(View view) {
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT in both directions, so the placeholder fills
        // the list. These params replace whatever params the inflated view had.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        EmptyAllHistoryOrdersItemBinding bind = EmptyAllHistoryOrdersItemBinding.bind(view);
        return bind;
    }
}
