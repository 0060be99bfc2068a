package rentato.ru.residentcabinetandroid.view.main.care_service.classifier.firstlevel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q0_2;
import androidx.recyclerview.widget.q1_2;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.classifiers.ClassifierInteractor;
import rentato.ru.residentcabinetandroid.view.main.care_service.classifier.viewholders.FavoriteCategoryViewHolder;
import rentato.ru.residentcabinetandroid.view.main.care_service.classifier.viewholders.SimpleFirstCategoryViewHolder;

import di.DependencyRegistry;

import scope.DiScope;

import component.KoinComponent;

import app.classifier.ClassifierSelection;

import app.util.CategoryFragmentCallback;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;

import lang.LazyValue;

import viewholders.SimpleViewHolder;

/**
 * First-level list: each item is a ClassifierSelection whose categoryType is the view type, and
 * the interactor is injected lazily from the shared dependency registry.
 */
public final class ClassifierFirstLevelAdapter extends q0_2 implements KoinComponent {
    public final CategoryFragmentCallback host;
    public final LazyValue interactor$delegate;
    public final ArrayList items;

    public ClassifierFirstLevelAdapter(CategoryFragmentCallback host) {
        this.host = host;
        // SYNCHRONIZED lets only one thread resolve the interactor, and only on first use.
        this.interactor$delegate = kotlin.a_2.d(LazyThreadSafetyMode.SYNCHRONIZED,
                new ClassifierFirstLevelAdapter$special$$inlined$inject$default$1(this));
        // The list starts empty and is filled elsewhere, so the item count is zero until then.
        this.items = new ArrayList<>();
    }

    public final ClassifierInteractor getInteractor() {
        return (ClassifierInteractor) this.interactor$delegate.getValue();
    }

    @Override
    public final DiScope getKoin() {
        return DependencyRegistry.get();
    }

    @Override
    public final int b() {
        return this.items.size();
    }

    // 0 = favorites, 2 = basic first-level category
    @Override
    public final void k(q1_2 holder, int position) {
        // View type 1, the title row, binds nothing: its holder only shows the inflated layout.
        switch (holder.f) {
            case 0:
                ((FavoriteCategoryViewHolder) holder).bind((ClassifierSelection) this.items.get(position));
                return;
            case 2:
                ((SimpleFirstCategoryViewHolder) holder).bind(((ClassifierSelection) this.items.get(position)).defaultModel);
                return;
            default:
                return;
        }
    }

    @Override
    public final q1_2 m(RecyclerView parent, int viewType) {
        switch (viewType) {
            case 0:
                View view = ExtenstionsKt.inflate(parent, R.layout.item_favorite_category, false);
                return new FavoriteCategoryViewHolder(view, new ClassifierFirstLevelAdapter$onCreateViewHolder$1(this));
            case 1:
                View view2 = ExtenstionsKt.inflate(parent, R.layout.item_title_category, false);
                return new SimpleViewHolder(view2);
            case 2:
                View view3 = ExtenstionsKt.inflate(parent, R.layout.item_simple_first_category, false);
                return new SimpleFirstCategoryViewHolder(view3, new ClassifierFirstLevelAdapter$onCreateViewHolder$2(this));
            // An unknown view type falls back to the simple first-level layout instead of
            // throwing.
            default:
                View view4 = ExtenstionsKt.inflate(parent, R.layout.item_simple_first_category, false);
                return new SimpleFirstCategoryViewHolder(view4, new ClassifierFirstLevelAdapter$onCreateViewHolder$3(this));
        }
    }

    @Override
    public final int f(int position) {
        // The view type is the item's categoryType, so it must be 0, 1 or 2 for the matching
        // holder; any other value gets the simple holder.
        return ((ClassifierSelection) this.items.get(position)).categoryType;
    }
}
