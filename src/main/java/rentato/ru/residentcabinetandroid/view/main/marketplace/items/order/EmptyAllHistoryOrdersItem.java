package rentato.ru.residentcabinetandroid.view.main.marketplace.items.order;

import android.view.View;
import android.view.ViewGroup;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.databinding.EmptyAllHistoryOrdersItemBinding;
import rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels.OrdersMPVM;

import orderlisteners.EmptyHistoryListener;

/**
 * Placeholder row shown when the order history is empty; its link text reports to the orders view
 * model.
 */
public final class EmptyAllHistoryOrdersItem extends lc.a_2 {
    public final EmptyHistoryListener listener;

    public EmptyAllHistoryOrdersItem(OrdersMPVM ordersMPVM) {
        this.listener = ordersMPVM;
    }

    @Override
    public final int a() {
        return R.layout.empty_all_history_orders_item;
    }

    @Override
    public final void e(s1.a_2 viewBinding, int i10) {
        EmptyAllHistoryOrdersItemBinding emptyAllHistoryOrdersItemBinding = (EmptyAllHistoryOrdersItemBinding) viewBinding;
        EmptyAllHistoryItem$bind$1 emptyAllHistoryItem$bind$1 = new EmptyAllHistoryItem$bind$1(this);
        ExtenstionsKt.setOnTextClick(emptyAllHistoryOrdersItemBinding.clickableText, emptyAllHistoryItem$bind$1);
    }

    @Override
    public final s1.a_2 g(View view) {
        // Full width and height (-1 is MATCH_PARENT) so the empty-state message fills the list.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        EmptyAllHistoryOrdersItemBinding bind = EmptyAllHistoryOrdersItemBinding.bind(view);
        return bind;
    }
}
