package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

/**
 * Cluster of map points parsed by SerializedName; not Parcelable.
 */
class MapClusterSerializer {
    @field:SerializedName("building")
    var building: BuildingSerializer? = null

    /**
     * The JSON key "radius" fills maxDistanceToPoint.
     */
    @field:SerializedName("radius")
    var maxDistanceToPoint = 0.0

    @field:SerializedName("_uid")
    var uid = ""

    @field:SerializedName("count")
    var count: Int? = 0

    /**
     * center and display default to empty lists, not null.
     */
    @field:SerializedName("center")
    var center: ArrayList<Double>? = arrayListOf<Double>()

    @field:SerializedName("display")
    var display: ArrayList<Double>? = arrayListOf<Double>()
}
