package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "success" is bound to referralEventSuccess, so the property name differs from the
 * wire name.
 */
data class ResponseReferralEventSerializer(
    @SerializedName("success")
    val referralEventSuccess: Boolean
)
