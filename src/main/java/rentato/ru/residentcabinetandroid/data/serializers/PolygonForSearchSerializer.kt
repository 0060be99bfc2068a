package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

class PolygonForSearchSerializer {
    /**
     * Coordinates arrive as one flat list of numbers; empty when the key is absent.
     */
    @SerializedName("polygon")
    var polygon = ArrayList<Double>()

    @SerializedName("distances")
    var distances = DistancesModel()
}
