/*
 * Shows an owner code as a row of separate characters. Each bind first clears the code container.
 * It then attaches a click handler built from this item and its binding. Finally it adds one
 * TextView per character, styled with OwnerCodeStyle and with an 8 dp gap to its right.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.verification.items;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.databinding.OwnerItemBinding;

import androidx.appcompat.view.ContextThemeWrapper;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.viewbinding.BindableItem;

public final class OwnerCodeItem extends BindableItem {

    /**
     * Must be non-null, because bind calls length() on it. An empty string leaves the container
     * with no children, but it is still clickable.
     */
    public final String code;

    public OwnerCodeItem(String code) {
        this.code = code;
    }

    @Override
    public final int getLayout() {
        return R.layout.owner_item;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        OwnerItemBinding binding = (OwnerItemBinding) viewBinding;
        ViewGroup codeContainer = binding.codeContainer;
        // A recycled row still holds the TextViews from its earlier bind, so without this clear a
        // rebind would append a second copy of the characters.
        codeContainer.removeAllViews();
        ExtenstionsKt.setOnClick(codeContainer, new OwnerItemOnCopyClick(this, binding));
        String code = this.code;
        int length = code.length();
        // one styled TextView per character of the code
        for (int index = 0; index < length; index++) {
            char charAt = code.charAt(index);
            // -2 is LayoutParams.WRAP_CONTENT for both width and height, so each cell sizes to its
            // single character; for code "A7" the loop adds two such cells.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            layoutParams.setMargins(0, 0, ExtenstionsKt.dpToPx(8), 0);
            ContextThemeWrapper themedContext = new ContextThemeWrapper(binding.getRoot().getContext(), R.style.OwnerCodeStyle);
            TextView textView = new TextView(themedContext);
            textView.setText(String.valueOf(charAt));
            textView.setLayoutParams(layoutParams);
            codeContainer.addView(textView);
        }
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        OwnerItemBinding bind = OwnerItemBinding.bind(view);
        return bind;
    }
}
