/*
 * Binds one past order into a Groupie row. The order's first line item supplies the title and
 * price, and the order's status supplies the status text. A tap on the row goes to a click lambda
 * that holds this item. Missing data is handled at each step, so an order with no items, no status
 * or no price still binds without throwing.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.items.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import com.xwray.groupie.viewbinding.BindableItem;
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.OrderItemListModel;
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.OrdersListModel;
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.StatusOrderListModel;
import rentato.ru.residentcabinetandroid.databinding.HistoryOrderItemBinding;

import java.util.List;

import orders.OrderActionHistory;

public final class HistoryOrderItem extends BindableItem<HistoryOrderItemBinding> {
    public final OrderActionHistory listener;
    public final OrdersListModel order;

    public HistoryOrderItem(OrdersListModel ordersListModel, OrderActionHistory orderItemData) {
        this.order = ordersListModel;
        this.listener = orderItemData;
    }

    @Override
    public final int getLayout() {
        return R.layout.history_order_item;
    }

    @Override
    public final void bind(HistoryOrderItemBinding viewBinding, int i10) {
        String str;
        String str2;
        HistoryOrderItemBinding historyOrderItemBinding = viewBinding;
        OrdersListModel ordersListModel = this.order;
        List<OrderItemListModel> items = ordersListModel.getItems();
        OrderItemListModel orderItemListModel = null;
        // A null or empty items list leaves no first item to show.
        if (items != null && !items.isEmpty()) {
            orderItemListModel = items.get(0);
        }
        RelativeLayout relativeLayout = historyOrderItemBinding.layout;
        ExtenstionsKt.setOnClick(relativeLayout, new HistoryNotActiveOrderItemBindLambda(this));
        TextView textView = historyOrderItemBinding.title;
        if (orderItemListModel != null) {
            str = orderItemListModel.getName();
        } else {
            str = null;
        }
        // setText(null) shows empty text, so a missing first item or a missing status blanks the
        // view instead of throwing.
        textView.setText(str);
        TextView textView2 = historyOrderItemBinding.status;
        StatusOrderListModel status = ordersListModel.getStatus();
        if (status != null) {
            str2 = status.getName();
        } else {
            str2 = null;
        }
        textView2.setText(str2);
        if (orderItemListModel != null) {
            Number price = orderItemListModel.getPrice();
            if (price != null) {
                double doubleValue = price.doubleValue();
                int d10 = ExtenstionsKt.fractionalDigits(doubleValue);
                View view = historyOrderItemBinding.getRoot();
                TextView textView3 = historyOrderItemBinding.price;
                // A nonzero result from fractionalDigits selects the decimal form. For example,
                // 150.5 becomes "150.5", then "150,5", followed by a space and the ruble string.
                if (d10 != 0) {
                    textView3.setText(String.valueOf(doubleValue).replace('.', ',') + " " + view.getContext().getString(R.string.ruble));
                    // Returning here keeps the integer format below from overwriting the decimal
                    // text.
                    return;
                }
                // This path casts the value to int and formats it through price_with_rub, so a
                // price of 150.0 is passed as 150.
                textView3.setText(view.getContext().getString(R.string.price_with_rub, Integer.valueOf((int) doubleValue)));
            }
        }
    }

    @Override
    public final HistoryOrderItemBinding initializeViewBinding(View view) {
        HistoryOrderItemBinding bind = HistoryOrderItemBinding.bind(view);
        return bind;
    }
}
