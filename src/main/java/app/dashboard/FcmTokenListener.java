/*
 * Receives the result of a task that yields a token string and forwards a non-empty token,
 * together with the device's ANDROID_ID, to the dashboard view model's sendPushToken. When the
 * task fails, nothing is sent; instead the error is reported to AnalyticsReporter under the
 * Firebase event.
 */
package app.dashboard;

import android.provider.Settings;

import app.generated.AnalyticsReporter;

import rentato.ru.residentcabinetandroid.view.main.dashboard.DashboardFragment;
import rentato.ru.residentcabinetandroid.view.main.dashboard.viewmodel.DashboardVM;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class FcmTokenListener implements OnCompleteListener {
    public final DashboardFragment fragment;

    public FcmTokenListener(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onComplete(Task task) {
        DashboardFragment dashboardFragment = this.fragment;
        if (!task.isSuccessful()) {
            Throwable exception = task.getException();
            // A failure with no exception attached is dropped without a report, and a null message
            // is sent as an empty string.
            if (exception != null) {
                String message = exception.getMessage();
                if (message == null) {
                    message = "";
                }
                Map params = MapsKt.mapOf(new Pair<>("Ошибка при получении токена", message));
                AnalyticsReporter.instance.reportEvent("Firebase", params);
                return;
            }
            return;
        }
        String str = (String) task.getResult();
        // A null or empty result counts as no token and skips the send.
        if (str == null) {
            str = "";
        }
        if (str.length() > 0) {
            DashboardVM viewModel = dashboardFragment.getViewModel();
            String string = Settings.Secure.getString(dashboardFragment.requireContext().getContentResolver(), "android_id");
            viewModel.sendPushToken(string, str);
        }
    }
}
