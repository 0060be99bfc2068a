/*
 * Gson model holding one ttl value; the default makes it constructible with no arguments.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as JsonFieldName

data class TtlSerializer(
    @JsonFieldName("ttl")
    var ttl: Int? = null
)
