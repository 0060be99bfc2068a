package rentato.ru.residentcabinetandroid.data.serializers

import serialization.JsonFieldName

/**
 * Data class holding one ttl value, which is null when the key is absent.
 */
data class TtlSerializer(
    @JsonFieldName("ttl")
    var ttl: Int? = null
)
