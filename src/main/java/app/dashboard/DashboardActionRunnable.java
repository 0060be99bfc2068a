/*
 * Runs the follow-up step after a dashboard banner animation or touch, picked by kind. Kind 0
 * opens the reserved bottom sheet, kind 2 reports the greeting as hidden to the view model, and
 * kinds 1, 3 and the default finish a dismissed emergency, epd or arenda banner.
 * BannerTouchListener passes kinds 1, 3 and 4 as dismissal end actions, and BannerFadeRunnable
 * passes kind 2.
 */
package app.dashboard;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository;
import rentato.ru.residentcabinetandroid.view.main.dashboard.DashboardFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class DashboardActionRunnable implements Runnable {
    public final int kind;
    public final DashboardFragment fragment;

    public DashboardActionRunnable(DashboardFragment dashboardFragment, int kind) {
        this.kind = kind;
        this.fragment = dashboardFragment;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        DashboardFragment dashboardFragment = this.fragment;
        switch (kind) {
            case 0:
                ExtenstionsKt.safeNavigate(NavHostFragment.findNavController(dashboardFragment), R.id.dashboardFragment, R.id.action_dashboardFragment_to_reservedBottomSheetDialog, null, null);
                return;
            case 1:
                ExtenstionsKt.hide(dashboardFragment.getBinding().emergencyBanner);
                // Resetting translationY after the hide undoes the dismiss slide to -2 ×
                // dragLimit, so the banner sits at its rest position if it is shown again.
                dashboardFragment.getBinding().emergencyBanner.animate().translationY(0.0f).withLayer();
                dashboardFragment.updateEpdBanner();
                return;
            case 2:
                dashboardFragment.getViewModel().onGreetingHidden();
                return;
            case 3:
                ExtenstionsKt.hide(dashboardFragment.getBinding().epdBanner);
                // The dismissed state is saved against the current account taken from the user
                // interactor.
                PreferenceRepository.INSTANCE.saveStateEpdBannerDashboard(dashboardFragment.getUserInteractor().getCurrentAccount());
                dashboardFragment.getBinding().epdBanner.animate().translationY(0.0f).withLayer();
                return;
            // Any kind other than 0 to 3 lands here, including the 4 that BannerTouchListener uses
            // for the arenda banner.
            default:
                ExtenstionsKt.hide(dashboardFragment.getBinding().arendaBannerContainer);
                dashboardFragment.getBinding().arendaBannerContainer.animate().translationY(0.0f).withLayer();
                return;
        }
    }
}
