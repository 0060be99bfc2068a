/*
 * Renders one category row in a Groupie list and routes taps on it to a click handler. bind
 * derives a referral flag from the category's referral URL. A non-empty URL shows the referral
 * icon and hides the arrow, and an empty one does the reverse. The same flag and this item go to
 * the click handler, so a tap can reach both the category and the listener. getKoin resolves
 * dependencies from the global Koin context.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import com.xwray.groupie.viewbinding.BindableItem;
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.CategoryListModel;
import rentato.ru.residentcabinetandroid.databinding.AllHorizontalCategoriesItemBinding;

import h4.CategorySelectionListener;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class AllHorizontalCategoriesItem extends BindableItem<AllHorizontalCategoriesItemBinding> implements KoinComponent {
    public final CategoryListModel category;
    public final CategorySelectionListener listener;

    public AllHorizontalCategoriesItem(CategoryListModel categoryListModel, CategorySelectionListener categoryItemListener) {
        this.category = categoryListModel;
        this.listener = categoryItemListener;
        // Lazy injection whose result is not kept
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new MarketplaceInteractorInjector(this));
    }

    @Override
    public final int getLayout() {
        return R.layout.all_horizontal_categories_item;
    }

    @Override
    public final void bind(AllHorizontalCategoriesItemBinding viewBinding, int i10) {
        boolean z10;
        AllHorizontalCategoriesItemBinding allHorizontalCategoriesItemBinding = viewBinding;
        final CategoryListModel categoryListModel = this.category;
        // Only the URL's length decides, not its content, so a URL made of a single space still
        // counts as a referral. The URL must be non-null, or this call throws.
        if (categoryListModel.getReferral_url().length() > 0) {
            z10 = true;
        } else {
            z10 = false;
        }
        allHorizontalCategoriesItemBinding.titleView.setText(categoryListModel.getName());
        ImageView imageView = allHorizontalCategoriesItemBinding.referralIconView;
        ImageView imageView2 = allHorizontalCategoriesItemBinding.arrowView;
        // Each branch sets both views, so a row reused from another category never keeps the
        // previous icon state.
        if (z10) {
            ExtenstionsKt.hide(imageView2);
            ExtenstionsKt.show(imageView);
        } else {
            ExtenstionsKt.show(imageView2);
            ExtenstionsKt.hide(imageView);
        }
        RelativeLayout relativeLayout = allHorizontalCategoriesItemBinding.containerLayout;
        ExtenstionsKt.setOnClick(relativeLayout, new AllHorizontalCategoryClick(z10, this));
    }

    @Override
    public final AllHorizontalCategoriesItemBinding initializeViewBinding(View view) {
        AllHorizontalCategoriesItemBinding bind = AllHorizontalCategoriesItemBinding.bind(view);
        return bind;
    }

    @Override
    public final Koin getKoin() {
        // Koin must already be started, because GlobalContext.get throws IllegalStateException
        // when no Koin application is registered.
        return GlobalContext.INSTANCE.get();
    }
}
