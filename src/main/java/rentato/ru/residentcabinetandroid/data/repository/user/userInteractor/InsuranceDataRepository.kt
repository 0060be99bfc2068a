/*
 * Declares the insurance contract for the current account. It adds or removes the insurance price
 * on the first receipt, and reads or writes the insurance model with its subtract, add,
 * actual-price and switch flags.
 */
package rentato.ru.residentcabinetandroid.data.repository.user.userInteractor

import rentato.ru.residentcabinetandroid.data.models.InsuranceModel

interface InsuranceDataRepository {
    fun addToReceiptField(insurancePrice: Double)
    fun subtractReceiptField(insurancePrice: Double)
    fun isLocalChangesInsurance(): Boolean

    // InsuranceModel
    fun getInsurance(): InsuranceModel?
    fun updateInsurance(new: InsuranceModel)
    fun isSubtractDept(): Boolean?
    fun isAddDept(): Boolean?
    fun setSubtractDept(state: Boolean)
    fun setAddDept(state: Boolean)
    fun getInsuranceActualPrice(): Double?
    fun setInsuranceActualPrice(value: Double?)
    fun setInsuranceActualSwitch(value: Boolean)
    fun getInsuranceActualSwitch(): Boolean
}
