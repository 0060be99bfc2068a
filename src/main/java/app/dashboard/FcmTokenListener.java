package app.dashboard;

import android.provider.Settings;

import app.generated.AnalyticsReporter;

import rentato.ru.residentcabinetandroid.view.main.dashboard.DashboardFragment;
import rentato.ru.residentcabinetandroid.view.main.dashboard.viewmodel.DashboardVM;

import java.util.Map;

import kotlin.Pair;

import z8.Task;

/**
 * Receives the push token task; sends a non-empty token along with the device's Android ID, and
 * reports failures to analytics.
 */
public final class FcmTokenListener implements z8.c_2 {
    public final DashboardFragment fragment;

    public FcmTokenListener(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void a(Task task) {
        he.g_2[] kPropertyArr = DashboardFragment.delegatedProperties;
        DashboardFragment dashboardFragment = this.fragment;
        kotlin.coroutines.a_2.g("this$0", dashboardFragment);
        kotlin.coroutines.a_2.g("task", task);
        // A failed task with no exception is dropped without a report; a null exception message is
        // reported as an empty string.
        if (!task.h()) {
            Throwable exception = task.d();
            if (exception != null) {
                String message = exception.getMessage();
                if (message == null) {
                    message = "";
                }
                Map params = com.bumptech.glide.c_2.A(new Pair<>("Ошибка при получении токена", message));
                AnalyticsReporter.instance.reportEvent("Firebase", params);
                return;
            }
            return;
        }
        String str = (String) task.e();
        if (str == null) {
            str = "";
        }
        // A null or empty token is never sent.
        if (str.length() > 0) {
            DashboardVM viewModel = dashboardFragment.getViewModel();
            String string = Settings.Secure.getString(dashboardFragment.c1().getContentResolver(), "android_id");
            kotlin.coroutines.a_2.f("getString(\n             \u2026                        )", string);
            viewModel.sendPushToken(string, str);
        }
    }
}
