package geometry

import com.yandex.mapkit.geometry.Point

/**
 * Geometry on map points: whether a point lies inside the quadrilateral of a visible region.
 */
object GeometryUtils {

    /** Ray casting over the corners in the order top left, top right, bottom right, bottom left. */
    fun isPointInside(topLeft: Point, topRight: Point, bottomLeft: Point, bottomRight: Point, point: Point): Boolean {
        val corners = listOf(topLeft, topRight, bottomRight, bottomLeft)
        var inside = false
        var j = corners.size - 1
        for (i in corners.indices) {
            val a = corners[i]
            val b = corners[j]
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude) &&
                point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude
            ) {
                inside = !inside
            }
            j = i
        }
        return inside
    }
}
