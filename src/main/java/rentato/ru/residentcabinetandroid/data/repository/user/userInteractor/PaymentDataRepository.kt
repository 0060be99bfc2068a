/*
 * Declares the payment contract: due-day, reading-day, receipt-day and period queries, current
 * debt, success and in-processing markers with paired setters, per-account checks for
 * payment-method availability, a UIP subtraction flag and resetting the default payment method.
 */
package rentato.ru.residentcabinetandroid.data.repository.user.userInteractor

interface PaymentDataRepository {

    fun getFullFinalPaymentDay(): String?
    fun getFinalPaymentDay(): Int
    fun getCurrentDebt(): Double
    fun getActualPeriod(): String
    fun isSuccessPayment(): Boolean
    fun setPaymentSuccess(value: Boolean)
    fun isSuccessPaymentToSettings(): Boolean
    fun setPaymentSuccessToSettings(value: Boolean)
    fun setPaymentInProcessing(value: Double)
    fun getPaymentInProcessing(): Double
    fun isParticularlyPaymentAvailable(): Boolean
    fun isSbpPayAvailableOnThisAccount(): Boolean
    fun isGooglePayAvailableOnThisAccount(): Boolean
    fun isSubtractUIP(): Boolean
    fun setSubtractUIP(value: Boolean)
    fun getFinalReadingDay(): Int
    fun getNewReceiptDay(): Int
    fun setDefaultPaymentMethod()
}
