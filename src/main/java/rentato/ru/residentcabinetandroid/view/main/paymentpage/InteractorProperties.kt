/*
 * Kotlin extension properties over three interactors and the receipt model, each forwarding to one
 * getter or setter on every access, so nothing is stored here and every read returns what the
 * receiver gives at that moment. The ones declared with val have no setter, so a name such as
 * finalPaymentDay can only be read through this file.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage

import rentato.ru.residentcabinetandroid.data.models.AccountModel
import rentato.ru.residentcabinetandroid.data.models.InsuranceModel
import rentato.ru.residentcabinetandroid.data.models.ReceiptModel
import rentato.ru.residentcabinetandroid.data.models.SmallAccountModel
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceInteractor
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.PaymentInteractor
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor

/*
 * The payment screens read the interactors' state as properties; these are the interactors'
 * getters and setters under those names.
 */

val InsuranceInteractor.insurance: InsuranceModel? get() = getInsurance()

/**
 * Assigning insuranceActualSwitch = true runs setInsuranceActualSwitch(true) on the receiver, with
 * no check or conversion in between.
 */
var InsuranceInteractor.insuranceActualSwitch: Boolean
    get() = getInsuranceActualSwitch()
    set(value) = setInsuranceActualSwitch(value)

var InsuranceInteractor.isSubtractDept: Boolean
    get() = isSubtractDept()
    set(value) = setSubtractDept(value)

var InsuranceInteractor.isAddDept: Boolean
    get() = isAddDept()
    set(value) = setAddDept(value)

/**
 * The Double passes through as given; no rounding happens here.
 */
var PaymentInteractor.paymentInProcessing: Double
    get() = getPaymentInProcessing()
    set(value) = setPaymentInProcessing(value)

var PaymentInteractor.isSubtractUIP: Boolean
    get() = isSubtractUIP()
    set(value) = setSubtractUIP(value)

val PaymentInteractor.finalPaymentDay: Int get() = getFinalPaymentDay()

val PaymentInteractor.newReceiptDay: Int get() = getNewReceiptDay()

val PaymentInteractor.isGooglePayAvailableOnThisAccount: Boolean get() = isGooglePayAvailableOnThisAccount()

val PaymentInteractor.isSbpPayAvailableOnThisAccount: Boolean get() = isSbpPayAvailableOnThisAccount()

val UserInteractor.currentAccount: SmallAccountModel? get() = getCurrentAccount()

val UserInteractor.detailAccount: AccountModel? get() = getDetailAccount()

/**
 * actual and last are second names for the receipt's isActual and isLast, so reading or writing
 * either name touches the same field.
 */
var ReceiptModel.actual: Boolean
    get() = isActual
    set(value) {
        isActual = value
    }

var ReceiptModel.last: Boolean
    get() = isLast
    set(value) {
        isLast = value
    }

/**
 * Reads go to isSuccessPayment() and writes to setPaymentSuccess(), two differently named methods
 * of the same interactor.
 */
var PaymentInteractor.paymentSuccess: Boolean
    get() = isSuccessPayment()
    set(value) = setPaymentSuccess(value)
