package app.data;

import org.koin.java.KoinJavaComponent;

import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceInteractor;
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.PaymentInteractor;
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor;

/**
 * A payment page row whose sums follow the insurance switch: the adapters keep it and ask it to
 * recompute when the switch changes.
 */
public interface InsuranceInteractorHolder {

    default InsuranceInteractor getInsuranceInteractor() {
        return KoinJavaComponent.get(InsuranceInteractor.class);
    }

    default UserInteractor getUserInteractor() {
        return KoinJavaComponent.get(UserInteractor.class);
    }

    default UserInteractor getAccountInteractor() {
        return getUserInteractor();
    }

    default PaymentInteractor getAccount() {
        return KoinJavaComponent.get(PaymentInteractor.class);
    }

    /**
     * Recomputes the shown sums from the current insurance state.
     */
    void updateTotal();

    default void refresh() {
        updateTotal();
    }

    default void clear() {
        updateTotal();
    }
}
