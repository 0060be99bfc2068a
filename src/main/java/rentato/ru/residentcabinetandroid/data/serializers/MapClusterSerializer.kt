/*
 * Holds one map cluster as Gson fills it, with each property starting from a default that stays
 * when its JSON key is absent.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Cluster of map points parsed by SerializedName; not Parcelable.
 */
class MapClusterSerializer {
    @field:JsonFieldName("building")
    var building: BuildingSerializer? = null

    /**
     * Filled from the JSON key radius, despite the property name.
     */
    @field:JsonFieldName("radius")
    var maxDistanceToPoint = 0.0

    @field:JsonFieldName("_uid")
    var uid = ""

    @field:JsonFieldName("count")
    var count: Int? = 0

    @field:JsonFieldName("center")
    var center: ArrayList<Double>? = arrayListOf<Double>()

    @field:JsonFieldName("display")
    var display: ArrayList<Double>? = arrayListOf<Double>()
}
