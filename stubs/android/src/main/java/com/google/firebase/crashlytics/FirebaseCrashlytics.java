// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics). The real one needs a
// FirebaseApp built from google-services settings and the Firebase component registrars, which this
// build has neither of; the stand-in writes what it is given to the Android log instead of sending it.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private boolean collectionEnabled = true;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void log(String message) {
        if (collectionEnabled) Log.d(TAG, message);
    }

    public void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "A null value was passed to recordException. Ignoring.");
            return;
        }
        if (collectionEnabled) Log.e(TAG, "non-fatal", throwable);
    }

    public void setUserId(String identifier) {
        if (collectionEnabled) Log.d(TAG, "user id: " + identifier);
    }

    public void setCustomKey(String key, String value) {
        if (key == null) throw new IllegalArgumentException("Custom attribute key must not be null.");
        if (collectionEnabled) Log.d(TAG, "key " + key + " = " + value);
    }
}
