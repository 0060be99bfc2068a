package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class BuildingSerializer {
    @SerializedName("building_type")
    var buildingType: Int? = null

    @SerializedName("contact_center_phone")
    var contactCenterPhone: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("is_marketplace_available")
    var isMarketplaceAvailable: Boolean = false

    @SerializedName("is_verification_enabled")
    var isVerificationEnabled: Boolean = false

    /**
     * Stays null until a list is assigned.
     */
    @SerializedName("geo_location")
    var location: ArrayList<Double>? = null

    @SerializedName("type")
    var type: Int? = null

    @SerializedName("_uid")
    var uid: String? = null

    /**
     * The address defaults to an empty string rather than null, but the type stays nullable so
     * null can still be assigned.
     */
    @SerializedName("address")
    var address: String? = ""

    /**
     * Starts as a fresh AddressFormatsSerializer, so readers need no null check unless null is
     * assigned.
     */
    @SerializedName("address_formats")
    var addressFormats: AddressFormatsSerializer = AddressFormatsSerializer()
}
