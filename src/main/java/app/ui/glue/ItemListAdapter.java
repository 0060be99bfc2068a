/*
 * Backs a RecyclerView with one untyped item list whose item and view-holder types depend on which
 * constructor was used. The Function1 constructor fixes mode 0, binding ShortAccountModel items
 * into AddressBottomSheetViewHolder rows. The OrderSelectionListener constructor fixes mode 1,
 * binding OrdersListModel items into ActiveOrderViewHolder rows. The listener is cast back to its
 * type when holders are created, and setItems is the way data enters.
 */
package app.ui.glue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.ShortAccountModel;
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.OrdersListModel;
import rentato.ru.residentcabinetandroid.view.main.bottomsheets.AddressBottomSheetViewHolder;
import rentato.ru.residentcabinetandroid.view.main.marketplace.adapters.ActiveOrderViewHolder;

import kotlin.jvm.functions.Function1;

import orders.OrderSelectionListener;

import java.util.ArrayList;
import java.util.List;

// mode 0 lists accounts, mode 1 lists active orders
public final class ItemListAdapter extends RecyclerView.Adapter {
    public final int mode;
    /**
     * Typed as Object because it holds a Function1 in mode 0 and an OrderSelectionListener in mode
     * 1.
     */
    public final Object listener;
    public final ArrayList items;

    public ItemListAdapter(Function1 listener) {
        this.mode = 0;
        this.listener = listener;
        this.items = new ArrayList();
    }

    public ItemListAdapter(OrderSelectionListener listener) {
        super();
        this.mode = 1;
        this.listener = listener;
        this.items = new ArrayList();
    }

    @Override
    public int getItemCount() {
        switch (this.mode) {
            // Both modes count the same list.
            case 0: return this.items.size();
            default: return this.items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            // An item of the wrong model class for the mode fails the cast here; mode 0 always
            // passes true as the second bind argument.
            case 0: ((AddressBottomSheetViewHolder) holder).bind((ShortAccountModel) this.items.get(position), true); return;
            default: ((ActiveOrderViewHolder) holder).bind((OrdersListModel) this.items.get(position)); return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                return new AddressBottomSheetViewHolder(ExtenstionsKt.inflate(parent, R.layout.item_account_item, false), (Function1) this.listener);
            default:
                // The active-order holder also receives this adapter itself.
                return new ActiveOrderViewHolder(this, ExtenstionsKt.inflate(parent, R.layout.horizontal_active_order_item,
                        false), (OrderSelectionListener) this.listener);
        }
    }

    /** Replaces the items: the accounts in mode 0, the orders in mode 1. */
    public void setItems(List newItems) {
        // Clearing and then adding copies the element references into the adapter's own list, so
        // later changes to newItems show only after another setItems call; notifyDataSetChanged
        // then redraws every row.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }
}
