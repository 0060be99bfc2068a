package rentato.ru.residentcabinetandroid.view.main.care_service.classifier.viewholders;

import functions.Function1;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.q1_2;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.data.models.ClassifierCategoryModel;

import lang.LazyValue;

/**
 * Second-level category row that shows only the name.
 */
public final class SimpleSecondCategoryViewHolder extends q1_2 {
    public final Function1 listener;
    public final LazyValue nameView$delegate;

    public SimpleSecondCategoryViewHolder(View view, Function1 listener) {
        super(view);
        this.listener = listener;
        this.nameView$delegate = kotlin.a_2.c(new SimpleSecondCategoryViewHolder$nameView$2(this));
    }

    public final void bind(ClassifierCategoryModel data) {
        ((TextView) this.nameView$delegate.getValue()).setText(data.getName());
        ExtenstionsKt.setOnClick(a, new SimpleSecondCategoryViewHolder$bind$1(data, this));
    }
}
