/*
 * Groupie list item that shows the reserved_first_item layout through view binding. On each bind
 * it sets the button click to a ReservedFirstItemClick wrapping this item. It also fills the
 * title's format string with a noun chosen by isFlat.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.reserved;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.databinding.ReservedFirstItemBinding;

import com.xwray.groupie.viewbinding.BindableItem;

import androidx.viewbinding.ViewBinding;

public final class ReservedFirstItem extends BindableItem {
    public final ReservedBottomSheetDialog listener;
    /**
     * Selects which word goes into the title's format argument.
     */
    public final boolean isFlat;

    public ReservedFirstItem(ReservedBottomSheetDialog listener, boolean isFlat) {
        super();
        this.listener = listener;
        this.isFlat = isFlat;
    }

    @Override
    public final int getLayout() {
        return R.layout.reserved_first_item;
    }

    @Override
    public final void bind(ViewBinding vb, int position) {
        ReservedFirstItemBinding binding = (ReservedFirstItemBinding) vb;
        AppCompatButton button = binding.button;
        // The click is set on every bind because Groupie can bind the same view to different
        // items.
        ExtenstionsKt.setOnClick(button, new ReservedFirstItemClick(this));
        boolean isFlat = this.isFlat;
        // Example: with isFlat true, the string congratulations_purchase_flat is formatted with
        // "квартиры"; with isFlat false, the same string gets "машиноместа".
        String text = isFlat ? binding.getRoot().getContext().getString(R.string.congratulations_purchase_flat, "квартиры") : binding.getRoot().getContext().getString(R.string.congratulations_purchase_flat, "машиноместа");
        binding.title.setText(text);
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        // Groupie calls this to create the binding that bind later casts back to
        // ReservedFirstItemBinding.
        ReservedFirstItemBinding binding = ReservedFirstItemBinding.bind(view);
        return binding;
    }
}
