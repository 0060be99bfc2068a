// Stand-in for Yandex MapKit (com.yandex.mapkit), which Maven Central does not serve.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

/**
 * An icon pinned to a map point; the icon is centred on the point.
 */
public class PlacemarkMapObject extends MapObject {
    private final MapObjectCollection parent;
    private Point geometry;
    private ImageProvider icon;

    PlacemarkMapObject(MapObjectCollection parent, Point geometry, ImageProvider icon) {
        this.parent = parent;
        this.geometry = geometry;
        this.icon = icon;
    }

    public Point getGeometry() {
        return geometry;
    }

    public void setGeometry(Point geometry) {
        this.geometry = geometry;
        parent.changed();
    }

    public void setIcon(ImageProvider icon) {
        this.icon = icon;
        parent.changed();
    }

    ImageProvider getIcon() {
        return icon;
    }
}
