/*
 * Binds one popular marketplace offer into a Groupie row. The title comes from the offer, the
 * subtitle from its catalog, and the row shows either a referral button or a price, depending on
 * the referral URL. A tap anywhere on the container goes to a click lambda built around this item,
 * through which the listener given at construction can be reached.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.items.populars;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import com.xwray.groupie.viewbinding.BindableItem;
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.CatalogMPModel;
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.PopularListModel;
import rentato.ru.residentcabinetandroid.databinding.AllPopularItemBinding;
import rentato.ru.residentcabinetandroid.view.main.marketplace.custom.RefferalMarketplaceView;
import rentato.ru.residentcabinetandroid.view.main.marketplace.custom.SumMarketplaceView;

import listeners.PopularItemListener;

public final class AllPopularItem extends BindableItem<AllPopularItemBinding> {
    public final PopularItemListener listener;
    public final PopularListModel popular;

    public AllPopularItem(PopularListModel popularListModel, PopularItemListener popularItemListener) {
        this.popular = popularListModel;
        this.listener = popularItemListener;
    }

    @Override
    public final int getLayout() {
        return R.layout.all_popular_item;
    }

    @Override
    public final void bind(AllPopularItemBinding viewBinding, int i10) {
        boolean z10;
        AllPopularItemBinding allPopularItemBinding = viewBinding;
        // Both texts are cleared first and then set again below. A null catalog leaves the
        // subtitle as empty text.
        allPopularItemBinding.titleView.setText("");
        allPopularItemBinding.subTitleView.setText("");
        PopularListModel popularListModel = this.popular;
        allPopularItemBinding.titleView.setText(popularListModel.getName());
        TextView textView = allPopularItemBinding.subTitleView;
        CatalogMPModel catalog = popularListModel.getCatalog();
        String str = null;
        if (catalog != null) {
            str = catalog.getName();
        }
        textView.setText(str);
        // Only the URL's length matters, so any non-empty referral URL counts as a referral. A
        // null URL would throw here.
        if (popularListModel.getReferral_url().length() > 0) {
            z10 = true;
        } else {
            z10 = false;
        }
        SumMarketplaceView sumMarketplaceView = allPopularItemBinding.sumView;
        RefferalMarketplaceView refferalMarketplaceView = allPopularItemBinding.referralView;
        // Each branch sets both views, so a row reused from a referral offer still shows the price
        // when bound to a non-referral offer, and the reverse.
        if (z10) {
            ExtenstionsKt.hide(sumMarketplaceView);
            ExtenstionsKt.show(refferalMarketplaceView);
            refferalMarketplaceView.setOrderButtonText();
        } else {
            ExtenstionsKt.hide(refferalMarketplaceView);
            ExtenstionsKt.show(sumMarketplaceView);
            // client_price is passed to the sum view as returned, with no formatting in this
            // class.
            sumMarketplaceView.setPrice(popularListModel.getClient_price());
        }
        RelativeLayout relativeLayout = allPopularItemBinding.containerLayout;
        // A new click handler is installed on every bind, so a tap always reports the offer
        // currently bound.
        ExtenstionsKt.setOnClick(relativeLayout, new AllPopularItemBindLambda(this));
    }

    @Override
    public final AllPopularItemBinding initializeViewBinding(View view) {
        AllPopularItemBinding bind = AllPopularItemBinding.bind(view);
        return bind;
    }
}
