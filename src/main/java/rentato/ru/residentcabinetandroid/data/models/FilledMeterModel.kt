package rentato.ru.residentcabinetandroid.data.models

import com.google.gson.annotations.SerializedName

/**
 * Each property is mapped to the JSON key named in its annotation, not to the Kotlin name.
 */
data class FilledMeterModel(@SerializedName("value") var value: Double,
                            @SerializedName("tariff_type")var tariff_type: Int,
                            @SerializedName("meter")var meter: String,
                            @SerializedName("meter_reading_uid")var meterReadingUID: String) {

}
