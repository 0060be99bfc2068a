/*
 * Decodes a referral event reply, reading the JSON success flag into referralEventSuccess.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import com.google.gson.annotations.SerializedName as JsonFieldName

data class ResponseReferralEventSerializer(
    @JsonFieldName("success")
    val referralEventSuccess: Boolean
)
