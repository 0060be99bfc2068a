/*
 * Gson model of an agreement's acceptance state, where isAccepted defaults to false and text
 * fields default to empty.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as JsonFieldName

class AgreementStatusSerializer {
    @JsonFieldName("accepted")
    var isAccepted = false

    @JsonFieldName("_uid")
    var uid = ""

    @JsonFieldName("name")
    var name = ""

    @JsonFieldName("file_link")
    var fileLink = ""
}
