/*
 * Holds a measure record that Gson fills from JSON, keyed by the SerializedName values.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Only full_name is declared nullable, so code reading it must handle its absence.
 */
data class MeasureSerializer(
    @JsonFieldName("_uid")val _uid: String,
    @JsonFieldName("_type")val _type: String,
    @JsonFieldName("created")val created: String,
    @JsonFieldName("updated")val updated: String,
    @JsonFieldName("original_name")val original_name: String,
    @JsonFieldName("full_name")val full_name: String?
)
