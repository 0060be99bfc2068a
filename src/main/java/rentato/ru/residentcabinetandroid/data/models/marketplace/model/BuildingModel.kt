/*
 * Mutable holder for a building's identifiers, address, coordinates and marketplace and
 * verification flags.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.model

import rentato.ru.residentcabinetandroid.data.serializers.AddressFormatsSerializer

/**
 * Only buildingType and the two flags are non-null; addressFormats falls back to a new
 * AddressFormatsSerializer() when omitted.
 */
data class BuildingModel (
    var id:String?,
    var uid:String?,
    var type:Int?,
    var buildingType:Int,
    var address: String?,
    var location: ArrayList<Double>?,
    var addressFormats: AddressFormatsSerializer = AddressFormatsSerializer(),
    var isMarketplaceAvailable:Boolean,
    var isVerificationEnabled:Boolean,
    var contactCenterPhone:String?
)
