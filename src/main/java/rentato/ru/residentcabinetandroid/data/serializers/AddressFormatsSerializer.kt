/*
 * Gson holder for several preformatted renderings of one address, named by where the string starts
 * or ends. Every field stays null when its key is absent.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as JsonFieldName

class AddressFormatsSerializer {

    @JsonFieldName("all")
    var all: String? = null

    @JsonFieldName("finishing_with_street")
    var finishingWithStreet: String? = null

    @JsonFieldName("finishing_with_village")
    var finishingWithVillage: String? = null

    @JsonFieldName("starting_with_street")
    var startingWithStreet: String? = null

    @JsonFieldName("street_only")
    var streetOnly: String? = null
}
