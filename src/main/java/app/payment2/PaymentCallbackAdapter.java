/*
 * Adapts PayMOCallback events for PaymentPresenter: a message makes the view show that insurance
 * is required, and a payment restarts the presenter's payment flow.
 */
package app.payment2;

import rentato.ru.residentcabinetandroid.data.models.InsuranceModel;
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceInteractor;

import app.payment.PayMOCallback;

public final class PaymentCallbackAdapter implements PayMOCallback {
    public final PaymentPresenter presenter;

    public PaymentCallbackAdapter(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMessage(String message) {
        presenter.view.showInsuranceRequired();
    }

    @Override
    public void onPayment(double sum, String paymentId) {
        PaymentPresenter presenter = this.presenter;
        InsuranceModel insurance = ((InsuranceInteractor) presenter.insuranceInteractor.getValue()).getInsurance();
        // When the insurance state is 1, paymentId is replaced by null, the same rule as in
        // startParticularPayment.
        presenter.startPayment(sum, insurance != null && insurance.getState() == 1 ? null : paymentId);
    }
}
