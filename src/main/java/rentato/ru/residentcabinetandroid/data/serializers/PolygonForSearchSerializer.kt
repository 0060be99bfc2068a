/*
 * Holds a search area: a flat list of doubles under polygon, plus a nested distances model.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as JsonFieldName

class PolygonForSearchSerializer {
    @JsonFieldName("polygon")
    var polygon = ArrayList<Double>()

    @JsonFieldName("distances")
    var distances = DistancesModel()
}
