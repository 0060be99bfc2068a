// Stand-in for Yandex MapKit (com.yandex.mapkit), which Maven Central does not serve.
package com.yandex.mapkit;

/**
 * The map engine as a whole, started and stopped with the screen that shows a map. The stand-in
 * has no background work, so there is nothing to start.
 */
public class MapKit {

    MapKit() {
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
