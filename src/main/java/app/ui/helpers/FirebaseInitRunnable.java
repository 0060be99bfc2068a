package app.ui.helpers;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.concurrent.Executors;

import binding.ViewBindingHelper;
import callbacks.ResultCallback;
import firebase.AppRegistry;
import messaging.MessagingStore;
import messagingtasks.MessagingRunnable;
import threads.NamedThreadFactory;

/**
 * Runnable shared by two jobs, chosen by type; type 0 starts fetching the messaging token.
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
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    MessagingStore store = FirebaseMessaging.k;
                    FirebaseMessaging firebaseMessaging;
                    // getInstance runs while holding the class lock, so concurrent callers get the
                    // same instance.
                    synchronized (FirebaseMessaging.class) {
                        firebaseMessaging = FirebaseMessaging.getInstance(AppRegistry.getDefaultApp());
                    }
                    // With no value from e(), a null result is passed on at once and no network
                    // thread is started.
                    if (firebaseMessaging.e() == null) {
                        ViewBindingHelper.resolve(null);
                    } else {
                        ResultCallback resultCallback = new ResultCallback();
                        // The token request runs on its own named single-thread executor so
                        // network I/O stays off the calling thread.
                        Executors.newSingleThreadExecutor(new NamedThreadFactory("Firebase-Messaging-Network-Io"))
                                .execute(new MessagingRunnable(firebaseMessaging, resultCallback, 1));
                    }
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
                return;
            default:
                // The default branch only reads a static field and does nothing else.
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
        }
    }
}
