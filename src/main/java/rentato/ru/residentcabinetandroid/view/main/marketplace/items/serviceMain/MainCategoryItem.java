package rentato.ru.residentcabinetandroid.view.main.marketplace.items.serviceMain;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.CategoryListModel;
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.ImageModel;
import rentato.ru.residentcabinetandroid.data.repository.ServerRepository;
import rentato.ru.residentcabinetandroid.databinding.MainCategoryItemBinding;
import rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels.ServicesMPVM;

import be.i_2;

import com.bumptech.glide.k_2;
import com.bumptech.glide.l_2;

/**
 * List item for one marketplace category, drawing its name, logo and referral label.
 */
public final class MainCategoryItem extends lc.a_2 implements ef.a_2 {
    public static final int DEFAULT_VALUE;

    public final CategoryListModel category;

    public final f4.a_2 listener;

    static {
        DEFAULT_VALUE = 0;
    }

    public MainCategoryItem(CategoryListModel categoryListModel, ServicesMPVM servicesMPVM) {
        this.category = categoryListModel;
        this.listener = servicesMPVM;
    }

    // Layout resource of this item
    @Override
    public final int a() {
        return R.layout.main_category_item;
    }

    // Fills the bound views with the category data
    @Override
    public final void e(s1.a_2 viewBinding, int position) {
        MainCategoryItemBinding binding = (MainCategoryItemBinding) viewBinding;
        CategoryListModel categoryListModel = this.category;
        binding.titleView.setText(categoryListModel.getName());
        View root = binding.root;
        AppCompatImageView logoView;
        // Cancels any image load still pending on the logo view, so a recycled view cannot show a
        // stale image from an earlier category.
        com.bumptech.glide.b_2.e(root.getContext()).j(new l_2(logoView = binding.logoView));
        ImageModel image = categoryListModel.getImage();
        ((k_2) ((k_2) ((k_2) ((k_2) ((k_2) com.bumptech.glide.b_2.e(root.getContext()).k(ServerRepository.INSTANCE.getUrlForAttachmentsMarketplace(image != null ? image.getFile_link() : null))).n(R.color.black80)).h(R.color.black80)).i()).f(c6.n_2.b)).B(logoView);
        // A category counts as a referral when its referral URL is non-empty. A null URL would
        // throw here.
        boolean hasReferral = categoryListModel.getReferral_url().length() > 0;
        View rootView = binding.rootView;
        ExtenstionsKt.setClickListener(rootView, new MainCategoryItem$bind$1$1(hasReferral, this));
        if (hasReferral) {
            // Posted so the step runs after the view is laid out.
            rootView.post(new androidx.activity.b_2(12, binding));
        }
        View referralLabel = binding.referralLabel;
        // 0 is View.VISIBLE and 8 is View.GONE, so the label takes no space when there is no
        // referral.
        referralLabel.setVisibility(hasReferral ? 0 : 8);
    }

    // Creates the view binding for the inflated view
    @Override
    public final s1.a_2 g(View view) {
        MainCategoryItemBinding bind = MainCategoryItemBinding.bind(view);
        return bind;
    }

    @Override
    public final df.a_2 getKoin() {
        return i_2.D();
    }
}
