/*
 * Row that shows a value as its title and a label as its subtitle, formatting the value as a
 * rouble price when the label is exactly "Стоимость".
 */
package statusorder;

import android.view.View;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.databinding.StatusOrderInfoItemBinding;

import com.xwray.groupie.viewbinding.BindableItem;

public final class StatusOrderInfoItem extends BindableItem<StatusOrderInfoItemBinding> {

    public final String value;

    public final String label;

    public StatusOrderInfoItem(String value, String label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public int getLayout() {
        return R.layout.status_order_info_item;
    }

    @Override
    public StatusOrderInfoItemBinding initializeViewBinding(View view) {
        StatusOrderInfoItemBinding binding = StatusOrderInfoItemBinding.bind(view);
        return binding;
    }

    @Override
    public void bind(StatusOrderInfoItemBinding vb, int i) {
        String text;
        StatusOrderInfoItemBinding binding = vb;
        String label = this.label;
        // On the price path the value must parse as a double, or parseDouble throws
        // NumberFormatException.
        boolean isPrice = kotlin.jvm.internal.Intrinsics.areEqual(label, "Стоимость");
        String value = this.value;
        TextView textView = binding.titleView;
        if (isPrice) {
            // A non-zero fractional part keeps the decimals with a comma, so "1500.5" becomes
            // "1500,5" plus the ruble string; otherwise the value is truncated to int, so "1500.0"
            // gives 1500 formatted through price_with_rub.
            if (ExtenstionsKt.fractionalPart(Double.parseDouble(value)) != 0) {
                value = value.replace('.', ',');
                text = value + " " + binding.rootView.getContext().getString(R.string.ruble);
            } else {
                text = binding.rootView.getContext().getString(R.string.price_with_rub, Integer.valueOf((int) Double.parseDouble(value)));
            }
        } else {
            text = value;
        }
        textView.setText(text);
        binding.subTitleView.setText(label);
    }
}
