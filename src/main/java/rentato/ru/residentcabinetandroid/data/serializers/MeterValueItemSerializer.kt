/*
 * Holds one meter reading as decoded by Gson, with the meter it belongs to nested as a
 * MeterItemSerializer under "meter".
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as b_2

class MeterValueItemSerializer {
    @b_2("type") var type: String = ""
    @b_2("_uid") var uid: String = ""
    @b_2("meter") var meter: MeterItemSerializer = MeterItemSerializer()
    @b_2("date") var date: String = ""
    @b_2("value") var value: Double = 0.0
    @b_2("tariff_type") var tarriffType: Int = 0
}
