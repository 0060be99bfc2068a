package rentato.ru.residentcabinetandroid.data.models.marketplace.request

import com.google.gson.annotations.SerializedName

/**
 * One ordered item; classifier and price may be null, count and type are always sent.
 */
data class Services(
    @SerializedName("classifier")
    val classifier: String?,

    @SerializedName("service_id")
    val service_id: String,

    @SerializedName("type")
    val type: Int,

    @SerializedName("count")
    val count: Int,

    @SerializedName("price")
    val price: Double?
)
