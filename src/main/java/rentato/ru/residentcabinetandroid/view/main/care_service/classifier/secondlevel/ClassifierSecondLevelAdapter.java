/*
 * Shows second-level classifier categories in a RecyclerView with a single row layout, one
 * name-only row per model in items. The list starts empty and is filled from outside the adapter.
 * Each row's click listener is built around the adapter, which holds the host callback.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.classifier.secondlevel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.ClassifierCategoryModel;
import rentato.ru.residentcabinetandroid.view.main.care_service.classifier.viewholders.SimpleSecondCategoryViewHolder;

import app.util.CategoryFragmentCallback;

import java.util.ArrayList;

public final class ClassifierSecondLevelAdapter extends RecyclerView.Adapter {
    public final CategoryFragmentCallback host;
    public final ArrayList<ClassifierCategoryModel> items;

    public ClassifierSecondLevelAdapter(CategoryFragmentCallback host) {
        this.host = host;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Every holder comes from onCreateViewHolder below, so this cast always holds.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SimpleSecondCategoryViewHolder) holder).bind(this.items.get(position));
    }

    /**
     * The view type is ignored, so every row uses the same layout and holder class.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = ExtenstionsKt.inflate(parent, R.layout.item_simple_second_category, false);
        return new SimpleSecondCategoryViewHolder(view, new CategoryClickListener(this));
    }
}
