package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import serialization.JsonFieldName

/**
 * The JSON key "success" is bound to referralEventSuccess, so the property name differs from the
 * wire name.
 */
data class ResponseReferralEventSerializer(
    @JsonFieldName("success")
    val referralEventSuccess: Boolean
)
