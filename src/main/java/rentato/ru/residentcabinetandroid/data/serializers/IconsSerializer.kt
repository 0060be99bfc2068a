/*
 * Groups icon references by scale, mapping JSON keys x1, x1,5, x2, x3 and x4.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * No property has a default, so Kotlin callers must pass all five.
 */
data class IconsSerializer (
    @JsonFieldName("x1")
    var oneSize: IconSerializer?,
    @JsonFieldName("x1,5")
    var oneAndHalfSize: IconSerializer?,
    @JsonFieldName("x2")
    var twoSize: IconSerializer?,
    @JsonFieldName("x3")
    var threeSize: IconSerializer?,
    @JsonFieldName("x4")
    var fourSize: IconSerializer?
)
