/*
 * Handles two activity results for the onboarding fragment, picked by the code given at
 * construction. Code 0 receives an ActivityResult and, when it is RESULT_OK, asks for the
 * notification permission through the fragment's permission launcher. Any other code receives that
 * permission request's Boolean answer. When the answer is a refusal and the system says a
 * rationale should be shown, an alert dialog is built and shown with OK and cancel buttons.
 */
package app.ui.glue;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Button;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ui.helpers.DialogClickListener;
import app.ui.helpers.DismissDialogListener;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.enter.onboarding.OnBoardingFragment;

public final class NotificationPermissionCallback implements ActivityResultCallback {
    public final int activityResultCode;
    public final OnBoardingFragment fragment;

    public NotificationPermissionCallback(OnBoardingFragment fragment, int activityResultCode) {
        this.activityResultCode = activityResultCode;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        int activityResultCode = this.activityResultCode;
        OnBoardingFragment fragment = this.fragment;
        switch (activityResultCode) {
            case 0:
                ActivityResult activityResult = (ActivityResult) result;
                // Throws if the fragment reference is null, before the result is read.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only RESULT_OK requests the notification permission, so a cancelled screen leads
                // to no prompt.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    fragment.getPermissionLauncher().launch("android.permission.POST_NOTIFICATIONS");
                    return;
                }
                return;
            default:
                Boolean permissionGranted = (Boolean) result;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Both conditions must hold: a granted permission, or a refusal with no rationale
                // to show, ends without any dialog.
                if (!permissionGranted && fragment.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                    AlertDialog dialog = new AlertDialog.Builder(fragment.requireContext()).setTitle("Необходимо разрешение").setMessage("Предоставьте доступ к уведомлениям").setPositiveButton("OK", new DialogClickListener(1, fragment)).setNegativeButton("Отмена", new DismissDialogListener(1)).create();
                    dialog.show();
                    // The ids -2 and -1 are the negative and positive buttons; both are tinted
                    // with colorAccent only after show(), because the buttons are created when the
                    // dialog is shown.
                    Button negativeButton = dialog.getButton(-2);
                    negativeButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorAccent));
                    dialog.getButton(-1).setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorAccent));
                    return;
                }
                return;
        }
    }
}
