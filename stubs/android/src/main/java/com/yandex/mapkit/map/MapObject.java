// Stand-in for Yandex MapKit (com.yandex.mapkit), which Maven Central does not serve.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * Something drawn on the map that the user can tap; it carries any object the app attaches.
 */
public class MapObject {
    private final List<MapObjectTapListener> tapListeners = new ArrayList<>();
    private Object userData;

    MapObject() {
    }

    public Object getUserData() {
        return userData;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }

    public void addTapListener(MapObjectTapListener listener) {
        tapListeners.add(listener);
    }

    public void removeTapListener(MapObjectTapListener listener) {
        tapListeners.remove(listener);
    }

    /** Passes a tap to the listeners until one of them handles it. */
    boolean tap(Point point) {
        for (MapObjectTapListener listener : new ArrayList<>(tapListeners)) {
            if (listener.onMapObjectTap(this, point)) {
                return true;
            }
        }
        return false;
    }
}
