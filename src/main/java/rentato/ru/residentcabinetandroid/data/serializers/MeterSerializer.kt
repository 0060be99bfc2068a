/*
 * Holds one meter as decoded by Gson, matching each property to the JSON key in its SerializedName
 * and turning the "tariffs" array into TariffSerializer objects. The class has a no-argument
 * constructor, so a key missing from the payload leaves that property at its initial value.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as b_2

import java.util.ArrayList

class MeterSerializer {
    @b_2("_uid") var uid: String? = null
    @b_2("user_meter_name") var meterName: String? = null
    @b_2("resource_type") var resourceType: Int = 0
    @b_2("factory_number") var factoryNumber: String? = null
    @b_2("has_user_readings") var hasUserReadings: Boolean = false
    @b_2("is_auto") var isAuto: Boolean = false
    @b_2("last_period") var lastPeriod: String? = null
    @b_2("unit_name") var unitsName: String? = null
    /**
     * Starts at 1, not 0 as in MeterItemSerializer, so a payload without "meter_type" yields 1.
     */
    @b_2("meter_type") var meterType: Int = 1
    @b_2("recalibration_service_id") var recalibrationServiceUid: String? = null
    @b_2("recalibration_status") var recalibrationStatus: String = ""
    @b_2("date_next_recalibration") var dateNextRecalibration: String? = null
    @b_2("tariffs") var tariffs: ArrayList<TariffSerializer> = arrayListOf()
}
