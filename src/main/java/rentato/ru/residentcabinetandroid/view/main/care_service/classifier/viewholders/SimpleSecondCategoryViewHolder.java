/*
 * Binds a second-level category row by putting the model's name into a lazily found text view and
 * attaching a click handler built from the model and this holder.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.classifier.viewholders;

import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;


import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.data.models.ClassifierCategoryModel;

import kotlin.Lazy;

public final class SimpleSecondCategoryViewHolder extends RecyclerView.ViewHolder {
    public final Function1<? super ClassifierCategoryModel, kotlin.Unit> listener;
    public final Lazy nameView$delegate;

    public SimpleSecondCategoryViewHolder(View view, Function1<? super ClassifierCategoryModel, kotlin.Unit> listener) {
        super(view);
        this.listener = listener;
        this.nameView$delegate = kotlin.LazyKt.lazy(new SimpleSecondCategoryNameLookup(this));
    }

    /**
     * data is dereferenced without a null check, so callers must pass a non-null model.
     */
    public final void bind(ClassifierCategoryModel data) {
        ((TextView) this.nameView$delegate.getValue()).setText(data.getName());
        // The handler is rebuilt on each bind, so a recycled row's handler is constructed with
        // that row's current model.
        ExtenstionsKt.setOnClick(itemView, new SimpleSecondCategoryClick(data, this));
    }
}
