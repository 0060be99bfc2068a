// Stand-in for Yandex MapKit (com.yandex.mapkit), which Maven Central does not serve.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

public interface MapObjectTapListener {

    /**
     * Called when the user taps the object; point is where the tap landed on the map. Returning
     * true ends the tap here; false passes it on to the objects below.
     */
    boolean onMapObjectTap(MapObject mapObject, Point point);
}
