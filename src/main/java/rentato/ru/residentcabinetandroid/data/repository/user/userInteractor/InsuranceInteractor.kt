/*
 * Passes each insurance call through to the InsuranceDataRepository it is constructed with, adding
 * no state or logic of its own. The only change is in isSubtractDept and isAddDept, which turn a
 * null answer from the repository into false. Receipt changes, flag setters, the actual price and
 * the switch go straight to the repository. Any state condition and call order they depend on are
 * therefore the repository's.
 */
package rentato.ru.residentcabinetandroid.data.repository.user.userInteractor

import rentato.ru.residentcabinetandroid.data.models.InsuranceModel

class InsuranceInteractor(private val repository: InsuranceDataRepository) {

    fun addToReceiptField(insurancePrice: Double) {
        repository.addToReceiptField(insurancePrice)
    }

    fun isLocalChangesInsurance(): Boolean {
        return repository.isLocalChangesInsurance()
    }

    fun getInsurance(): InsuranceModel? {
        return repository.getInsurance()
    }

    fun updateInsurance(new: InsuranceModel) {
        repository.updateInsurance(new)
    }

    fun isSubtractDept(): Boolean {
        return repository.isSubtractDept() ?: false
    }

    fun setSubtractDept(state: Boolean) {
        repository.setSubtractDept(state)
    }

    fun subtractReceiptField(insurancePrice: Double) {
        repository.subtractReceiptField(insurancePrice)
    }

    fun isAddDept(): Boolean {
        return repository.isAddDept() ?: false
    }

    fun setAddDept(state: Boolean) {
        repository.setAddDept(state)
    }

    fun getInsuranceActualPrice(): Double? {
        return repository.getInsuranceActualPrice()
    }

    fun setInsuranceActualPrice(value: Double?) {
        repository.setInsuranceActualPrice(value)
    }

    fun setInsuranceActualSwitch(value: Boolean) {
        repository.setInsuranceActualSwitch(value)
    }

    fun getInsuranceActualSwitch(): Boolean {
        return repository.getInsuranceActualSwitch()
    }

}
