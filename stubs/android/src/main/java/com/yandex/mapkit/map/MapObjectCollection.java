// Stand-in for Yandex MapKit (com.yandex.mapkit), which Maven Central does not serve.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * The objects drawn on a map, in drawing order: later ones are drawn on top and are tapped first.
 */
public class MapObjectCollection {
    private final Map map;
    private final List<PlacemarkMapObject> placemarks = new ArrayList<>();

    MapObjectCollection(Map map) {
        this.map = map;
    }

    public PlacemarkMapObject addPlacemark(Point point, ImageProvider image) {
        PlacemarkMapObject placemark = new PlacemarkMapObject(this, point, image);
        placemarks.add(placemark);
        changed();
        return placemark;
    }

    public void remove(MapObject mapObject) {
        if (placemarks.remove(mapObject)) {
            changed();
        }
    }

    public void clear() {
        placemarks.clear();
        changed();
    }

    List<PlacemarkMapObject> getPlacemarks() {
        return new ArrayList<>(placemarks);
    }

    void changed() {
        map.redraw();
    }
}
