/*
 * Binds a favorites card whose four views each stand for one level of a ClassifierSelection:
 * group, item, subitem and extra. When a level is set, its view is shown with a click handler tied
 * to that selection. When the level is null, the view is hidden. Each view is looked up lazily on
 * the first bind that touches it and then reused for every later bind of the recycled holder.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.classifier.viewholders;

import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import rentato.ru.residentcabinetandroid.ExtenstionsKt;

import app.classifier.ClassifierSelection;
import rentato.ru.residentcabinetandroid.data.models.ClassifierCategoryModel;

import kotlin.Lazy;

public final class FavoriteCategoryViewHolder extends RecyclerView.ViewHolder {
    /**
     * Callback that takes a category model. The click handlers made in bind receive this holder,
     * which carries the callback.
     */
    public final Function1<? super ClassifierCategoryModel, kotlin.Unit> listener;
    public final Lazy entranceCategoryView$delegate;
    public final Lazy apartmentCategoryView$delegate;
    public final Lazy backyardCategoryView$delegate;
    public final Lazy roofCategoryView$delegate;

    public FavoriteCategoryViewHolder(View containerView, Function1<? super ClassifierCategoryModel, kotlin.Unit> listener) {
        super(containerView);
        this.listener = listener;
        // Each lookup runs once, on the first getValue, so a view is resolved after the holder
        // exists and not again on rebinding.
        this.entranceCategoryView$delegate = kotlin.LazyKt.lazy(new EntranceCardViewLookup(this));
        this.apartmentCategoryView$delegate = kotlin.LazyKt.lazy(new ApartmentCardViewLookup(this));
        this.backyardCategoryView$delegate = kotlin.LazyKt.lazy(new BackyardCardViewLookup(this));
        this.roofCategoryView$delegate = kotlin.LazyKt.lazy(new RoofCardViewLookup(this));
    }

    public final void bind(ClassifierSelection selection) {
        // A null group hides the entrance view. A set group shows it again, so a recycled holder
        // bound to a selection that has the group makes the view visible.
        if (selection.selectedGroup != null) {
            ((View) this.entranceCategoryView$delegate.getValue()).setVisibility(View.VISIBLE);
            // The handler is rebuilt on every bind with the current selection, so a recycled
            // holder never keeps a handler made for an earlier row's selection.
            ExtenstionsKt.setOnClick((View) this.entranceCategoryView$delegate.getValue(), new FavoriteGroupClick(this, selection));
        } else {
            ExtenstionsKt.hide((View) this.entranceCategoryView$delegate.getValue());
        }
        if (selection.selectedItem != null) {
            ((View) this.apartmentCategoryView$delegate.getValue()).setVisibility(View.VISIBLE);
            ExtenstionsKt.setOnClick((View) this.apartmentCategoryView$delegate.getValue(), new FavoriteItemClick(this, selection));
        } else {
            ExtenstionsKt.hide((View) this.apartmentCategoryView$delegate.getValue());
        }
        if (selection.selectedSubitem != null) {
            ((View) this.backyardCategoryView$delegate.getValue()).setVisibility(View.VISIBLE);
            ExtenstionsKt.setOnClick((View) this.backyardCategoryView$delegate.getValue(), new FavoriteSubitemClick(this, selection));
        } else {
            ExtenstionsKt.hide((View) this.backyardCategoryView$delegate.getValue());
        }
        if (selection.selectedExtra != null) {
            ((View) this.roofCategoryView$delegate.getValue()).setVisibility(View.VISIBLE);
            ExtenstionsKt.setOnClick((View) this.roofCategoryView$delegate.getValue(), new FavoriteExtraClick(this, selection));
            // Returning here skips the hide below. With all four levels null, all four views end
            // up hidden.
            return;
        }
        ExtenstionsKt.hide((View) this.roofCategoryView$delegate.getValue());
    }
}
