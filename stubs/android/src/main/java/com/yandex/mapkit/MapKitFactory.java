// Stand-in for Yandex MapKit (com.yandex.mapkit), which Maven Central does not serve.
package com.yandex.mapkit;

import android.content.Context;

/**
 * Takes the API key and the application context before any map is shown. The stand-in draws no
 * tiles, so the key is only kept.
 */
public final class MapKitFactory {
    private static final MapKit INSTANCE = new MapKit();
    private static String apiKey;
    private static Context applicationContext;

    private MapKitFactory() {
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static MapKit getInstance() {
        return INSTANCE;
    }

    /** The context given to initialize, or null before it; read by LocationManagerUtils. */
    public static Context getApplicationContext() {
        return applicationContext;
    }
}
