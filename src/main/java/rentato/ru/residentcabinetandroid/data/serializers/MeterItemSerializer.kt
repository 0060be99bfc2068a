package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

/**
 * Fields map by the wire names in SerializedName, not the property names; renaming a property leaves parsing
 * intact, changing a key does not.
 */
class MeterItemSerializer {
    @SerializedName("_type") var type: String? = null
    @SerializedName("_uid") var uid: String? = null
    @SerializedName("meter_type") var meterType: Int = 0
    @SerializedName("is_individual") var isIndividual: Boolean = false
    @SerializedName("resource_type") var resourceType: Int = 0
    @SerializedName("import_id") var importId: Long = 0
    @SerializedName("last_period") var lastPeriod: String? = null
    @SerializedName("factory_number") var factoryNumber: String? = null
}
