/*
 * A list row for one marketplace category. bind shows the category name and loads its image into
 * the logo view with Glide. When the referral URL is non-empty, it also shows a referral label and
 * may hide the label's text if the text does not fit next to the link icon. Clicks on the root
 * view go to a lambda built from the referral flag and this item. The item is a KoinComponent, and
 * it resolves its container from the global Koin context.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.items.serviceMain;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import com.xwray.groupie.viewbinding.BindableItem;
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.CategoryListModel;
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.ImageModel;
import rentato.ru.residentcabinetandroid.data.repository.ServerRepository;
import rentato.ru.residentcabinetandroid.databinding.MainCategoryItemBinding;
import rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels.ServicesMPVM;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import listeners.ServicesListener;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public final class MainCategoryItem extends BindableItem<MainCategoryItemBinding> implements KoinComponent {
    /**
     * Always 0, because it is set only in the static block below. This class never reads it.
     */
    public static final int DEFAULT_VALUE;

    public final CategoryListModel category;

    public final ServicesListener listener;

    static {
        DEFAULT_VALUE = 0;
    }

    public MainCategoryItem(CategoryListModel categoryListModel, ServicesMPVM servicesMPVM) {
        this.category = categoryListModel;
        // The view model is stored under the ServicesListener type, so ServicesMPVM must implement
        // that interface for this assignment to compile.
        this.listener = servicesMPVM;
    }

    // Layout resource of this item
    @Override
    public final int getLayout() {
        return R.layout.main_category_item;
    }

    // Fills the bound views with the category data
    @Override
    public final void bind(MainCategoryItemBinding viewBinding, int position) {
        MainCategoryItemBinding binding = viewBinding;
        CategoryListModel categoryListModel = this.category;
        binding.titleView.setText(categoryListModel.getName());
        View root = binding.getRoot();
        AppCompatImageView logoView;
        // Any Glide request already attached to the logo is cleared first. This stops an image
        // from a category bound earlier to this view from arriving in the reused row.
        Glide.with(root.getContext()).clear(logoView = binding.logoView);
        ImageModel image = categoryListModel.getImage();
        // A missing image sends null to the URL builder. The placeholder and the error case show
        // the same colour, and with DiskCacheStrategy.NONE Glide neither reads nor writes its disk
        // cache for this load.
        Glide.with(root.getContext()).load(ServerRepository.INSTANCE.getUrlForAttachmentsMarketplace(image != null ? image.getFile_link() : null)).placeholder(R.color.black80).error(R.color.black80).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).into(logoView);
        // getReferral_url is dereferenced, so a null URL throws here. An empty string means there
        // is no referral.
        boolean hasReferral = categoryListModel.getReferral_url().length() > 0;
        View rootView = binding.rootView;
        ExtenstionsKt.setClickListener(rootView, new MainCategoryItemBindLambda(hasReferral, this));
        if (hasReferral) {
            // The check is posted so that it runs after layout, when getWidth returns measured
            // sizes instead of 0.
            rootView.post(() -> {
                // In dp, the icon width plus the label width plus 28 of spacing is compared with
                // the logo width. For example, a 24 dp icon with an 80 dp label needs 132 dp, so a
                // 120 dp logo hides the label text.
                if (ExtenstionsKt.pxToDp(binding.linkIconView.getDrawable().getIntrinsicWidth()) + ExtenstionsKt.pxToDp(binding.labelTextView.getWidth()) + 28 > ExtenstionsKt.pxToDp(binding.logoView.getWidth())) {
                    binding.labelTextView.setVisibility(View.GONE);
                }
            });
        }
        View referralLabel = binding.referralLabelLayout;
        // With no referral the label is GONE, so it takes no space.
        referralLabel.setVisibility(hasReferral ? View.VISIBLE : View.GONE);
    }

    // Creates the view binding for the inflated view
    @Override
    public final MainCategoryItemBinding initializeViewBinding(View view) {
        MainCategoryItemBinding bind = MainCategoryItemBinding.bind(view);
        return bind;
    }

    @Override
    public final Koin getKoin() {
        // Returns the Koin instance from the global context, which must already be started before
        // this item resolves anything.
        return GlobalContext.INSTANCE.get();
    }
}
