/*
 * ReceiptModel holds one billing period's amounts and flags and derives two insurance-adjusted
 * figures from them. Both computed properties read the current insurance offer and the
 * actual-switch from InsuranceInteractor. chargeIncludeInsurance only reads, while
 * debtIncludeInsurance also writes its results to InsuranceInteractor and UserInteractor and may
 * change debt, isActual and setNotActual. Because of these writes, repeated reads of
 * debtIncludeInsurance can return different values: the subtract and add flags it sets steer the
 * next read into an early branch. A Koin context must be started before either property is read,
 * since both resolve injected interactors.
 */
package rentato.ru.residentcabinetandroid.data.models

import android.util.Log

import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceInteractor
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.PaymentInteractor
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Only the constructor properties take part in equals, hashCode, toString and copy; the
 * interactors declared in the body do not, and each copy resolves its own.
 */
data class ReceiptModel(var period: String = "",
                   var month: String = "",
                   var total: Double = 0.0,
                   var debt: Double? = null,
                   var penalty: Double = 0.0,
                   var subsidy: Double = 0.0,
                   var charge: Double = 0.0,
                   var chargeCorrect: Double = 0.0,
                   var incomingBalance: Double = 0.0,
                   var paid: Double = 0.0,
                   var payment: Double = 0.0,
                   var serviceProviders: ArrayList<ServiceProviderModel> = arrayListOf(),
                   var additionalServices: ArrayList<TurnoverModel>? = arrayListOf(),
                   var isActual: Boolean = false,
                   var insuranceEnabled: Boolean = true,
                   var insuranceServiceCode: String? = null,
                   var insuranceShown: Boolean = false,
                   var turnoverGroups: ArrayList<TurnoverGroupModel> = arrayListOf(),
                   var finalPrice: Double = 0.0,
                   var isLocalChangesInsurance: Boolean = false,
                   var setNotActual: Boolean = false,
                   var isLast: Boolean = false,
                   var isSubstractUIP: Boolean = false) : KoinComponent {

    /**
     * Resolved lazily on first access, so constructing or copying the model performs no Koin
     * lookup.
     */
    private val insuranceInteractor: InsuranceInteractor by inject()
    private val paymentInteractor: PaymentInteractor by inject()
    private val userInteractor: UserInteractor by inject()

    val chargeIncludeInsurance: Double
        get() {
            // Read once per access, so all the conditions below test the same insurance snapshot.
            val insuranceModel = insuranceInteractor.getInsurance()
            var answer: Double? = null
            if ((isActual || isLast) && debt != null && debt!! >= 0 && insuranceModel != null && insuranceModel.is_active && !insuranceInteractor.getInsuranceActualSwitch() && insuranceModel.state == 0) {
                // Reached when debt is zero or positive; the price is taken off the charge, e.g.
                // charge 1500 and price 200 give 1300.
                val price = insuranceModel.price!!
                answer = charge - price

            } else if ((isActual || isLast) && debt != null && debt!! < 0 && paymentInteractor.getPaymentInProcessing() > 0 && insuranceModel != null && insuranceModel.is_active && !insuranceInteractor.getInsuranceActualSwitch() && insuranceModel.state == 0) {
                // Negative debt needs at least one payment in processing for this branch, but the
                // result is the same charge minus price.
                val price = insuranceModel.price!!
                answer = charge - price
            } else if ((isActual || isLast) && debt != null && insuranceModel != null && insuranceModel.is_active && !insuranceInteractor.getInsuranceActualSwitch() && insuranceModel.state == 0) {
                // This condition accepts any non-null debt, so it covers every case where the two
                // branches above fail only on their debt or processing checks.
                val price = insuranceModel.price!!
                answer = charge - price
            }
            // With no matching branch, such as a period neither actual nor last, or the switch on,
            // the plain charge is returned.
            return answer ?: charge
        }

    /**
     * Debt adjusted by the insurance price. Also pushes the resulting amounts to the
     * interactors and may change [debt], [isActual] and [setNotActual].
     */
    val debtIncludeInsurance: Double
        get() {
            // The price stays null when there is no insurance offer; the branches that use it with
            // a non-null assertion first require an offer.
            val insuranceModel = insuranceInteractor.getInsurance()
            val price = insuranceModel?.price
            var answer: Double? = null
            // Subtract mode: the receipt is actual, debt is non-negative, insurance is active in
            // state 0 and the switch is off.
            if (isActual && debt != null && debt!! >= 0 && insuranceModel != null && insuranceModel.is_active && !insuranceInteractor.getInsuranceActualSwitch() && insuranceModel.state == 0) {
                // Once a subtraction has been recorded, the debt is returned as it stands, so
                // repeated reads do not take the price off twice.
                if (insuranceInteractor.isSubtractDept()) {
                    Log.d("INSURANCE_EVENT", "2 debt -> $debt")
                    if (debt!! <= 0) {
                        Log.d("INSURANCE_EVENT", "2.1 debt -> $debt")
                        return 0.0
                    }
                    Log.d("INSURANCE_EVENT", "2.2 debt -> $debt")
                    userInteractor.setCurrentAccountInsurancePrice(debt!!)
                    userInteractor.setDetailAccountInsurancePrice(debt!!)
                    return debt!!
                }
                // Debt at or below the price is zeroed first: debt 150 with price 200 gives 0 -
                // 200 = -200, while debt 500 gives 300.
                if (price != null && debt!! <= price && insuranceModel.state == 0) {
                    debt = 0.0
                }
                answer = debt!! - insuranceModel.price!!
                insuranceInteractor.setInsuranceActualPrice(answer)
                userInteractor.setDetailAccountInsurancePrice(answer)
                // A result of exactly zero marks the receipt not actual and sets setNotActual,
                // which routes later reads into the setNotActual branches below.
                if (answer == 0.0) {
                    isActual = false
                    setNotActual = true
                }
                // Records that the price was subtracted, so the next read takes the early return
                // above; clearing the add flag lets add mode run again.
                insuranceInteractor.setSubtractDept(true)
                insuranceInteractor.setAddDept(false)
                Log.d("INSURANCE_EVENT", "1 debt -> $debt")
                userInteractor.setCurrentAccountInsurancePrice(answer)

            } else if (isActual && debt != null && debt!! >= 0 && insuranceModel != null && insuranceModel.is_active && insuranceInteractor.getInsuranceActualSwitch() && insuranceModel.state == 0) {
                // Add mode, entered when the switch is on; if the price was already added, the
                // current debt is reported unchanged.
                if (insuranceInteractor.isAddDept()) {
                    Log.d("INSURANCE_EVENT", "4 debt -> $debt")
                    userInteractor.setCurrentAccountInsurancePrice(debt!!)
                    userInteractor.setDetailAccountInsurancePrice(debt!!)
                    answer = debt!!
                } else {
                    if (price != null && debt!! <= price && insuranceModel.state == 0) {
                        debt = 0.0
                    }
                    // Debt 500 with price 200 gives 700; debt 150 is first zeroed and gives 200.
                    answer = insuranceModel.price!! + debt!!
                    insuranceInteractor.setInsuranceActualPrice(answer)
                    userInteractor.setDetailAccountInsurancePrice(answer)
                    if (answer == 0.0) {
                        isActual = false
                        setNotActual = true
                    }
                    // Mirrors the flag update in subtract mode, so the next read in add mode takes
                    // the early branch above.
                    insuranceInteractor.setSubtractDept(false)
                    insuranceInteractor.setAddDept(true)
                    Log.d("INSURANCE_EVENT", "3 debt -> $answer")
                    userInteractor.setCurrentAccountInsurancePrice(answer)

                }
            } else if (setNotActual && !isActual && insuranceModel != null && insuranceModel.is_active && insuranceInteractor.getInsuranceActualSwitch() && insuranceModel.state == 0) {
                // An earlier zero result cleared isActual; with the switch now on, the receipt
                // becomes actual again.
                isActual = true
                // Only the last receipt adds the price to its debt; other receipts report their
                // debt, zeroed when at or below the price.
                if (isLast) {
                    Log.d("INSURANCE_EVENT", "5 debt -> $debt")
                    if (price != null && debt!! <= price && insuranceModel.state == 0) {
                        debt = 0.0
                    }
                    userInteractor.setCurrentAccountInsurancePrice(debt!! + insuranceModel.price!!)
                    userInteractor.setDetailAccountInsurancePrice(debt!! + price!!)
                    answer = debt!! + insuranceModel.price!!
                } else {
                    if (price != null && debt!! <= price) {
                        debt = 0.0
                    }
                    insuranceInteractor.setInsuranceActualPrice(debt!!)
                    Log.d("INSURANCE_EVENT", "6 debt -> $debt")
                    userInteractor.setCurrentAccountInsurancePrice(debt!!)
                    userInteractor.setDetailAccountInsurancePrice(debt!!)
                    answer = debt!!

                }

            } else if (setNotActual && isActual && insuranceModel != null && insuranceModel.is_active && insuranceInteractor.getInsuranceActualSwitch() && insuranceModel.state == 0) {
                // Receipt already restored to actual: the debt is reported without adding the
                // price.
                if (price != null && debt!! <= price && insuranceModel.state == 0) {
                    debt = 0.0
                }
                Log.d("INSURANCE_EVENT", "7 debt -> $debt")
                insuranceInteractor.setInsuranceActualPrice(debt!!)
                userInteractor.setDetailAccountInsurancePrice(debt!!)
                userInteractor.setCurrentAccountInsurancePrice(debt!!)
                answer = debt!!
            } else if (setNotActual) {
                // Any other case with setNotActual set reports zero to both accounts.
                Log.d("INSURANCE_EVENT", "8 debt -> $debt")
                userInteractor.setDetailAccountInsurancePrice(0.0)
                userInteractor.setCurrentAccountInsurancePrice(0.0)
                answer = 0.0

            } else if (isActual && isLast && debt != null && debt!! == 0.0 && insuranceModel != null && insuranceModel.is_active && insuranceInteractor.getInsuranceActualSwitch() && insuranceModel.state == 0) {

                // The last receipt has zero debt and the switch is on, so the amount owed is the
                // insurance price alone.
                insuranceInteractor.setInsuranceActualPrice(insuranceModel.price!!)
                Log.d("INSURANCE_EVENT", "9 debt -> $debt")
                userInteractor.setCurrentAccountInsurancePrice(insuranceModel.price!!)
                userInteractor.setDetailAccountInsurancePrice(insuranceModel.price!!)
                answer = insuranceModel.price

            } else {

                // Fallback branch: a last receipt always becomes actual here, which also makes the
                // isActual check below pass.
                if (isLast) {
                    isActual = true
                }
                // Unknown debt yields zero without writing to any interactor.
                if (debt == null) {
                    return 0.0
                }
                // Overpayment with the switch on: debt -100 and price 200 report 200 and reset
                // debt to 0.
                if (debt!! < 0 && insuranceModel != null && insuranceModel.is_active && insuranceInteractor.getInsuranceActualSwitch() && insuranceModel.state == 0) {
                    Log.d("INSURANCE_EVENT", "10 debt -> $debt")
                    userInteractor.setCurrentAccountInsurancePrice(insuranceModel.price!!)
                    userInteractor.setDetailAccountInsurancePrice(insuranceModel.price!!)
                    answer = insuranceModel.price
                    debt = 0.0

                } else {
                    // As in the branches above, debt at or below the price is zeroed, but only
                    // when an active offer in state 0 exists.
                    if (price != null && debt!! <= price && insuranceModel != null && insuranceModel.state == 0 && insuranceModel.is_active) {
                        debt = 0.0

                    }

                    // Only actual receipts push their debt to the interactors; others just return
                    // it.
                    if (isActual) {
                        insuranceInteractor.setInsuranceActualPrice(debt!!)
                        userInteractor.setCurrentAccountInsurancePrice(debt!!)
                        userInteractor.setDetailAccountInsurancePrice(debt!!)
                    }
                    Log.d("INSURANCE_EVENT", "11 debt -> $debt")
                    answer = debt!!
                }
            }
            // Every branch that reaches this line has assigned answer.
            return answer!!
        }
}
