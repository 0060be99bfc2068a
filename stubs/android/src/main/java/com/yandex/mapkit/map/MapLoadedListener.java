// Stand-in for Yandex MapKit (com.yandex.mapkit), which Maven Central does not serve.
package com.yandex.mapkit.map;

public interface MapLoadedListener {

    void onMapLoaded(MapLoadStatistics statistics);
}
