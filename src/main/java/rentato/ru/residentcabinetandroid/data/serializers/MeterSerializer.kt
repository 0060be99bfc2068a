package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class MeterSerializer {
    @SerializedName("_uid") var uid: String? = null
    @SerializedName("user_meter_name") var meterName: String? = null
    @SerializedName("resource_type") var resourceType: Int = 0
    @SerializedName("factory_number") var factoryNumber: String? = null
    @SerializedName("has_user_readings") var hasUserReadings: Boolean = false
    @SerializedName("is_auto") var isAuto: Boolean = false
    @SerializedName("last_period") var lastPeriod: String? = null
    @SerializedName("unit_name") var unitsName: String? = null
    /**
     * Defaults to 1 while the item form defaults to 0, so a response without this key reads as a
     * different meter type here.
     */
    @SerializedName("meter_type") var meterType: Int = 1
    @SerializedName("recalibration_service_id") var recalibrationServiceUid: String? = null
    /**
     * Non-null with an empty default, so readers need no null check when the key is absent.
     */
    @SerializedName("recalibration_status") var recalibrationStatus: String = ""
    @SerializedName("date_next_recalibration") var dateNextRecalibration: String? = null
    /**
     * Starts as an empty list, so a meter without tariffs iterates zero times instead of failing.
     */
    @SerializedName("tariffs") var tariffs: ArrayList<TariffSerializer> = arrayListOf()
}
