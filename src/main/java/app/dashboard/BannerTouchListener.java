/*
 * Drives touch on one of three dashboard banners, picked by kind: 0 is the emergency banner, 1 the
 * epd banner and any other value the arenda banner. A press records touchStartY on the fragment, a
 * move updates the drag, and a release decides between a tap action and the end of a drag. All
 * drag state lives on the fragment (touchStartY, dragDeltaY, dragLimit, animationDuration), so
 * every banner shares the same fields and each gesture relies on its press to reset the start
 * point. Dismissal end actions go to DashboardActionRunnable with kinds 1, 3 and 4.
 */
package app.dashboard;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository;
import rentato.ru.residentcabinetandroid.databinding.FragmentDashboardBinding;
import rentato.ru.residentcabinetandroid.view.main.dashboard.DashboardFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Pair;

import androidx.core.os.BundleKt;

import j2.WarningArendaDialog;

public final class BannerTouchListener implements View.OnTouchListener {
    /**
     * Selects the banner. The branches differ in the view they move, the tap target and the end
     * action, and only the default branch tracks the move itself.
     */
    public final int kind;
    public final DashboardFragment fragment;

    public BannerTouchListener(DashboardFragment dashboardFragment, int kind) {
        this.kind = kind;
        this.fragment = dashboardFragment;
    }

    // A release close to the press point counts as a tap; a longer drag either dismisses the banner or snaps it back.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int kind = this.kind;
        DashboardFragment dashboardFragment = this.fragment;
        switch (kind) {
            case 0:
                // Actions are compared as raw values: 0 is ACTION_DOWN, 1 ACTION_UP and 2
                // ACTION_MOVE; any other action returns false, so the event is not consumed.
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action == 1) {
                        if (Math.abs(dashboardFragment.touchStartY - motionEvent.getY()) < 100.0f) {
                            // A tap does nothing when no emergency notification is shown;
                            // otherwise its uid goes under notifID to the notification bottom
                            // sheet.
                            if (dashboardFragment.shownEmergencyNotification != null) {
                                ExtenstionsKt.safeNavigate(NavHostFragment.findNavController(dashboardFragment), R.id.dashboardFragment, R.id.action_dashboardFragment_to_notificationBottomSheetDialog, BundleKt.bundleOf(new Pair<>("notifID", dashboardFragment.shownEmergencyNotification.get_uid())), null);
                            }
                        } else {
                            try {
                                float dragDelta = dashboardFragment.dragDeltaY;
                                float dragLimit = dashboardFragment.dragLimit;
                                long animationDuration = dashboardFragment.animationDuration;
                                // The banner is dismissed when dragDeltaY exceeds a quarter of
                                // dragLimit: with dragLimit 200, a drag of 60 dismisses and a drag
                                // of 40 snaps back. Dismissal slides the banner to -2 × dragLimit
                                // and shows the title; snapping back returns the banner to 0 and
                                // hides the title again.
                                if (dragDelta > dragLimit / ((float) 4)) {
                                    // End action kind 1 hides the emergency banner, resets its
                                    // translation and calls updateEpdBanner.
                                    dashboardFragment.getBinding().emergencyBanner.animate().translationY(-dashboardFragment.dragLimit * 2).setDuration(animationDuration).withLayer().withEndAction(new DashboardActionRunnable(dashboardFragment, 1));
                                    dashboardFragment.getBinding().dashboardTitleView.animate().alpha(1.0f).setDuration(animationDuration).withLayer();
                                } else {
                                    dashboardFragment.getBinding().emergencyBanner.animate().translationY(0.0f).setDuration(animationDuration).withLayer();
                                    dashboardFragment.getBinding().dashboardTitleView.animate().alpha(0.0f).setDuration(animationDuration).withLayer();
                                }
                            } catch (Throwable tr) {
                                Log.d("UI_EVENT", "bannerNotificationEndedAction + " + tr);
                            }
                        }
                    } else if (action != 2) {
                        return false;
                    } else {
                        // For this banner the move is handled by the fragment's onDragMove rather
                        // than inline.
                        dashboardFragment.onDragMove(motionEvent);
                    }
                } else {
                    dashboardFragment.touchStartY = motionEvent.getY();
                }
                // Returning true for press, move and release consumes the event, so the rest of
                // the gesture keeps coming to this listener.
                return true;
            case 1:
                int action2 = motionEvent.getAction();
                if (action2 != 0) {
                    if (action2 == 1) {
                        if (Math.abs(dashboardFragment.touchStartY - motionEvent.getY()) < 100.0f) {
                            // A tap opens the epd agreement screen with fromMain set to true.
                            ExtenstionsKt.safeNavigate(NavHostFragment.findNavController(dashboardFragment), R.id.dashboardFragment, R.id.action_dashboardFragment_to_epdAgreementFragment, BundleKt.bundleOf(new Pair<>("fromMain", Boolean.TRUE)), null);
                        } else {
                            try {
                                float dragDelta2 = dashboardFragment.dragDeltaY;
                                float dragLimit2 = dashboardFragment.dragLimit;
                                long animationDuration2 = dashboardFragment.animationDuration;
                                if (dragDelta2 > dragLimit2 / ((float) 4)) {
                                    // End action kind 3 hides the epd banner and saves its
                                    // dismissed state against the current account.
                                    dashboardFragment.getBinding().epdBanner.animate().translationY(-dashboardFragment.dragLimit * 2).setDuration(animationDuration2).withLayer().withEndAction(new DashboardActionRunnable(dashboardFragment, 3));
                                    dashboardFragment.getBinding().dashboardTitleView.animate().alpha(1.0f).setDuration(animationDuration2).withLayer();
                                } else {
                                    dashboardFragment.getBinding().epdBanner.animate().translationY(0.0f).setDuration(animationDuration2).withLayer();
                                    dashboardFragment.getBinding().dashboardTitleView.animate().alpha(0.0f).setDuration(animationDuration2).withLayer();
                                }
                            } catch (Throwable tr2) {
                                Log.d("UI_EVENT", "bannerNotificationEndedAction + " + tr2);
                            }
                        }
                    } else if (action2 != 2) {
                        return false;
                    } else {
                        dashboardFragment.onDragMove(motionEvent);
                    }
                } else {
                    dashboardFragment.touchStartY = motionEvent.getY();
                }
                return true;
            default:
                int action3 = motionEvent.getAction();
                if (action3 != 0) {
                    if (action3 == 1) {
                        // A tap on the arenda banner shows a dialog built from its title and
                        // subtitle strings instead of navigating; the parent fragment manager
                        // hosts the dialog under the tag ArendaDialog.
                        if (Math.abs(dashboardFragment.touchStartY - motionEvent.getY()) < 100.0f) {
                            Context context = dashboardFragment.requireContext();
                            WarningArendaDialog.Companion.createWithAction(context, R.string.arendaBannerTitle, R.string.arendaBannerSubtitle, R.string.push, R.string.close).show(dashboardFragment.getParentFragmentManager(), "ArendaDialog");
                        } else {
                            float dragDelta3 = dashboardFragment.dragDeltaY;
                            float dragLimit3 = dashboardFragment.dragLimit;
                            long animationDuration3 = dashboardFragment.animationDuration;
                            // This is the same quarter threshold as the other banners, computed in
                            // double: dragLimit 200 gives 50.
                            if (((double) dragDelta3) > ((double) dragLimit3) * 0.25d) {
                                dashboardFragment.getBinding().arendaBannerContainer.animate().translationY(-dashboardFragment.dragLimit * 2).setDuration(animationDuration3).withLayer().withEndAction(new DashboardActionRunnable(dashboardFragment, 4));
                                dashboardFragment.getBinding().dashboardTitleView.animate().alpha(1.0f).setDuration(animationDuration3).withLayer();
                                // The arenda dismissal is stored at once, against the account id
                                // from PreferenceRepository, whereas the epd banner's state is
                                // saved in its end action.
                                PreferenceRepository preferenceRepository = PreferenceRepository.INSTANCE;
                                preferenceRepository.saveBannerState(preferenceRepository.getAccountId());
                            } else {
                                dashboardFragment.getBinding().arendaBannerContainer.animate().translationY(0.0f).setDuration(animationDuration3).withLayer();
                                dashboardFragment.getBinding().dashboardTitleView.animate().alpha(0.0f).setDuration(animationDuration3).withLayer();
                            }
                        }
                    } else if (action3 != 2) {
                        return false;
                    } else {
                        FragmentDashboardBinding binding22 = dashboardFragment.getBinding();
                        // The delta is positive when the finger moves up: a press at 500 and a
                        // move to 400 give 100, so the banner moves to -30 and follows the finger
                        // at 30 percent. A delta below -dragLimit, a long pull downward, leaves
                        // the banner where it was.
                        float touchStartY = dashboardFragment.touchStartY - motionEvent.getY();
                        dashboardFragment.dragDeltaY = touchStartY;
                        if (((double) touchStartY) >= ((double) (-dashboardFragment.dragLimit))) {
                            binding22.arendaBannerContainer.setTranslationY(-touchStartY * 0.3f);
                        }
                    }
                } else {
                    dashboardFragment.touchStartY = motionEvent.getY();
                }
                return true;
        }
    }
}
