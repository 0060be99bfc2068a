/*
 * A single CountDownTimer that serves four owners. The constructor chosen fixes timerType, the
 * duration and tick interval, and the object kept in disposable. On each tick and at finish, a
 * switch on timerType casts disposable back to that owner's type and calls into it, so timerType
 * and the stored owner must always match. Only the meter presenter and the ticket view model react
 * to ticks; onboarding and the address dialog do work only at finish.
 */
package app.meters;

import android.os.CountDownTimer;

import rentato.ru.residentcabinetandroid.data.models.MeterUiModel;
import rentato.ru.residentcabinetandroid.presenter.meters.MeterDetailPresenter;
import rentato.ru.residentcabinetandroid.presenter.meters.MeterDetailScreenState;
import rentato.ru.residentcabinetandroid.view.enter.onboarding.OnBoardingFragment;
import rentato.ru.residentcabinetandroid.view.main.DashBoardAddressesBottomSheetDialog;
import rentato.ru.residentcabinetandroid.view.main.care_service.detail.TicketDetailVM;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.navigation.fragment.NavHostFragment;

import org.koin.core.component.KoinComponent;

import kotlin.jvm.internal.Intrinsics;

public final class ActionCountDownTimer extends CountDownTimer {
    // Which owner the timer acts for: 0 meter presenter, 1 onboarding, 2 address dialog, 3 ticket detail
    public final int timerType;
    /**
     * Owner of the timer, kept as KoinComponent; onTick and onFinish cast it back by timerType, so
     * a mismatched pair would throw ClassCastException.
     */
    public final KoinComponent disposable;

    /**
     * The caller picks the length, and ticks come every 100 ms.
     */
    public ActionCountDownTimer(long millisInFuture, MeterDetailPresenter presenter) {
        super(millisInFuture, 100L);
        this.timerType = 0;
        this.disposable = presenter;
    }

    /**
     * Fixed 200 ms countdown with 50 ms ticks; only onFinish does work for this owner.
     */
    public ActionCountDownTimer(DashBoardAddressesBottomSheetDialog dashBoardAddressesBottomSheetDialog) {
        super(200L, 50L);
        this.timerType = 2;
        this.disposable = dashBoardAddressesBottomSheetDialog;
    }

    public ActionCountDownTimer(OnBoardingFragment onBoardingFragment) {
        super(1000L, 100L);
        this.timerType = 1;
        this.disposable = onBoardingFragment;
    }

    /**
     * Fixed 5000 ms countdown with 10 ms ticks; onTick measures elapsed time against this same
     * 5000.
     */
    public ActionCountDownTimer(TicketDetailVM ticketDetailVM) {
        super(5000L, 10L);
        this.timerType = 3;
        this.disposable = ticketDetailVM;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        Boolean bool = Boolean.TRUE;
        // Type 3 has no case of its own and is handled by default.
        switch (this.timerType) {
            case 0:
                MeterDetailPresenter meterDetailPresenter = (MeterDetailPresenter) this.disposable;
                meterDetailPresenter.setScreenState(MeterDetailScreenState.CHANGE_BANNED);
                meterDetailPresenter.updateReadingView();
                return;
            case 1:
                OnBoardingFragment onBoardingFragment = (OnBoardingFragment) this.disposable;
                onBoardingFragment.routeToStartScreen();
                return;
            case 2:
                DashBoardAddressesBottomSheetDialog dashBoardAddressesBottomSheetDialog = (DashBoardAddressesBottomSheetDialog) this.disposable;
                // Closes the dialog by navigating up, then posts an empty bundle under
                // "add_new_address" so a listener registered for that key can react.
                NavHostFragment.findNavController(dashBoardAddressesBottomSheetDialog).navigateUp();
                FragmentKt.setFragmentResult(dashBoardAddressesBottomSheetDialog, "add_new_address", BundleKt.bundleOf());
                return;
            default:
                TicketDetailVM ticketDetailVM = (TicketDetailVM) this.disposable;
                // sendRate is skipped when the flag is null, but both LiveData values are still
                // set to true.
                Boolean returnRestricted = ticketDetailVM.isReturnRestricted();
                if (returnRestricted != null) {
                    ticketDetailVM.sendRate(returnRestricted);
                }
                ticketDetailVM.getProgressVisible().setValue(bool);
                ticketDetailVM.getNotReturnableState().setValue(bool);
                return;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        switch (this.timerType) {
            case 0:
                MeterDetailPresenter meterDetailPresenter = (MeterDetailPresenter) this.disposable;
                // If meter was never set, the access throws UninitializedPropertyAccessException
                // naming "meter" instead of continuing.
                MeterUiModel meter = meterDetailPresenter.meter;
                if (meter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("meter");
                    throw null;
                }
                // getCurrentPage must be a valid index into the meter's readings, or get throws.
                meterDetailPresenter.getViewState().onRecalibrated(Long.valueOf(millisUntilFinished), meter.getReadings().get(meterDetailPresenter.getCurrentPage()).getUserValueCreated());
                return;
            case 1:
                return;
            case 2:
                return;
            // The ticket timer reports elapsed rather than remaining time: with 3800 ms left it
            // sets 5000 - 3800 = 1200.
            default:
                ((TicketDetailVM) this.disposable).getErrorState2().setValue(Long.valueOf(5000 - millisUntilFinished));
                return;
        }
    }
}
