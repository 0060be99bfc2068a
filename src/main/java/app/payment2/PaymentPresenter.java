package app.payment2;

import androidx.fragment.app.r0_2;

import rentato.ru.residentcabinetandroid.data.models.InsuranceModel;
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository;
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceInteractor;
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.PaymentInteractor;
import rentato.ru.residentcabinetandroid.presenter.PaymentPresenter$special$$inlined$inject$default$1;
import rentato.ru.residentcabinetandroid.presenter.PaymentPresenter$special$$inlined$inject$default$2;

import core.LazyValue;

import reflection.DependencyRegistry;

import kotlin.LazyThreadSafetyMode;

import scope.DiScope;

import component.KoinComponent;

public final class PaymentPresenter implements KoinComponent {

    public final PaymentView view;

    public final PaymentCallbackAdapter callback;

    public final LazyValue insuranceInteractor;

    public final LazyValue paymentInteractor;

    /**
     * The view is required. The fragment manager is not stored. Both interactors are resolved
     * lazily, on the first getValue.
     */
    public PaymentPresenter(PaymentView paymentView, r0_2 fragmentManager) {
        kotlin.coroutines.a_2.g("view", paymentView);
        this.view = paymentView;
        this.insuranceInteractor = kotlin.a_2.d(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new PaymentPresenter$special$$inlined$inject$default$1(
                        this
                )
        );

        this.paymentInteractor = kotlin.a_2.d(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new PaymentPresenter$special$$inlined$inject$default$2(
                        this
                )
        );
        this.callback = new PaymentCallbackAdapter(this);
    }

    public final void handlePaymentResult(double value, String str2, String str1) {
        if (kotlin.coroutines.a_2.b(str2, ":full:")) {
            startPayment(value, str1);
        } else {
            if (kotlin.coroutines.a_2.b(str2, ":partially:")) {
                // A partial result goes to the view with callback, and the view returns to
                // startPayment through onPayment.
                view.showPartialPayment(callback, str1);
            }
        }
    }

    /**
     * The sum is recorded as in processing before a method is chosen. Google Pay needs both
     * account availability and the preference. Otherwise SBP is used if enabled, and card is the
     * fallback.
     */
    public final void startPayment(double sum, String date) {
        ((PaymentInteractor) this.paymentInteractor.getValue()).setPaymentInProcessing(sum);
        if (((PaymentInteractor) this.paymentInteractor.getValue()).isGooglePayAvailableOnThisAccount()
                && PreferenceRepository.INSTANCE.isGooglePayEnabled()) {
            view.showGooglePayPayment(sum, date);
        } else {
            if (PreferenceRepository.INSTANCE.isSbpPayEnabled()) {
                view.showSbpPayment(sum, date);
            } else {
                view.showCardPayment(sum, date);
            }
        }
    }

    @Override
    public final DiScope getKoin() {
        return DependencyRegistry.current();
    }

    /**
     * Applies the same insurance rule as onPayment, where state 1 clears the id. Unlike
     * startPayment, it does not mark the sum as in processing. It falls back to card when
     * particular payment is unavailable.
     */
    public final void startParticularPayment(double value, String str1) {
        InsuranceModel object = ((InsuranceInteractor) this.insuranceInteractor.getValue()).getInsurance();
        if (object != null && object.getState() == 1) {
            str1 = null;
        }
        if (((PaymentInteractor) this.paymentInteractor.getValue()).isParticularlyPaymentAvailable()) {
            view.showParticularPayment(value, str1);
        } else {
            view.showCardPayment(value, str1);
        }
    }
}
