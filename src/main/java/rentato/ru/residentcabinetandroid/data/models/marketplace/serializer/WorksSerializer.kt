/*
 * Describes one work entry read from JSON by Gson: identity, timestamps, name, description, code,
 * an optional measure, optional and deleted flags, a volume and its instances.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Volume is an Int, so a fractional JSON number fails to parse; measure is the only nullable
 * field.
 */
data class WorksSerializer(
    @JsonFieldName("_uid")
    val _uid: String,
    @JsonFieldName("_type")
    val _type: String,
    @JsonFieldName("created")
    val created: String,
    @JsonFieldName("updated")
    val updated: String,
    @JsonFieldName("name")
    val name: String,
    @JsonFieldName("description")
    val description: String,
    @JsonFieldName("code")
    val code: String,
    @JsonFieldName("measure")
    val measure: MeasureSerializer?,
    @JsonFieldName("optional")
    val optional: Boolean,
    @JsonFieldName("volume")
    val volume: Int,
    @JsonFieldName("is_deleted")
    val is_deleted: Boolean,
    @JsonFieldName("instances")
      val instances: List<InstancesSerializer>
)
