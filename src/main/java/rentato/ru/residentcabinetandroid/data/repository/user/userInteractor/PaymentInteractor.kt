/*
 * Exposes the payment operations as one-line delegations to the PaymentDataRepository given in the
 * constructor, adding no logic, caching or state, so every result, fallback and side effect comes
 * from the repository implementation.
 */
package rentato.ru.residentcabinetandroid.data.repository.user.userInteractor

class PaymentInteractor(private val repository: PaymentDataRepository) {
	fun getActualPeriod(): String = repository.getActualPeriod()
	fun getCurrentDebt(): Double = repository.getCurrentDebt()
	fun getFinalPaymentDay(): Int = repository.getFinalPaymentDay()
	fun getFinalReadingDay(): Int = repository.getFinalReadingDay()
	fun getFullFinalPaymentDay(): String? = repository.getFullFinalPaymentDay()
	fun getNewReceiptDay(): Int = repository.getNewReceiptDay()
	fun getPaymentInProcessing(): Double = repository.getPaymentInProcessing()
	fun isGooglePayAvailableOnThisAccount(): Boolean = repository.isGooglePayAvailableOnThisAccount()
	fun isParticularlyPaymentAvailable(): Boolean = repository.isParticularlyPaymentAvailable()
	fun isSbpPayAvailableOnThisAccount(): Boolean = repository.isSbpPayAvailableOnThisAccount()
	fun isSubtractUIP(): Boolean = repository.isSubtractUIP()
	fun isSuccessPayment(): Boolean = repository.isSuccessPayment()
	fun isSuccessPaymentToSettings(): Boolean = repository.isSuccessPaymentToSettings()
	/**
	 * With PaymentDataRepositoryImpl, this writes the Google Pay and SBP toggles into
	 * PreferenceRepository rather than returning anything.
	 */
	fun setDefaultPaymentMethod() = repository.setDefaultPaymentMethod()
	fun setPaymentInProcessing(paymentInProcessing: Double) = repository.setPaymentInProcessing(paymentInProcessing)
	/**
	 * With PaymentDataRepositoryImpl, passing true also sets the settings flag, which only
	 * setPaymentSuccessToSettings can clear.
	 */
	fun setPaymentSuccess(isSuccessPayment: Boolean) = repository.setPaymentSuccess(isSuccessPayment)
	fun setPaymentSuccessToSettings(isSuccessPaymentToSettings: Boolean) = repository.setPaymentSuccessToSettings(isSuccessPaymentToSettings)
	fun setSubtractUIP(isSubtract: Boolean) = repository.setSubtractUIP(isSubtract)
}
