/*
 * Row in an order-status list: it binds the order's name and description, shows or hides
 * connecting dots by the row's position among count rows, and picks which radio button to show
 * from checkedState.
 */
package statusorder;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatRadioButton;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.StatusOrderListModel;
import rentato.ru.residentcabinetandroid.databinding.StatusOrderItemBinding;

import com.xwray.groupie.viewbinding.BindableItem;

public final class StatusOrderItem extends BindableItem<StatusOrderItemBinding> {

    public final StatusOrderListModel order;

    public final Integer checkedState;

    /**
     * Total number of rows, used only to detect the last position.
     */
    public final int count;

    public StatusOrderItem(StatusOrderListModel order, Integer checkedState, int count) {
        this.order = order;
        this.checkedState = checkedState;
        this.count = count;
    }

    @Override
    public int getLayout() {
        return R.layout.status_order_item;
    }

    @Override
    public StatusOrderItemBinding initializeViewBinding(View view) {
        StatusOrderItemBinding binding = StatusOrderItemBinding.bind(view);
        return binding;
    }

    @Override
    public void bind(StatusOrderItemBinding vb, int i) {
        StatusOrderItemBinding binding = vb;
        StatusOrderListModel order = this.order;
        binding.statusView.setText(order.getName());
        binding.descriptionView.setText(order.getDescription());
        View topDots = binding.topDotsView;
        View bottomDots = binding.bottomDotsView;
        // Position 0 always shows bottom dots and hides top ones, even when count is 1; later rows
        // show top dots and hide bottom dots only at position count - 1.
        if (i == 0) {
            ExtenstionsKt.show(bottomDots);
            ExtenstionsKt.hide(topDots);
        } else {
            ExtenstionsKt.show(topDots);
            if (i == this.count - 1) {
                ExtenstionsKt.hide(bottomDots);
            } else {
                ExtenstionsKt.show(bottomDots);
            }
        }
        AppCompatRadioButton appCompatRadioButton = binding.radioEnableButton;
        CompoundButton compoundButton = binding.radioButton;
        Integer state = this.checkedState;
        // -1 shows radioButton unchecked and forces the bottom dots visible, overriding the
        // last-row hiding above.
        if (state != null && state.intValue() == -1) {
            ExtenstionsKt.show(compoundButton);
            ExtenstionsKt.show(bottomDots);
            ExtenstionsKt.hide(appCompatRadioButton);
            compoundButton.setChecked(false);
            return;
        }
        // 2 shows radioButton checked and null shows radioEnableButton instead; any other value
        // leaves both buttons' visibility and check state as they were.
        if (state != null && state.intValue() == 2) {
            ExtenstionsKt.show(compoundButton);
            ExtenstionsKt.hide(appCompatRadioButton);
            compoundButton.setChecked(true);
        } else if (state == null) {
            ExtenstionsKt.hide(compoundButton);
            ExtenstionsKt.show(appCompatRadioButton);
        }
    }
}
