package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

/**
 * Keys name scale factors, including the literal "x1,5" with a comma; no field has a default, so
 * each must be given, possibly as null.
 */
data class IconsSerializer (
    @SerializedName("x1")
    var oneSize: IconSerializer?,
    @SerializedName("x1,5")
    var oneAndHalfSize: IconSerializer?,
    @SerializedName("x2")
    var twoSize: IconSerializer?,
    @SerializedName("x3")
    var threeSize: IconSerializer?,
    @SerializedName("x4")
    var fourSize: IconSerializer?
)
