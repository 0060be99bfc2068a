/*
 * Bundles an account's uid, type, premise, address formats and role in a read-only data class.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import rentato.ru.residentcabinetandroid.common.enums.UserRoleEnum

/**
 * Unlike its neighbours, it has no SerializedName keys on any property.
 */
data class OfflineAccountSerializer(
    val uid: String,
    val type: String,
    val buildingType: Int?,
    val emergencyPhone: String?,
    val premise: PremiseSerializer?,
    val addressFormats: AddressFormatsSerializer?,
    val isImported: Boolean,
    val role: UserRoleEnum
)
