package rentato.ru.residentcabinetandroid.data.serializers

import serialization.JsonFieldName

/**
 * Wraps a single timeout value, which is null when the key is missing.
 */
class TimeoutSerializer {
    @JsonFieldName("timeout")
    var timeout: Int? = null
}
