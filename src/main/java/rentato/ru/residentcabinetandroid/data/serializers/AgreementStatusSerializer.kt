package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

/**
 * An agreement counts as not accepted unless the JSON says otherwise.
 */
class AgreementStatusSerializer {
    @SerializedName("accepted")
    var isAccepted = false

    @SerializedName("_uid")
    var uid = ""

    @SerializedName("name")
    var name = ""

    @SerializedName("file_link")
    var fileLink = ""
}
