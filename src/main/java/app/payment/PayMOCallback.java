/*
 * Receives a message string, and a payment as an amount with a string.
 */
package app.payment;

public interface PayMOCallback {
    void onMessage(String str);

    void onPayment(double d, String str);
}
