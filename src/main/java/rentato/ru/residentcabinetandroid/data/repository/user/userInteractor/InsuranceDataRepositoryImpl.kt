/*
 * Applies and reverts an insurance price on the user's account data, and exposes the insurance
 * model's flags. Both receipt methods act only when the insurance state is 0. They rewrite the
 * charge and total of the detail account's first receipt, and the insurance price of the current
 * account; both accounts come from the injected UserInteractor. The add and subtract flags are set
 * through the injected InsuranceInteractor, which forwards to an InsuranceDataRepository.
 * Subtracting also clears the active switch, so a second subtract is skipped until the switch is
 * set to true again.
 */
package rentato.ru.residentcabinetandroid.data.repository.user.userInteractor

import android.util.Log
import rentato.ru.residentcabinetandroid.data.models.InsuranceModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Класс для взаимодействия со страхованием для юзкейсов
 */
class InsuranceDataRepositoryImpl : InsuranceDataRepository, KoinComponent {

    /**
     * Source of two accounts: the current account, whose insurance model the getters and setters
     * read, and the detail account, whose first receipt holds charge, total and debt.
     */
    private val user: UserInteractor by inject()
    private val insuranceInteractor: InsuranceInteractor by inject()

    override fun getInsurance(): InsuranceModel? {
        return user.getCurrentAccount()?.insurance
    }

    /**
     * Обновление данных страхования у текущего ЛС
     */
    override fun updateInsurance(new: InsuranceModel) {
        user.getCurrentAccount()?.insurance = new
    }

    override fun addToReceiptField(insurancePrice: Double) {
        // Nothing changes unless insurance exists with state 0; a missing current account or
        // insurance also skips the whole method.
        if (getInsurance()?.state == 0) {
            val currentAccount = user.getDetailAccount()
            val currentAccountUtilityReceipt = currentAccount?.receipts?.firstOrNull()
            currentAccountUtilityReceipt?.isLocalChangesInsurance = true

            val tempCharge = currentAccountUtilityReceipt?.charge
            val detailAccount = user.getCurrentAccount()
            val debtIncludeInsuranceData = detailAccount?.debt
            val tempTotal = currentAccountUtilityReceipt?.total

            // Задолженность, не превышающая стоимость страховки, считается нулевой
            var newDept: Double? = null
            if (debtIncludeInsuranceData != null) {
                newDept =
                    if (debtIncludeInsuranceData <= insurancePrice) {
                        0.0
                    } else {
                        debtIncludeInsuranceData
                    }
            }

            if (newDept != null) {
                // Example with price 300: debt 500 gives 800; debt 200 was zeroed above, so the
                // result is just 300. A null debt skips this block entirely.
                val mutableNewDept = if (newDept <= 0.0) insurancePrice else newDept + insurancePrice
                Log.d("INSURANCE_EVENT", "addToReceiptField \ngetDebtIncludeInsurance() -> $newDept, newDept -> $mutableNewDept")
                // Stores the detail receipt's debt as the actual price; a null debt leaves the
                // previous value, as setInsuranceActualPrice ignores null.
                setInsuranceActualPrice(user.getDetailAccount()?.receipts?.firstOrNull()?.debt)
                insuranceInteractor.setSubtractDept(false)
                insuranceInteractor.setAddDept(true)
                user.setCurrentAccountInsurancePrice(mutableNewDept)
            }

            if (tempCharge != null) {
                // When charge plus price is exactly 0.0, as with charge -300 and price 300, the
                // charge is set to the price instead of the sum.
                if (tempCharge.plus(insurancePrice) == 0.0) {
                    user.getDetailAccount()?.receipts?.get(0)?.charge = insurancePrice
                } else {
                    user.getDetailAccount()?.receipts?.get(0)?.charge = tempCharge.plus(insurancePrice)
                }
            }

            if (tempTotal != null) {
                user.getDetailAccount()?.receipts?.get(0)?.total = tempTotal.plus(insurancePrice)
            }
        }
    }

    override fun subtractReceiptField(insurancePrice: Double) {
        if (getInsurance()?.state == 0) {
            // The switch reads true when no insurance exists. It is cleared at the end of this
            // method, so any subtract call after the first returns here.
            if (!getInsuranceActualSwitch()) return

            val currentAccount = user.getDetailAccount()
            val currentAccountUtilityReceipt = currentAccount?.receipts?.firstOrNull()
            currentAccountUtilityReceipt?.isLocalChangesInsurance = false

            val detailAccount = user.getCurrentAccount()
            val debtIncludeInsuranceData = detailAccount?.debt
            val tempCharge = currentAccountUtilityReceipt?.charge
            val tempTotal = currentAccountUtilityReceipt?.total

            if (debtIncludeInsuranceData != null) {
                // Clamped at zero: debt 800 minus 300 gives 500, debt 200 minus 300 gives 0.
                // Unlike add, both the current and detail account prices are written.
                var temp = debtIncludeInsuranceData - insurancePrice
                Log.d("INSURANCE_EVENT", "subtractReceiptField \ngetDebtIncludeInsurance() -> $debtIncludeInsuranceData, newDept -> $temp")
                if (temp <= 0.0) {
                    temp = 0.0
                }
                insuranceInteractor.setSubtractDept(true)
                insuranceInteractor.setAddDept(false)
                user.setCurrentAccountInsurancePrice(temp)
                user.setDetailAccountInsurancePrice(temp)
                insuranceInteractor.setInsuranceActualSwitch(false)
            }
            // Charge and total are reduced by the price without clamping, so they can drop below
            // zero.
            if (tempCharge != null) {
                user.getDetailAccount()?.receipts?.get(0)?.charge = tempCharge.minus(insurancePrice)
            }
            if (tempTotal != null) {
                user.getDetailAccount()?.receipts?.get(0)?.total = tempTotal.minus(insurancePrice)
            }

        }
    }

    override fun isLocalChangesInsurance(): Boolean {
        return user.getDetailAccount()?.receipts?.firstOrNull()?.isLocalChangesInsurance ?: false
    }

    override fun isSubtractDept(): Boolean? {
        return getInsurance()?.isSubtract
    }

    override fun setSubtractDept(state: Boolean) {
        getInsurance()?.isSubtract = state
    }

    override fun isAddDept(): Boolean? {
        return getInsurance()?.isAddDebt
    }

    override fun setAddDept(state: Boolean) {
        getInsurance()?.isAddDebt = state
    }

    override fun getInsuranceActualSwitch(): Boolean {
        // Defaults to true when there is no current account or no insurance.
        return user.getCurrentAccount()?.insurance?.isActiveSwitch ?: true
    }

    override fun setInsuranceActualSwitch(value: Boolean) {
        getInsurance()?.isActiveSwitch = value
    }

    override fun getInsuranceActualPrice(): Double? {
        return getInsurance()?.actualPrice
    }

    override fun setInsuranceActualPrice(value: Double?) {
        // A null value is ignored, and the stored actual price is kept.
        if (value != null) {
            getInsurance()?.actualPrice = value
        }
    }
}
