/*
 * Answers payment questions such as the actual period, debt, deadline days and which pay options
 * are allowed by reading the current account and the detail account through an injected
 * UserInteractor, with a fixed fallback when either account or field is null. It also keeps two
 * in-memory payment-success flags, which setPaymentSuccess links so that a success also raises the
 * settings flag. setDefaultPaymentMethod turns the stored default pay method into Google Pay and
 * SBP toggles in PreferenceRepository.
 */
package rentato.ru.residentcabinetandroid.data.repository.user.userInteractor

import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PaymentDataRepositoryImpl: PaymentDataRepository, KoinComponent {
	/**
	 * Koin resolves this lazily on first use, so UserInteractor must be registered before any
	 * method here runs.
	 */
	private val user by inject<UserInteractor>()

	/**
	 * Both flags live only in this instance and start false whenever a new instance is created.
	 */
	private var isSuccessPayment = false
	private var isSuccessPaymentToSettings = false

	override fun getActualPeriod(): String {
		// Takes the first receipt with isActual set; it falls back to an empty string when there
		// is no detail account, no receipts list or no actual receipt.
		return user.getDetailAccount()?.receipts?.find { it.isActual }?.period ?: ""
	}

	override fun getCurrentDebt(): Double {
		return user.getDetailAccount()?.debt ?: 0.0
	}

	override fun getFinalPaymentDay(): Int {
		// The fallback of 10 applies only when there is no current account or the field is null.
		return user.getCurrentAccount()?.finalPaymentDay ?: 10
	}

	override fun getFinalReadingDay(): Int {
		return user.getCurrentAccount()?.finalReadingDay ?: 20
	}

	override fun getFullFinalPaymentDay(): String? {
		return user.getCurrentAccount()?.fullFinalPaymentDay
	}

	override fun isSubtractUIP(): Boolean {
		// Looks only at the first receipt; an empty receipts list returns false.
		return user.getDetailAccount()?.receipts?.firstOrNull()?.isSubstractUIP ?: false
	}

	override fun getNewReceiptDay(): Int {
		return user.getCurrentAccount()?.newReceiptDay ?: 10
	}

	override fun getPaymentInProcessing(): Double {
		// The current account wins, and the detail account is consulted only when the current
		// account or its value is null; for example, current null and detail 150.0 gives 150.0.
		return user.getCurrentAccount()?.userpaymentInProcessing
			?: user.getDetailAccount()?.userpaymentInProcessing
			?: 0.0
	}

	override fun isGooglePayAvailableOnThisAccount(): Boolean {
		return user.getDetailAccount()?.isGooglePayAvailable ?: false
	}

	override fun isParticularlyPaymentAvailable(): Boolean {
		return user.getDetailAccount()?.isPartialPayAvailable ?: false
	}


	override fun isSbpPayAvailableOnThisAccount(): Boolean {
		return user.getDetailAccount()?.isSbpPayAvailable ?: false
	}

	override fun isSuccessPayment(): Boolean {
		return isSuccessPayment
	}

	override fun isSuccessPaymentToSettings(): Boolean {
		return isSuccessPaymentToSettings
	}

	override fun setDefaultPaymentMethod() {
		// When there is no current account or no payMethodsAvailable, nothing happens and the
		// stored toggles are left untouched.
		user.getCurrentAccount()?.payMethodsAvailable?.let { availableMethods ->
				val defaultPayMethod = PreferenceRepository.defaultPayMethod
				// If the stored method is allowed but the detail account disallows it (for example
				// "google_pay" with isGooglePayAvailable false), or the method is none of the
				// three strings, no branch runs and both toggles keep their previous values.
				if (availableMethods.contains(defaultPayMethod)) {
					if (defaultPayMethod == "regular_pay") {
						PreferenceRepository.isGooglePayEnabled = false
						PreferenceRepository.isSbpPayEnabled = false
					} else if (defaultPayMethod == "google_pay" && isGooglePayAvailableOnThisAccount()) {
						PreferenceRepository.isGooglePayEnabled = true
						PreferenceRepository.isSbpPayEnabled = false
					} else if (defaultPayMethod == "sbp" && isSbpPayAvailableOnThisAccount()) {
						PreferenceRepository.isGooglePayEnabled = false
						PreferenceRepository.isSbpPayEnabled = true
					}
				} else {
					PreferenceRepository.isGooglePayEnabled = false
					PreferenceRepository.isSbpPayEnabled = false
				}
			}
	}

	override fun setPaymentInProcessing(paymentInProcessing: Double) {
		// Writing the same amount to both account objects keeps getPaymentInProcessing consistent
		// whichever source it reads; a missing account is skipped.
		user.getDetailAccount()?.userpaymentInProcessing = paymentInProcessing
		user.getCurrentAccount()?.userpaymentInProcessing = paymentInProcessing
	}

	override fun setPaymentSuccess(isSuccessPayment: Boolean) {
		// True also raises the settings flag, but false never lowers it: setPaymentSuccess(true)
		// then setPaymentSuccess(false) leaves isSuccessPayment false and
		// isSuccessPaymentToSettings true.
		if (isSuccessPayment) isSuccessPaymentToSettings = true
		this.isSuccessPayment = isSuccessPayment
	}

	override fun setPaymentSuccessToSettings(isSuccessPaymentToSettings: Boolean) {
		this.isSuccessPaymentToSettings = isSuccessPaymentToSettings
	}

	override fun setSubtractUIP(isSubtract: Boolean) {
		// Like isSubtractUIP, touches only the first receipt and does nothing on an empty list.
		user.getDetailAccount()?.receipts?.firstOrNull()?.isSubstractUIP = isSubtract
	}
}
