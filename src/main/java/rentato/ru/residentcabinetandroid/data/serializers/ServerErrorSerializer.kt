/*
 * Generic error body: a string code plus a detail whose type T the caller chooses.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as JsonFieldName

class ServerErrorSerializer<T> {
    @JsonFieldName("code")
    var code: String? = null
    @JsonFieldName("detail")
    var detail: T? = null
}
