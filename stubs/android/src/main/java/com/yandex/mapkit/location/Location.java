// Stand-in for Yandex MapKit (com.yandex.mapkit), which Maven Central does not serve.
package com.yandex.mapkit.location;

import com.yandex.mapkit.geometry.Point;

/**
 * One location fix of the device.
 */
public class Location {
    private final Point position;

    public Location(Point position) {
        this.position = position;
    }

    public Point getPosition() {
        return position;
    }
}
