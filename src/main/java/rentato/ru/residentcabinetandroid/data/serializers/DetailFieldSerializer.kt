/*
 * Holds the errors listed under the non_field_errors key; stays null when that key is absent.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as b_2
import java.util.ArrayList

class DetailFieldSerializer {
    @b_2("non_field_errors")

    var nonFieldsErrors: ArrayList<BaseErrorFieldErrorSerializer>? = null
}
