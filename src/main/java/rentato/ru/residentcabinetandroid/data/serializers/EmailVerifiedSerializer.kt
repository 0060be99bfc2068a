/*
 * Holds a single nullable email_verified flag, which stays null when the key is absent.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as b_2

class EmailVerifiedSerializer {

    @b_2("email_verified")
    var emailVerified: Boolean? = null

}
