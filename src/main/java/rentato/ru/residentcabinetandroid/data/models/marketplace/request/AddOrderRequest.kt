package rentato.ru.residentcabinetandroid.data.models.marketplace.request

import com.google.gson.annotations.SerializedName

data class AddOrderRequest(
    @SerializedName("services")
    val services: List<Services>,

    @SerializedName("account_id")
    val account_id: String?,

    @SerializedName("virtual_account_id")
    val virtual_account_id: String?,

    @SerializedName("fail_url")
    val fail_url: String,

    @SerializedName("success_url")
    val success_url: String
)
