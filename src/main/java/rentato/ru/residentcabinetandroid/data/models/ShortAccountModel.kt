package rentato.ru.residentcabinetandroid.data.models

import rentato.ru.residentcabinetandroid.common.enums.UserRoleEnum

/**
 * An address in the address picker: enough of an account to name it and mark it.
 */
data class ShortAccountModel(
    val uid: String,
    val type: String,
    val buildingType: Int,
    val premise: PremiseModel?,
    val addressFormatModel: AddressFormatModel?,
    val isImported: Boolean,
    val isViewed: Boolean = true,
    val role: UserRoleEnum
)
