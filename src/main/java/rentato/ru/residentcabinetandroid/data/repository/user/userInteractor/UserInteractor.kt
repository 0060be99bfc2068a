/*
 * Wraps UserDataRepository so that each method is a single expression that forwards its arguments
 * and returns the repository's result, with no state, checks or conversion of its own. A few
 * methods use different names from the repository methods they call (clearUser, saveNewName,
 * updateMeterUploading), so a search by the repository's name will not find their callers.
 * PaymentDataRepositoryImpl injects this class and relies on getCurrentAccount and
 * getDetailAccount, so changes to those two affect every payment value.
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

/**
 * The repository comes in through the constructor, so whoever builds this class decides which
 * UserDataRepository implementation backs it.
 */
class UserInteractor(private val repository: UserDataRepository) {

		fun getUser(): NewUserModel? =  repository.getUser()
		/**
		 * This forwards to clearUserData under a different name.
		 */
		fun clearUser() = repository.clearUserData()
		fun deleteAccountLocally(uid: String): ArrayList<SmallAccountModel>? =
			repository.deleteAccountLocally(uid)
		fun findFirstMobileAccount(): SmallAccountModel? =
			repository.findFirstMobileAccount()
		/**
		 * This narrows the repository's nullable uid to non-null, so null can no longer be passed
		 * through this entry point.
		 */
		fun getAccountByUid(uid: String): SmallAccountModel? =
			repository.getAccountByUid(uid)
		fun getAccountType(): String? = repository.getAccountType()
		fun getAccounts(): ArrayList<SmallAccountModel>? = repository.getAccounts()
		fun getAgreementStatus(): AgreementStatusModel? = repository.getAgreementStatus()
		fun getConfidants(uid: String): ArrayList<ConfidantsModel>? =
			repository.getConfidants(uid)
		fun getCurrentAccount(): SmallAccountModel? = repository.getCurrentAccount()
		fun getCurrentAccountId(): String? = repository.getCurrentAccountId()
		fun getDetailAccount(): AccountModel? = repository.getDetailAccount()
		/**
		 * Both arguments are always passed explicitly, so on this path the defaults declared here
		 * apply and the interface's defaults are never used; the two pairs must be changed
		 * together to stay consistent.
		 */
		fun getFullName(isTitle: Boolean = true, isMustBeNotEmpty: Boolean = false): String =
		repository.getFullName(isTitle, isMustBeNotEmpty)
		fun getUID(): String? = repository.getUID()
		fun haveAccounts(): Boolean = repository.haveAccounts()
		fun haveBuildingVerificationEnabled(): Boolean =
			repository.haveBuildingVerificationEnabled()
		fun isDataPrefilled(): Boolean = 	repository.isDataPrefilled()
		fun isDemoAccount(): Boolean = repository.isDemoAccount()
		fun isFullNamePresent(): Boolean = repository.isFullNamePresent()
		fun isMoeAccount(): Boolean = repository.isMoeAccount()
		fun isMultiAlarm(): Boolean = repository.isMultiAlarm()
		fun isRentAvailable(): Boolean = repository.isRentAvailable()
		fun isViewedVerification(): Boolean = repository.isViewedVerification()
		fun isVirtualAccount(): Boolean = repository.isVirtualAccount()
		fun isVirtualOrDemo(): Boolean = repository.isVirtualOrDemo()
		fun saveAgreementStatus(model: AgreementStatusModel?) =
		repository.saveAgreementStatus(model)
		fun saveDataPrefilledStatus(isDataPrefilled: Boolean?) =
		repository.saveDataPrefilledStatus(isDataPrefilled)
		/**
		 * This forwards to saveNewNameUser under a different name.
		 */
		fun saveNewName(model: UpdateUserName) = repository.saveNewNameUser(model)
		fun setCurrentAccountInsurancePrice(insurance: Double) =
		repository.setCurrentAccountInsurancePrice(insurance)
		fun setDetailAccountInsurancePrice(insurance: Double) =
		repository.setDetailAccountInsurancePrice(insurance)
		fun setEpdState(isOneManagementCompanyMode: Boolean) =
		repository.setEpdState(isOneManagementCompanyMode)
		fun setInsuranceActualSwitch(isActual: Boolean) = repository.setInsuranceActualSwitch(isActual)
		fun setNewEmergencyNotification(notificationsModel: AccountNotificationsModel) = repository.setNewEmergencyNotification(notificationsModel)
		fun setReservedViewed(isViewed: Boolean) =  repository.setReservedViewed(isViewed)
		/**
		 * The list passed here replaces the confidants stored for that uid.
		 */
		fun updateConfidants(uid: String, models: ArrayList<ConfidantsModel>) = 	repository.updateConfidants(uid, models)
		fun updateDetailAccount(model: AccountModel) =
		repository.updateDetailAccount(model)
		/**
		 * This forwards to saveUploadedMeter; the name here differs from the repository's.
		 */
		fun updateMeterUploading(meter: MeterUiModel) = repository.saveUploadedMeter(meter)
		fun updateOfflineAccount(model: NewUserSerializer) = 	repository.updateOfflineAccount(model)
		/**
		 * The returned value is whatever the repository's updateUser returns, which the interface
		 * declares as Unit.
		 */
		fun updateUser(model: NewUserModel) =  repository.updateUser(model)

}
