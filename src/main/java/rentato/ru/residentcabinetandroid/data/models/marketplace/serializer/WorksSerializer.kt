package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import com.google.gson.annotations.SerializedName

/**
 * Work entry whose measure alone may be null; instances is a non-null list, and volume is an Int,
 * so it holds whole numbers only.
 */
data class WorksSerializer(
    @SerializedName("_uid")
    val _uid: String,
    @SerializedName("_type")
    val _type: String,
    @SerializedName("created")
    val created: String,
    @SerializedName("updated")
    val updated: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("measure")
    val measure: MeasureSerializer?,
    @SerializedName("optional")
    val optional: Boolean,
    @SerializedName("volume")
    val volume: Int,
    @SerializedName("is_deleted")
    val is_deleted: Boolean,
    @SerializedName("instances")
      val instances: List<InstancesSerializer>
)
