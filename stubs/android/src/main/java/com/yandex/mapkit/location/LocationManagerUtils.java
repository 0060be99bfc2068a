// Stand-in for Yandex MapKit (com.yandex.mapkit), which Maven Central does not serve.
package com.yandex.mapkit.location;

import android.content.Context;
import android.location.LocationManager;

import com.yandex.mapkit.MapKitFactory;
import com.yandex.mapkit.geometry.Point;

/**
 * The last known device location, read from Android's LocationManager: the newest fix any provider
 * has. Null before MapKitFactory.initialize, without location permission, or with no fix yet.
 */
public final class LocationManagerUtils {

    private LocationManagerUtils() {
    }

    public static Location getLastKnownLocation() {
        Context context = MapKitFactory.getApplicationContext();
        if (context == null) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        android.location.Location newest = null;
        for (String provider : manager.getProviders(false)) {
            android.location.Location fix;
            try {
                fix = manager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                // No location permission: no fix can be read.
                return null;
            }
            if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                newest = fix;
            }
        }
        if (newest == null) {
            return null;
        }
        return new Location(new Point(newest.getLatitude(), newest.getLongitude()));
    }
}
