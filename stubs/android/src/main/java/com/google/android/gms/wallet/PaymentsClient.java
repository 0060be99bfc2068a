// Stand-in for Google Play services wallet (com.google.android.gms:play-services-wallet, Google Pay),
// which Maven Central does not serve.
package com.google.android.gms.wallet;

import android.app.Activity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Google Pay for one activity. Google Pay is a payment service that cannot be reached here, so the
 * stand-in answers that the user is not ready to pay, and a payment request ends cancelled, unpaid.
 * Only a test's own call to the test hooks below changes either answer.
 */
public class PaymentsClient {
    private static boolean readyToPayForTest;
    private static String paymentDataJsonForTest;

    private final Activity activity;
    private final Wallet.WalletOptions options;

    PaymentsClient(Activity activity, Wallet.WalletOptions options) {
        this.activity = activity;
        this.options = options;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(readyToPayForTest);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        String paymentDataJson = paymentDataJsonForTest;
        if (paymentDataJson == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        return Tasks.forResult(PaymentData.fromJson(paymentDataJson));
    }

    /** Test hook: the answer of isReadyToPay from now on (false until set). */
    public static void setReadyToPayForTest(boolean readyToPay) {
        readyToPayForTest = readyToPay;
    }

    /**
     * Test hook: the PaymentData JSON that loadPaymentData returns from now on, as if the user had
     * paid; null (the start) makes every payment end cancelled.
     */
    public static void setPaymentDataForTest(String paymentDataJson) {
        paymentDataJsonForTest = paymentDataJson;
    }
}
