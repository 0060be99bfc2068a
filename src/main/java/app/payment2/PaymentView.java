/*
 * Screens the payment presenter can open. Each payment screen receives the sum and a bill id,
 * which the presenter may pass as null.
 */
package app.payment2;

public interface PaymentView {

    void showCardPayment(double sum, String billId);

    void showGooglePayPayment(double sum, String billId);

    void showInsuranceRequired();

    void showLoading();

    void showSbpPayment(double sum, String billId);

    void showParticularPayment(double sum, String billId);

    void showError(int statusCode);

    void showPartialPayment(PaymentCallbackAdapter callback, String insuranceServiceCode);

}
