package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class DetailFieldSerializer {
    /**
     * Null rather than an empty list until a value is assigned.
     */
    @SerializedName("non_field_errors")

    var nonFieldsErrors: ArrayList<BaseErrorFieldErrorSerializer>? = null
}
