// Stand-in for Yandex MapKit (com.yandex.mapkit), which Maven Central does not serve.
package com.yandex.mapkit.map;

/**
 * Timings of the map's first load. The stand-in loads nothing, so it has none to report.
 */
public class MapLoadStatistics {
}
