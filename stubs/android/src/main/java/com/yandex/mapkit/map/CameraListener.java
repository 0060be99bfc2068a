// Stand-in for Yandex MapKit (com.yandex.mapkit), which Maven Central does not serve.
package com.yandex.mapkit.map;

public interface CameraListener {

    /**
     * Called on every camera change; finished is true once the move (a gesture, an animation or an
     * immediate move) has come to rest.
     */
    void onCameraPositionChanged(Map map, CameraPosition cameraPosition, CameraUpdateSource cameraUpdateSource, boolean finished);
}
