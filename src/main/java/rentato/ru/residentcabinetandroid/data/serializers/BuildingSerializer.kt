/*
 * Maps a building JSON object onto mutable properties; b_2 is the SerializedName annotation, so
 * each property reads the snake_case key named in it.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as b_2
import java.util.ArrayList

class BuildingSerializer {
    @b_2("building_type")
    var buildingType: Int? = null

    @b_2("contact_center_phone")
    var contactCenterPhone: String? = null

    @b_2("id")
    var id: String? = null

    @b_2("is_marketplace_available")
    var isMarketplaceAvailable: Boolean = false

    @b_2("is_verification_enabled")
    var isVerificationEnabled: Boolean = false

    @b_2("geo_location")
    var location: ArrayList<Double>? = null

    @b_2("type")
    var type: Int? = null

    @b_2("_uid")
    var uid: String? = null

    /**
     * Starts as an empty string rather than null, so a missing key leaves an empty address.
     */
    @b_2("address")
    var address: String? = ""

    @b_2("address_formats")
    var addressFormats: AddressFormatsSerializer = AddressFormatsSerializer()
}
