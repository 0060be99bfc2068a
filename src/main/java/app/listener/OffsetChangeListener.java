/*
 * Fades the city address and role label as the app bar scrolls: at offset 0 both are fully opaque,
 * and each pixel of offset lowers their alpha by 0.01.
 */
package app.listener;

import android.view.View;

import rentato.ru.residentcabinetandroid.databinding.FragmentDetailAddressInfoBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class OffsetChangeListener implements AppBarLayout.OnOffsetChangedListener {
    public final FragmentDetailAddressInfoBinding binding;

    public OffsetChangeListener(FragmentDetailAddressInfoBinding binding) {
        this.binding = binding;
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Dividing by 1.0 changes nothing, so percentage is simply the absolute offset, zero only
        // when the bar is fully expanded.
        float percentage = (float) Math.abs(verticalOffset) / 1.0F;
        int isCompletelyCollapsed = percentage == 0.0F ? 1 : 0;
        if (isCompletelyCollapsed != 0) {
            binding.cityAddressView.setAlpha(1.0F);
            binding.roleLabel.setAlpha(1.0F);
        } else {
            View roleLabel = binding.roleLabel;
            View cityAddressView = binding.cityAddressView;
            // Example: offset -40 gives (100 - 40) / 100 = 0.6 alpha.
            cityAddressView.setAlpha((100.0F - Math.abs(verticalOffset)) / 100F);
            roleLabel.setAlpha((100.0F - Math.abs(verticalOffset)) / 100F);
        }
    }
}
