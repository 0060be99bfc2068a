/*
 * Chooses how the user pays and tells PaymentView which screen to open. startPayment records the
 * sum as in processing, then picks Google Pay, SBP or card in that order of preference from
 * account and preference flags. The other entry points lead into startPayment or into the
 * particular-payment screen. Both interactors come from Koin lazily, and the callback adapter lets
 * the partial-payment screen call back into startPayment.
 */
package app.payment2;

import androidx.fragment.app.FragmentManager;

import rentato.ru.residentcabinetandroid.data.models.InsuranceModel;
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository;
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceInteractor;
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.PaymentInteractor;
import rentato.ru.residentcabinetandroid.data.models.AccountModel;
import rentato.ru.residentcabinetandroid.presenter.PaymentPresenterInsuranceInteractorProvider;
import rentato.ru.residentcabinetandroid.presenter.PaymentPresenterPaymentInteractorProvider;

import kotlin.Lazy;

import org.koin.core.context.GlobalContext;

import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

public final class PaymentPresenter implements KoinComponent {

    public final PaymentView view;

    public final PaymentCallbackAdapter callback;

    /**
     * Both lazies use SYNCHRONIZED mode, so the first getValue from any thread creates the
     * interactor once and later calls reuse it.
     */
    public final Lazy insuranceInteractor;

    public final Lazy paymentInteractor;

    public PaymentPresenter(PaymentView paymentView, FragmentManager fragmentManager) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentView, "view");
        this.view = paymentView;
        this.insuranceInteractor = kotlin.LazyKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new PaymentPresenterInsuranceInteractorProvider(
                        this
                )
        );

        this.paymentInteractor = kotlin.LazyKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new PaymentPresenterPaymentInteractorProvider(
                        this
                )
        );
        // Created after both lazies are assigned; the adapter reads them only when a payment event
        // arrives.
        this.callback = new PaymentCallbackAdapter(this);
    }

    /**
     * Only the markers ":full:" and ":partially:" have an effect; any other value, null included,
     * is ignored. A full payment starts at once with str1 as the bill id. A partial payment opens
     * the partial screen with the callback, which reaches startPayment later through onPayment.
     */
    public final void handlePaymentResult(double value, String str2, String str1) {
        if (kotlin.jvm.internal.Intrinsics.areEqual(str2, ":full:")) {
            startPayment(value, str1);
        } else {
            if (kotlin.jvm.internal.Intrinsics.areEqual(str2, ":partially:")) {
                view.showPartialPayment(callback, str1);
            }
        }
    }

    /**
     * The sum is stored as in processing before a screen is chosen, so it is set whichever screen
     * follows. Google Pay needs both the account flag and the preference: with the account flag
     * true but the preference off, SBP is tried next, and the card screen is the fallback when SBP
     * is off too.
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
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    /**
     * An insurance state of 1 clears the bill id before either screen sees it. Without
     * particular-payment support, the card screen gets the same sum and id.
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

    /**
     * Pays through the account's payment method; the commission text is not used here.
     */
    public final void payment(double sum, String insuranceServiceCode, String commission) {
        startPayment(sum, insuranceServiceCode);
    }

    /**
     * The account was loaded again: its amount in processing replaces the one kept since the
     * payment started.
     */
    public final void updatePayment(AccountModel account) {
        ((PaymentInteractor) this.paymentInteractor.getValue()).setPaymentInProcessing(account.getUserpaymentInProcessing());
    }
}
