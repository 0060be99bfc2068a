/*
 * Gson request body for placing an order: the chosen services, the two optional account ids, and
 * the fail and success URLs.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.request

import com.google.gson.annotations.SerializedName as b_2

data class AddOrderRequest(
    @b_2("services")
    val services: List<Services>,

    @b_2("account_id")
    val account_id: String?,

    @b_2("virtual_account_id")
    val virtual_account_id: String?,

    @b_2("fail_url")
    val fail_url: String,

    @b_2("success_url")
    val success_url: String
)
