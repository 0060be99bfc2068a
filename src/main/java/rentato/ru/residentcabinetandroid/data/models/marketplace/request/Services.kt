/*
 * One service line of an order request, serialized by Gson under the annotated JSON keys, with a
 * nullable classifier and price.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.request

import com.google.gson.annotations.SerializedName as b_2

data class Services(
    @b_2("classifier")
    val classifier: String?,

    @b_2("service_id")
    val service_id: String,

    @b_2("type")
    val type: Int,

    @b_2("count")
    val count: Int,

    @b_2("price")
    val price: Double?
)
