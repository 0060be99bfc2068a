/*
 * Passes one dashboard view to ExtenstionsKt.hide with no animation, picked by kind: 0 for the
 * emergency banner, 1 for the arenda banner container, and any other value for the epd banner.
 */
package app.dashboard;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.databinding.FragmentDashboardBinding;
import rentato.ru.residentcabinetandroid.view.main.dashboard.DashboardFragment;

public final class BannerHideRunnable implements Runnable {
    /**
     * The numbering here differs from BannerFadeRunnable, where 0 is the epd banner and 1 the
     * emergency banner.
     */
    public final int kind;
    public final FragmentDashboardBinding binding;

    public BannerHideRunnable(FragmentDashboardBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        FragmentDashboardBinding fragmentDashboardBinding = this.binding;
        switch (kind) {
            case 0:
                ExtenstionsKt.hide(fragmentDashboardBinding.emergencyBanner);
                return;
            case 1:
                ExtenstionsKt.hide(fragmentDashboardBinding.arendaBannerContainer);
                return;
            default:
                ExtenstionsKt.hide(fragmentDashboardBinding.epdBanner);
                return;
        }
    }
}
