package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as b_2

/**
 * Fields map by the wire names in SerializedName, not the property names; renaming a property leaves parsing
 * intact, changing a key does not.
 */
class MeterItemSerializer {
    @b_2("_type") var type: String? = null
    @b_2("_uid") var uid: String? = null
    @b_2("meter_type") var meterType: Int = 0
    @b_2("is_individual") var isIndividual: Boolean = false
    @b_2("resource_type") var resourceType: Int = 0
    @b_2("import_id") var importId: Long = 0
    @b_2("last_period") var lastPeriod: String? = null
    @b_2("factory_number") var factoryNumber: String? = null
}
