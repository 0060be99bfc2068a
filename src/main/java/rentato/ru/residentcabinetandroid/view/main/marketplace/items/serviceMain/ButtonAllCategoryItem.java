/*
 * A Groupie list row with a single button. The callback given at construction is wired to that
 * button each time the row is bound, through a click lambda built from this item. Groupie takes
 * the layout from getLayout, creates the binding with initializeViewBinding, and then calls bind
 * for each position.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.items.serviceMain;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import com.xwray.groupie.viewbinding.BindableItem;
import rentato.ru.residentcabinetandroid.databinding.ButtonAllCategoryItemBinding;

public final class ButtonAllCategoryItem extends BindableItem<ButtonAllCategoryItemBinding> {

    /**
     * A callback with no arguments and no result. It is public and final, and bind passes the
     * whole item to the click lambda rather than passing this callback directly.
     */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> listener;

    public ButtonAllCategoryItem(kotlin.jvm.functions.Function0<kotlin.Unit> listener) {
        this.listener = listener;
    }

    // Layout resource of this item
    @Override
    public final int getLayout() {
        return R.layout.button_all_category_item;
    }

    // Binds the click handler to the bound views
    @Override
    public final void bind(ButtonAllCategoryItemBinding viewBinding, int position) {
        ButtonAllCategoryItemBinding binding = viewBinding;
        AppCompatButton allCategory = binding.allCategory;
        // This runs on every bind, so a reused button gets a listener built from the item now
        // shown at this position.
        ExtenstionsKt.setClickListener(allCategory, new ButtonAllCategoryItemBindLambda(this));
    }

    // Creates the view binding for the inflated view
    @Override
    public final ButtonAllCategoryItemBinding initializeViewBinding(View view) {
        ButtonAllCategoryItemBinding bind = ButtonAllCategoryItemBinding.bind(view);
        return bind;
    }
}
