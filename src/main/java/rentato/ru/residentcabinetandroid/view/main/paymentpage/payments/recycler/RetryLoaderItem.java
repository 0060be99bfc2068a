/*
 * Shows a retry row in a Groupie list. Binding only connects the retry button to a click action
 * that is given this item, which exposes the no-argument listener supplied at construction.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.payments.recycler;

import android.view.View;
import android.widget.ImageView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.databinding.ItemRetryLoaderBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;

import com.xwray.groupie.viewbinding.BindableItem;

public final class RetryLoaderItem extends BindableItem {
    public final Function0 listener;

    public RetryLoaderItem(Function0 function0) {
        this.listener = function0;
    }

    @Override
    public final int getLayout() {
        return R.layout.item_retry_loader;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewBinding, "vb");
        // The cast requires the binding produced by initializeViewBinding below, which matches the
        // retry layout from getLayout.
        ItemRetryLoaderBinding itemRetryLoaderBinding = (ItemRetryLoaderBinding) viewBinding;
        ImageView retryButton = itemRetryLoaderBinding.retryButton;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(retryButton, "vb.retryBtn");
        // The click is wired on every bind, since Groupie may hand this item a reused view.
        ExtenstionsKt.setOnClick(retryButton, new RetryLoaderItemClickAction(this));
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Builds the binding for an inflated retry-loader view.
        ItemRetryLoaderBinding itemRetryLoaderBindingBind = ItemRetryLoaderBinding.bind(view);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemRetryLoaderBindingBind, "bind(view)");
        return itemRetryLoaderBindingBind;
    }
}
