package rentato.ru.residentcabinetandroid.view.main.dashboard.verification.items;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.databinding.OwnerItemBinding;

import i.d_2;

import s1.ViewBinding;

/**
 * Row that shows the owner code with one separate styled box per character.
 */
public final class OwnerCodeItem extends lc.a_2 {

    public final String code;

    public OwnerCodeItem(String code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return R.layout.owner_item;
    }

    @Override
    public final void e(ViewBinding viewBinding, int position) {
        OwnerItemBinding binding = (OwnerItemBinding) viewBinding;
        kotlin.coroutines.a_2.g("vb", binding);
        ViewGroup codeContainer = binding.codeContainer;
        // Clearing first is required; without it a recycled row would append a second copy of the
        // characters.
        codeContainer.removeAllViews();
        ExtenstionsKt.setOnClick(codeContainer, new OwnerItem$bind$1$1(this, binding));
        String code = this.code;
        int length = code.length();
        // one styled TextView per character of the code
        for (int index = 0; index < length; index++) {
            char charAt = code.charAt(index);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            layoutParams.setMargins(0, 0, ExtenstionsKt.dpToPx(8), 0);
            // The themed context applies OwnerCodeStyle to each new TextView, since views created
            // in code take no style from the layout.
            d_2 themedContext = new d_2(binding.root.getContext(), R.style.OwnerCodeStyle);
            TextView textView = new TextView(themedContext);
            textView.setText(String.valueOf(charAt));
            textView.setLayoutParams(layoutParams);
            codeContainer.addView(textView);
        }
    }

    @Override
    public final ViewBinding g(View view) {
        kotlin.coroutines.a_2.g("view", view);
        OwnerItemBinding bind = OwnerItemBinding.bind(view);
        kotlin.coroutines.a_2.f("bind(view)", bind);
        return bind;
    }
}
