/*
 * Reads a premise's id, user name, address and number from JSON; toModel copies them into a
 * PremiseModel.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import rentato.ru.residentcabinetandroid.data.models.PremiseModel
import com.google.gson.annotations.SerializedName as JsonFieldName

class PremiseSerializer {
    @JsonFieldName("_uid")
    var uid: String? = null
    @JsonFieldName("user_premise_name")
    var premiseName: String? = null

    @JsonFieldName("address")
    var address: String? = null
    @JsonFieldName("number")
    var number: String? = null

    /**
     * Builds a fresh PremiseModel on each call, replacing each null field with an empty string;
     * premiseName becomes the model's name.
     */
    fun toModel(): PremiseModel {
        val model = PremiseModel()
        model.uid = this.uid ?: ""
        model.name = this.premiseName ?: ""
        model.address = address ?: ""
        model.number = number ?: ""
        return model
    }
}
