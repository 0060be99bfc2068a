/*
 * Completes a ResultCallback with the outcome of a payment data request. The stub below calls
 * onPaymentDataResult for transaction 14. Only resultType 0 acts there, and resultType 1 is used
 * by the stub for transactions 3 and 9.
 */
package app.wallet.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.PaymentData;

import codes.StatusCodes;

import tasks.ResultCallback;

public final class PaymentDataResultCallback extends WalletServiceCallbacksBase {
    public final int resultType;
    public final ResultCallback callback;

    public PaymentDataResultCallback(int resultType, ResultCallback resultCallback) {
        this.resultType = resultType;
        this.callback = resultCallback;
    }

    public final void onPaymentDataResult(Status status, PaymentData paymentData) {
        // Any resultType other than 0 returns without completing the callback.
        switch (this.resultType) {
            case 0: {
                int marker = StatusCodes.marker;
                // A non-positive status code means success; otherwise fail with a resolvable exception when a resolution is present.
                boolean success = status.b <= 0;
                ResultCallback resultCallback = this.callback;
                if (success) {
                    resultCallback.setResult(paymentData);
                } else {
                    resultCallback.setException(status.d != null ? new ResolvableApiException(status)
                            : new ApiException(status));
                }
                return;
            }
            default:
                return;
        }
    }
}
