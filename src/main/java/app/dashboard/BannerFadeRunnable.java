/*
 * Runs one deferred fade animation on a dashboard banner, picked by kind when the runnable is
 * built, using the fragment's animationDuration for every fade. Kinds 0 and 1 fade the epd and
 * emergency banners in. Kind 2 fades the greeting out after a delay and then hands off to
 * DashboardActionRunnable. Any other kind swaps the title for the arenda banner. A
 * ViewPropertyAnimator starts on its own on the next frame, so run only sets the animations up and
 * returns.
 */
package app.dashboard;

import android.util.Log;

import rentato.ru.residentcabinetandroid.databinding.FragmentDashboardBinding;
import rentato.ru.residentcabinetandroid.view.main.dashboard.DashboardFragment;

public final class BannerFadeRunnable implements Runnable {
    /**
     * Selects the branch in run; any value other than 0, 1 or 2, including a negative one, takes
     * the default branch.
     */
    public final int kind;
    public final FragmentDashboardBinding binding;
    public final DashboardFragment fragment;

    public BannerFadeRunnable(FragmentDashboardBinding binding, DashboardFragment dashboardFragment, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.fragment = dashboardFragment;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        DashboardFragment dashboardFragment = this.fragment;
        FragmentDashboardBinding fragmentDashboardBinding = this.binding;
        switch (kind) {
            case 0:
                try {
                    fragmentDashboardBinding.epdBanner.animate().alpha(1.0f).setDuration(dashboardFragment.animationDuration).withLayer();
                    return;
                } catch (Throwable e) {
                    Log.d("NullPointer", " CATCH1 " + e + " ");
                    return;
                }
            case 1:
                try {
                    fragmentDashboardBinding.emergencyBanner.animate().alpha(1.0f).setDuration(dashboardFragment.animationDuration).withLayer();
                    return;
                } catch (Throwable e2) {
                    Log.d("NullPointer", " CATCH1 " + e2 + " ");
                    return;
                }
            case 2:
                // The 3000 ms start delay keeps the greeting on screen for three seconds before it
                // fades; the end action, DashboardActionRunnable kind 2, then tells the view model
                // that the greeting is hidden.
                fragmentDashboardBinding.greetingsView.animate().setStartDelay(3000L).alpha(0.0f).setDuration(dashboardFragment.animationDuration).withLayer().withEndAction(new DashboardActionRunnable(dashboardFragment, 2));
                return;
            default:
                long animationDuration = dashboardFragment.animationDuration;
                try {
                    // The title fade and the banner fade share one duration, so the two cross-fade
                    // in step; only the banner fade uses a hardware layer.
                    fragmentDashboardBinding.dashboardTitleView.animate().alpha(0.0f).setDuration(animationDuration);
                    fragmentDashboardBinding.arendaBannerContainer.animate().alpha(1.0f).setDuration(animationDuration).withLayer();
                    return;
                } catch (Throwable e3) {
                    Log.d("NullPointer", " CATCH1 " + e3);
                    return;
                }
        }
    }
}
