/*
 * Feeds the first classifier screen's RecyclerView from a list of selections, where each
 * selection's categoryType picks the row layout: a favorites card, a title row or a plain
 * first-level category. The adapter holds both the host callback and the items list. Each row's
 * click listener is built around the adapter itself, which is how clicks reach the host. The
 * classifier interactor is fetched from the global Koin container on first use, not at
 * construction.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.classifier.firstlevel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.classifiers.ClassifierInteractor;
import rentato.ru.residentcabinetandroid.view.main.care_service.classifier.viewholders.FavoriteCategoryViewHolder;
import rentato.ru.residentcabinetandroid.view.main.care_service.classifier.viewholders.SimpleFirstCategoryViewHolder;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import app.classifier.ClassifierSelection;

import app.util.CategoryFragmentCallback;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

import viewholders.SimpleViewHolder;

public final class ClassifierFirstLevelAdapter extends RecyclerView.Adapter implements KoinComponent {
    public final CategoryFragmentCallback host;
    public final Lazy interactor$delegate;
    public final ArrayList<ClassifierSelection> items;

    public ClassifierFirstLevelAdapter(CategoryFragmentCallback host) {
        this.host = host;
        // SYNCHRONIZED means the first getInteractor call from any thread resolves the interactor
        // once, and every later call returns that same instance.
        this.interactor$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                new ClassifierFirstLevelAdapterSpecialInjectDefault1(this));
        // Starts empty and is filled from outside. getItemCount and getItemViewType both read it,
        // so any change must be followed by the matching notify call on the adapter.
        this.items = new ArrayList<>();
    }

    public final ClassifierInteractor getInteractor() {
        return (ClassifierInteractor) this.interactor$delegate.getValue();
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // 0 = favorites, 2 = basic first-level category
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type 1 rows and any other type fall to the default branch and are not bound, so they
        // keep whatever their layout shows when inflated.
        switch (holder.getItemViewType()) {
            case 0:
                ((FavoriteCategoryViewHolder) holder).bind(this.items.get(position));
                return;
            case 2:
                ((SimpleFirstCategoryViewHolder) holder).bind(this.items.get(position).defaultModel);
                return;
            default:
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View view = ExtenstionsKt.inflate(parent, R.layout.item_favorite_category, false);
                return new FavoriteCategoryViewHolder(view, new ClassifierFirstLevelAdapterOnCreateViewHolder1(this));
            case 1:
                View view2 = ExtenstionsKt.inflate(parent, R.layout.item_title_category, false);
                return new SimpleViewHolder(view2, viewType);
            case 2:
                View view3 = ExtenstionsKt.inflate(parent, R.layout.item_simple_first_category, false);
                return new SimpleFirstCategoryViewHolder(view3, new ClassifierFirstLevelAdapterOnCreateViewHolder2(this));
            // Any type other than 0, 1 or 2 still gets a plain first-level row, but with its own
            // click listener, and onBindViewHolder never binds it.
            default:
                View view4 = ExtenstionsKt.inflate(parent, R.layout.item_simple_first_category, false);
                return new SimpleFirstCategoryViewHolder(view4, new ClassifierFirstLevelAdapterOnCreateViewHolder3(this));
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // The type comes straight from the item, so a selection with categoryType 0 at position 3
        // makes row 3 a favorites card.
        return this.items.get(position).categoryType;
    }
}
