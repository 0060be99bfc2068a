package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

/**
 * Each field holds the same address in a different layout and may be null on its own.
 */
class AddressFormatsSerializer {

    @SerializedName("all")
    var all: String? = null

    @SerializedName("finishing_with_street")
    var finishingWithStreet: String? = null

    @SerializedName("finishing_with_village")
    var finishingWithVillage: String? = null

    @SerializedName("starting_with_street")
    var startingWithStreet: String? = null

    @SerializedName("street_only")
    var streetOnly: String? = null
}
