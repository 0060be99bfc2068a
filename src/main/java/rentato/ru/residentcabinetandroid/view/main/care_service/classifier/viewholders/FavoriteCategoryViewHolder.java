package rentato.ru.residentcabinetandroid.view.main.care_service.classifier.viewholders;

import functions.Function1;

import android.view.View;

import androidx.recyclerview.widget.q1_2;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;

import app.classifier.ClassifierSelection;

import lang.LazyValue;

/**
 * Row with up to four shortcut views; each one is shown only when the matching part of the
 * selection is set.
 */
public final class FavoriteCategoryViewHolder extends q1_2 {
    public final Function1 listener;
    public final LazyValue entranceCategoryView$delegate;
    public final LazyValue apartmentCategoryView$delegate;
    public final LazyValue backyardCategoryView$delegate;
    public final LazyValue roofCategoryView$delegate;

    public FavoriteCategoryViewHolder(View containerView, Function1 listener) {
        super(containerView);
        this.listener = listener;
        // The views are looked up lazily on first access and then reused on every bind of this
        // holder.
        this.entranceCategoryView$delegate = kotlin.a_2.c(new FavoriteCategoryViewHolder$entranceCategoryView$2(this));
        this.apartmentCategoryView$delegate = kotlin.a_2.c(new FavoriteCategoryViewHolder$apartmentCategoryView$2(this));
        this.backyardCategoryView$delegate = kotlin.a_2.c(new FavoriteCategoryViewHolder$backyardCategoryView$2(this));
        this.roofCategoryView$delegate = kotlin.a_2.c(new FavoriteCategoryViewHolder$roofCategoryView$2(this));
    }

    public final void bind(ClassifierSelection selection) {
        // A null group hides the entrance view. Nothing here shows it again, so a hidden view
        // stays hidden when a recycled holder is bound to a selection that has the group.
        if (selection.selectedGroup != null) {
            ExtenstionsKt.setOnClick((View) this.entranceCategoryView$delegate.getValue(), new FavoriteCategoryViewHolder$bind$1(this, selection));
        } else {
            ExtenstionsKt.hide((View) this.entranceCategoryView$delegate.getValue());
        }
        if (selection.selectedItem != null) {
            ExtenstionsKt.setOnClick((View) this.apartmentCategoryView$delegate.getValue(), new FavoriteCategoryViewHolder$bind$2(this, selection));
        } else {
            ExtenstionsKt.hide((View) this.apartmentCategoryView$delegate.getValue());
        }
        if (selection.selectedSubitem != null) {
            ExtenstionsKt.setOnClick((View) this.backyardCategoryView$delegate.getValue(), new FavoriteCategoryViewHolder$bind$3(this, selection));
        } else {
            ExtenstionsKt.hide((View) this.backyardCategoryView$delegate.getValue());
        }
        if (selection.selectedExtra != null) {
            ExtenstionsKt.setOnClick((View) this.roofCategoryView$delegate.getValue(), new FavoriteCategoryViewHolder$bind$4(this, selection));
            // Return early so the roof view is not hidden after its click has been set.
            return;
        }
        ExtenstionsKt.hide((View) this.roofCategoryView$delegate.getValue());
    }
}
