package rentato.ru.residentcabinetandroid.view.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q0_2;
import androidx.recyclerview.widget.q1_2;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.HotCategoryModel;
import rentato.ru.residentcabinetandroid.data.repository.ServerRepository;

import app.util.CategoryFragmentCallback;

import com.bumptech.glide.b_2;
import com.bumptech.glide.k_2;
import com.bumptech.glide.l_2;
import com.bumptech.glide.n_2;

import java.util.ArrayList;

import kotlin.coroutines.a_2;

/**
 * Fast-select category strip. The backing list starts empty, so the item count is zero until
 * categories are added to it.
 */
public final class FastSelectAdapter extends q0_2 {

    public final int itemWidth;
    public final CategoryFragmentCallback callback;
    public final ArrayList<HotCategoryModel> categories;

    @Override
    public final int b() {

        return this.categories.size();
    }

    /**
     * Rebinds a recycled holder, so every view property set here must be set again for each
     * position.
     */
    @Override
    public final void k(q1_2 holder, int position) {
        FastSelectedCategoryViewHolder viewHolder = (FastSelectedCategoryViewHolder) holder;
        Object item;
        HotCategoryModel model = (HotCategoryModel) (item = this.categories.get(position));
        a_2.f("categories[position]", item);
        HotCategoryModel category = model;
        CategoryFragmentCallback callback = this.callback;
        a_2.g("callback", callback);
        TextView textView = (TextView) viewHolder.textView.getValue();
        // The same width is applied to every item, so all titles line up no matter how long the
        // text is.
        textView.setWidth(viewHolder.width);
        FastSelectAdapter$FastSelectedCategoryViewHolder$bind$1 clickAction =
                new FastSelectAdapter$FastSelectedCategoryViewHolder$bind$1(viewHolder, callback, category);
        View itemView = viewHolder.view;
        ExtenstionsKt.x(itemView, clickAction);
        String classifier = category.getClassifierIcon();
        String title = category.getTitle();
        n_2 requestManager = b_2.e(itemView.getContext());
        ImageView icon = (ImageView) viewHolder.iconView.getValue();
        l_2 iconTarget = new l_2(icon);
        requestManager.getClass();
        // Clears any image load still pending on this recycled icon, so an older response cannot
        // overwrite the new category's image.
        requestManager.j(iconTarget);
        k_2 imageRequest = (k_2) b_2.e(itemView.getContext())
                .k(ServerRepository.INSTANCE.getUrlHotCategories(classifier != null ? classifier : ""))
                .n(2131231088);
        k_2 request = (k_2) imageRequest.h(2131231088);
        ImageView target = (ImageView) viewHolder.iconView.getValue();
        request.B(target);
        textView.setText(title);
    }

    @Override
    public final q1_2 m(RecyclerView parent, int viewType) {

        a_2.g("parent", parent);
        // Inflated without attaching to the parent, because the RecyclerView attaches the item
        // view itself.
        View itemView = ExtenstionsKt.o(parent, R.layout.item_fast_selected, false);
        return new FastSelectedCategoryViewHolder(itemView, this.itemWidth);
    }

    public FastSelectAdapter(CategoryFragmentCallback callback, int itemWidth) {

        this.callback = callback;
        this.itemWidth = itemWidth;
        ArrayList<HotCategoryModel> list = new ArrayList<HotCategoryModel>();
        this.categories = list;
    }
}
