package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

class PayMoSerializer {
    /**
     * The setter is private, so only deserialization can change this code from outside.
     */
    @SerializedName("action_code")
    var actionCode: Int = 0
        private set
    @SerializedName("redirect_url")
    val redirectUrl: String = ""
}
