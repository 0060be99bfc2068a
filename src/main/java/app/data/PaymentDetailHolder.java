package app.data;

import org.koin.java.KoinJavaComponent;

import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.PaymentInteractor;

/**
 * A payment page row that shows the account's payment days and the amount in processing.
 */
public interface PaymentDetailHolder {

    default PaymentInteractor getPaymentInteractor() {
        return KoinJavaComponent.get(PaymentInteractor.class);
    }

    default PaymentInteractor paymentInfo() {
        return getPaymentInteractor();
    }

    void bind();
}
