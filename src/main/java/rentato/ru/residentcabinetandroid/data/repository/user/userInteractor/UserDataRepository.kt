/*
 * Declares the contract for user and account data that UserInteractor forwards to, and through it
 * the reads of current and detail accounts that PaymentDataRepositoryImpl depends on. Most getters
 * return nullable types, so callers must handle the case where no user or account is loaded.
 */
package rentato.ru.residentcabinetandroid.data.repository.user.userInteractor

import rentato.ru.residentcabinetandroid.data.models.AccountModel
import rentato.ru.residentcabinetandroid.data.models.AgreementStatusModel
import rentato.ru.residentcabinetandroid.data.models.MeterUiModel
import rentato.ru.residentcabinetandroid.data.models.NewUserModel
import rentato.ru.residentcabinetandroid.data.models.SmallAccountModel
import rentato.ru.residentcabinetandroid.data.models.notifications.model.AccountNotificationsModel
import rentato.ru.residentcabinetandroid.data.models.verification.ConfidantsModel
import rentato.ru.residentcabinetandroid.data.serializers.NewUserSerializer
import rentato.ru.residentcabinetandroid.data.serializers.UpdateUserName

interface UserDataRepository {

	fun getUser(): NewUserModel?
	fun clearUserData()
	/**
	 * The returned list is nullable, so callers cannot assume a list comes back after a deletion.
	 */
	fun deleteAccountLocally(uid: String): ArrayList<SmallAccountModel>?
	fun findFirstMobileAccount(): SmallAccountModel?
	fun getAccountByUid(uid: String?): SmallAccountModel?
	fun getAccountType(): String?
	fun getAccounts(): ArrayList<SmallAccountModel>?
	fun getAgreementStatus(): AgreementStatusModel?
	fun getConfidants(uid: String): ArrayList<ConfidantsModel>?
	fun getCurrentAccount(): SmallAccountModel?
	fun getCurrentAccountId(): String?
	fun getDetailAccount(): AccountModel?
	fun getFullName(isTitle: Boolean = true, isMustBeNotEmpty: Boolean = false): String
	fun getUID(): String?
	fun haveAccounts(): Boolean
	fun haveBuildingVerificationEnabled(): Boolean
	fun isDataPrefilled(): Boolean
	fun isDemoAccount(): Boolean
	fun isFullNamePresent(): Boolean
	fun isMoeAccount(): Boolean
	fun isMultiAlarm(): Boolean
	fun isRentAvailable(): Boolean
	fun isViewedVerification(): Boolean
	fun isVirtualAccount(): Boolean
	fun isVirtualOrDemo(): Boolean
	fun saveAgreementStatus(model: AgreementStatusModel?)
	/**
	 * The parameter is nullable, so an implementation must decide what a null status means.
	 */
	fun saveDataPrefilledStatus(isDataPrefilled: Boolean?)
	fun saveNewNameUser(userName: UpdateUserName)
	fun saveUploadedMeter(meter: MeterUiModel)
	fun setCurrentAccountInsurancePrice(insurance: Double)
	fun setDetailAccountInsurancePrice(insurance: Double)
	fun setEpdState(isOneManagementCompanyMode: Boolean)
	fun setInsuranceActualSwitch(isActual: Boolean)
	fun setNewEmergencyNotification(notification: AccountNotificationsModel)
	fun setReservedViewed(isViewed: Boolean)
	fun updateConfidants(uid: String, confidants: ArrayList<ConfidantsModel>)
	/**
	 * This replaces the model that getDetailAccount returns, which is where the receipts and
	 * pay-availability flags used by PaymentDataRepositoryImpl come from.
	 */
	fun updateDetailAccount(detailAccountModel: AccountModel)
	fun updateOfflineAccount(serializer: NewUserSerializer)
	fun updateUser(user: NewUserModel)

}
