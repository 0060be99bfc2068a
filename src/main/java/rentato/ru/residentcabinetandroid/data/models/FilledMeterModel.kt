/*
 * Represents one meter reading as read from or written to JSON by Gson.
 */
package rentato.ru.residentcabinetandroid.data.models

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Only meterReadingUID differs from its JSON key, meter_reading_uid; the other three property
 * names match their keys.
 */
data class FilledMeterModel(@JsonFieldName("value") var value: Double,
                            @JsonFieldName("tariff_type")var tariff_type: Int,
                            @JsonFieldName("meter")var meter: String,
                            @JsonFieldName("meter_reading_uid")var meterReadingUID: String) {

}
