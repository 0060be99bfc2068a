/*
 * Shows a RecyclerView strip of hot categories from a list the adapter owns, which updateByFlow
 * replaces as a whole. onCreateViewHolder inflates each row and gives it the item width.
 * onBindViewHolder sets the title's width, attaches a click action built from the callback and the
 * category, and loads the category icon through Glide. The callback and width are fixed in the
 * constructor and shared by every row.
 */
package rentato.ru.residentcabinetandroid.view.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.HotCategoryModel;
import rentato.ru.residentcabinetandroid.data.repository.ServerRepository;

import app.util.CategoryFragmentCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FastSelectAdapter extends RecyclerView.Adapter {

    public final int itemWidth;
    public final CategoryFragmentCallback callback;
    /**
     * Changed only through updateByFlow, so getItemCount and onBindViewHolder always read the same
     * list instance.
     */
    public final ArrayList<HotCategoryModel> categories;

    @Override
    public final int getItemCount() {

        return this.categories.size();
    }

    /** Replaces the categories with a collected list and redraws the strip. */
    public final void updateByFlow(ArrayList<HotCategoryModel> list) {
        // Clearing first and then adding makes the contents a copy of the argument; passing this
        // same list in would empty it first and leave the strip empty.
        this.categories.clear();
        this.categories.addAll(list);
        // A full refresh rebinds every visible row, because no per-item changes are worked out.
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FastSelectedCategoryViewHolder viewHolder = (FastSelectedCategoryViewHolder) holder;
        Object item;
        HotCategoryModel model = (HotCategoryModel) (item = this.categories.get(position));
        Intrinsics.checkNotNullExpressionValue(item, "categories[position]");
        HotCategoryModel category = model;
        CategoryFragmentCallback callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        TextView textView = (TextView) viewHolder.textView.getValue();
        // Every row gets the same width, the value given to the constructor.
        textView.setWidth(viewHolder.width);
        FastSelectedCategoryViewHolderBind clickAction =
                new FastSelectedCategoryViewHolderBind(viewHolder, callback, category);
        View itemView = viewHolder.view;
        ExtenstionsKt.setOnClick(itemView, clickAction);
        String classifier = category.getClassifierIcon();
        String title = category.getTitle();
        RequestManager requestManager = Glide.with(itemView.getContext());
        ImageView icon = (ImageView) viewHolder.iconView.getValue();
        requestManager.getClass();
        // Cancels any load still bound to a recycled icon view, so an image requested for an
        // earlier position cannot land on this row.
        requestManager.clear(icon);
        // A null classifier becomes an empty string before the URL is built; one drawable resource
        // serves as both the loading placeholder and the error image.
        RequestBuilder imageRequest = (RequestBuilder) Glide.with(itemView.getContext())
                .load(ServerRepository.INSTANCE.getUrlHotCategories(classifier != null ? classifier : ""))
                .placeholder(2131231088);
        RequestBuilder request = (RequestBuilder) imageRequest.error(2131231088);
        ImageView target = (ImageView) viewHolder.iconView.getValue();
        request.into(target);
        textView.setText(title);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false leaves attaching to the RecyclerView, which adds the row itself.
        View itemView = ExtenstionsKt.inflate(parent, R.layout.item_fast_selected, false);
        return new FastSelectedCategoryViewHolder(itemView, this.itemWidth);
    }

    public FastSelectAdapter(CategoryFragmentCallback callback, int itemWidth) {

        this.callback = callback;
        this.itemWidth = itemWidth;
        ArrayList<HotCategoryModel> list = new ArrayList<HotCategoryModel>();
        this.categories = list;
    }
}
