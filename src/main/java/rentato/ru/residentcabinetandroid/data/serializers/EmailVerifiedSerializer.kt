package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

class EmailVerifiedSerializer {

    /**
     * Nullable: null means no value was set, which differs from false.
     */
    @SerializedName("email_verified")
    var emailVerified: Boolean? = null

}
