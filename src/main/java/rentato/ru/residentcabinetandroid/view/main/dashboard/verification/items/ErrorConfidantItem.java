/*
 * Builds the Groupie list row for the confidant error state: it uses the
 * error_owner_confidant_item layout and, on each bind, sets the retry button's click to an
 * ErrorOwnerConfidantItemOnClick. That handler is given this item, whose public callback it can
 * read.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.verification.items;

import android.view.View;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.databinding.ErrorOwnerConfidantItemBinding;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.viewbinding.BindableItem;

public final class ErrorConfidantItem extends BindableItem {

    /**
     * Zero-argument Kotlin function supplied by whoever creates the row; nothing in this class
     * invokes it directly.
     */
    public final kotlin.jvm.functions.Function0 callback;

    public ErrorConfidantItem(kotlin.jvm.functions.Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final int getLayout() {
        return R.layout.error_owner_confidant_item;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        // The cast holds because Groupie passes bind the binding that initializeViewBinding below
        // created for the same view.
        ErrorOwnerConfidantItemBinding binding = (ErrorOwnerConfidantItemBinding) viewBinding;
        MaterialButton retryBtn = binding.retryButton;
        ExtenstionsKt.setOnClick(retryBtn, new ErrorOwnerConfidantItemOnClick(this));
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        ErrorOwnerConfidantItemBinding bind = ErrorOwnerConfidantItemBinding.bind(view);
        return bind;
    }
}
