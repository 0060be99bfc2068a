// Stand-in for Yandex MapKit (com.yandex.mapkit), which Maven Central does not serve.
package com.yandex.mapkit.map;

/**
 * What moved the camera: the user's gestures or the application's own move calls.
 */
public enum CameraUpdateSource {
    GESTURES,
    APPLICATION
}
