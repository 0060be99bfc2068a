// Stand-in for Google Play services wallet (com.google.android.gms:play-services-wallet, Google Pay),
// which Maven Central does not serve.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Hands the outcome of a wallet task to the activity's onActivityResult under the request code:
 * RESULT_OK with the payment data in the Intent, RESULT_CANCELED when the user did not pay, and
 * RESULT_ERROR for any other failure.
 */
public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;

    private AutoResolveHelper() {
    }

    public static <TResult> void resolveTask(Task<TResult> task, final Activity activity, final int requestCode) {
        task.addOnCompleteListener(new OnCompleteListener<TResult>() {
            @Override
            public void onComplete(Task<TResult> completed) {
                Intent data = new Intent();
                int resultCode;
                if (completed.isSuccessful()) {
                    if (completed.getResult() instanceof PaymentData) {
                        ((PaymentData) completed.getResult()).putIntoIntent(data);
                    }
                    resultCode = Activity.RESULT_OK;
                } else if (completed.getException() instanceof ApiException
                        && ((ApiException) completed.getException()).getStatusCode() == CommonStatusCodes.CANCELED) {
                    resultCode = Activity.RESULT_CANCELED;
                } else {
                    resultCode = RESULT_ERROR;
                }
                deliver(activity, requestCode, resultCode, data);
            }
        });
    }

    // Activity.onActivityResult is protected; on a device the Play services sheet delivers the
    // result, here it is called directly on the main thread.
    private static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, requestCode, resultCode, data);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
