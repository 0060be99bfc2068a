/*
 * A posted runnable that hands the activity's pending intent, if there is one, to
 * handleNotificationIntent. Every kind runs the same steps, so kind only tells the call sites
 * apart.
 */
package app.dashboard;

import android.content.Intent;

import rentato.ru.residentcabinetandroid.view.main.NewMainActivity;
import rentato.ru.residentcabinetandroid.view.main.dashboard.DashboardFragment;

public final class PendingIntentRunnable implements Runnable {
    public final int kind;
    public final NewMainActivity activity;

    public PendingIntentRunnable(NewMainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        NewMainActivity newMainActivity = this.activity;
        switch (kind) {
            case 0:
                // The pending intent is read when run executes, not when the runnable is built, so
                // an intent set in between is still handled; a null intent is skipped.
                Intent intent = newMainActivity.getPendingIntent();
                if (intent != null) {
                    newMainActivity.handleNotificationIntent(intent);
                    return;
                }
                return;
            case 1:
                Intent intent2 = newMainActivity.getPendingIntent();
                if (intent2 != null) {
                    newMainActivity.handleNotificationIntent(intent2);
                    return;
                }
                return;
            default:
                Intent intent3 = newMainActivity.getPendingIntent();
                if (intent3 != null) {
                    newMainActivity.handleNotificationIntent(intent3);
                    return;
                }
                return;
        }
    }
}
