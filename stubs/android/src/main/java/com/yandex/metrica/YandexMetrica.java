// Stand-in for AppMetrica (com.yandex.android:mobmetricalib). The real library rejects the app's
// placeholder API key and sends reports to Yandex; the stand-in keeps the activation and writes each
// report to the Android log.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class YandexMetrica {
    private static final String TAG = "AppMetrica";
    private static volatile YandexMetricaConfig config;
    private static volatile String userProfileId;

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig configuration) {
        config = configuration;
        Log.d(TAG, "activated, app version " + configuration.appVersion);
    }

    /** The stand-in tracks no sessions, so there is nothing to hook into the activities. */
    public static void enableActivityAutoTracking(Application application) {
    }

    public static void setUserProfileID(String id) {
        userProfileId = id;
    }

    public static void reportEvent(String eventName) {
        Log.d(TAG, "event " + eventName + " (user " + userProfileId + ")");
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        Log.d(TAG, "event " + eventName + " " + attributes + " (user " + userProfileId + ")");
    }

    public static void reportError(String message, Throwable error) {
        Log.e(TAG, "error " + message + " (user " + userProfileId + ")", error);
    }
}
