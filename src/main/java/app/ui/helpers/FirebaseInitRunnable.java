package app.ui.helpers;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Runnable shared by two jobs, chosen by type; type 0 deletes this device's messaging token, so no
 * pushes reach a signed-out user.
 */
public final class FirebaseInitRunnable implements Runnable {
    public final int type;

    public FirebaseInitRunnable(int type) {
        this.type = type;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // The deletion goes on in the background; the caller already runs this on its own
                // thread and does not wait for the result.
                FirebaseMessaging.getInstance().deleteToken();
                return;
            default:
                // The default branch does nothing.
                return;
        }
    }
}
