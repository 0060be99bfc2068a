package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

class MeterValueItemSerializer {
    /**
     * Key is "type", unlike "_type" in the item form; the empty default stands when it is missing.
     */
    @SerializedName("type") var type: String = ""
    @SerializedName("_uid") var uid: String = ""
    @SerializedName("meter") var meter: MeterItemSerializer = MeterItemSerializer()
    @SerializedName("date") var date: String = ""
    @SerializedName("value") var value: Double = 0.0
    @SerializedName("tariff_type") var tarriffType: Int = 0
}
