package rentato.ru.residentcabinetandroid.view.main.marketplace.items.serviceMain;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.databinding.ButtonAllCategoryItemBinding;

/**
 * List item that shows the all-categories button and hands its clicks to the listener it was built
 * with.
 */
public final class ButtonAllCategoryItem extends lc.a_2 {

    public final ae.a_2 listener;

    public ButtonAllCategoryItem(ae.a_2 listener) {
        this.listener = listener;
    }

    // Layout resource of this item
    @Override
    public final int a() {
        return R.layout.button_all_category_item;
    }

    // Binds the click handler to the bound views
    @Override
    public final void e(s1.a_2 viewBinding, int position) {
        ButtonAllCategoryItemBinding binding = (ButtonAllCategoryItemBinding) viewBinding;
        AppCompatButton allCategory = binding.allCategory;
        // The click handler holds this item, so the listener it reaches is the one passed to the
        // constructor.
        ExtenstionsKt.setClickListener(allCategory, new ButtonAllCategoryItem$bind$1$1(this));
    }

    // Creates the view binding for the inflated view
    @Override
    public final s1.a_2 g(View view) {
        ButtonAllCategoryItemBinding bind = ButtonAllCategoryItemBinding.bind(view);
        return bind;
    }
}
