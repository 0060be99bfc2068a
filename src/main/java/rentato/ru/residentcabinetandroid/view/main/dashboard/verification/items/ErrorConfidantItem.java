package rentato.ru.residentcabinetandroid.view.main.dashboard.verification.items;

import android.view.View;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.databinding.ErrorOwnerConfidantItemBinding;

import com.google.android.material.button.MaterialButton;

import s1.ViewBinding;

/**
 * List row shown when loading the confidants failed; its only action is the retry button, which
 * hands off to callback.
 */
public final class ErrorConfidantItem extends lc.a_2 {

    public final ae.a_2 callback;

    public ErrorConfidantItem(ae.a_2 callback) {
        this.callback = callback;
    }

    @Override
    public final int a() {
        return R.layout.error_owner_confidant_item;
    }

    @Override
    public final void e(ViewBinding viewBinding, int position) {
        ErrorOwnerConfidantItemBinding binding = (ErrorOwnerConfidantItemBinding) viewBinding;
        // Kotlin null checks on incoming arguments; removing them turns a null into a later, less
        // clear crash.
        kotlin.coroutines.a_2.g("vb", binding);
        MaterialButton retryBtn = binding.retryBtn;
        kotlin.coroutines.a_2.f("retryBtn", retryBtn);
        // The listener is set again on every bind, so a recycled row never keeps a handler from an
        // earlier item.
        ExtenstionsKt.setOnClick(retryBtn, new ErrorOwnerConfidantItem$bind$1$1(this));
    }

    @Override
    public final ViewBinding g(View view) {
        kotlin.coroutines.a_2.g("view", view);
        ErrorOwnerConfidantItemBinding bind = ErrorOwnerConfidantItemBinding.bind(view);
        kotlin.coroutines.a_2.f("bind(view)", bind);
        return bind;
    }
}
