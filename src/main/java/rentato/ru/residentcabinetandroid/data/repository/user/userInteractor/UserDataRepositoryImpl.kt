package rentato.ru.residentcabinetandroid.data.repository.user.userInteractor

import rentato.ru.residentcabinetandroid.data.mappers.mapOfflineModels
import rentato.ru.residentcabinetandroid.data.models.AccountModel
import rentato.ru.residentcabinetandroid.data.models.AgreementStatusModel
import rentato.ru.residentcabinetandroid.data.models.MeterUiModel
import rentato.ru.residentcabinetandroid.data.models.NewUserModel
import rentato.ru.residentcabinetandroid.data.models.SmallAccountModel
import rentato.ru.residentcabinetandroid.data.models.notifications.model.AccountNotificationsModel
import rentato.ru.residentcabinetandroid.data.models.verification.ConfidantsModel
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.serializers.NewUserSerializer
import rentato.ru.residentcabinetandroid.data.serializers.UpdateUserName

class UserDataRepositoryImpl: UserDataRepository {

    companion object {
        private const val VIRTUAL_ACCOUNT = "virtualaccount"
        private const val DEMO_ACCOUNT = "demoaccount"
    }

    private var userModel: NewUserModel? = null
    private var agreementStatus: AgreementStatusModel? = null
    private val confidantsMap = hashMapOf<String, ArrayList<ConfidantsModel>>()

    /**
     * Чистка данных пользователя
     */
    override fun clearUserData() {
        // Only the user model is cleared. The agreement status and the confidants map keep their
        // values until they are overwritten.
        userModel = null
    }

    override fun deleteAccountLocally(uid: String): ArrayList<SmallAccountModel>? {
        // Deletion is by the first matching uid, so only one account is removed even if uids
        // repeat. When no account matches, remove(null) leaves the list unchanged.
        val accountToDelete = userModel?.accounts?.firstOrNull { it.uid == uid }
        userModel?.accounts?.remove(accountToDelete)
        // Удаляем аккаунт и в Preferences
        val offlineAccounts = PreferenceRepository.offlineAccounts?.toMutableList()
        val offlineToDelete = offlineAccounts?.firstOrNull { it.uid == uid }
        if (offlineAccounts != null && offlineToDelete != null) offlineAccounts.remove(offlineToDelete)
        PreferenceRepository.offlineAccounts = offlineAccounts
        return userModel?.accounts
    }

    /**
     * ДАЛЕЕ ИДУТ ФУНКЦИИ ЧТЕНИЯ ГЕТТЕРОВ
     */

    /**
     * Получить пользователя
     */
    override fun getUser(): NewUserModel? =
        userModel

    /**
     * Первый мобильный аккаунт (не виртуальный и не демо)
     */
    override fun findFirstMobileAccount(): SmallAccountModel? =
        userModel?.accounts?.firstOrNull { it.type != VIRTUAL_ACCOUNT && it.type != DEMO_ACCOUNT }

    /**
     * Получить аккаунт по id
     */
    override fun getAccountByUid(uid: String?) =
        userModel?.accounts?.firstOrNull { it.uid == uid }

    /**
     * Получить тип аккаунта
     */
    override fun getAccountType(): String =
        getCurrentAccount()?.type.orEmpty()

    override fun getAccounts(): ArrayList<SmallAccountModel>? =
        if (haveAccounts())
            userModel?.accounts
        else
            null

    override fun getAgreementStatus(): AgreementStatusModel? =
        agreementStatus

    /**
     * Список доверенных лиц аккаунта
     */
    override fun getConfidants(uid: String): ArrayList<ConfidantsModel>? =
        confidantsMap[uid]

    /**
     * Получить текущий аккаунт
     */
    override fun getCurrentAccount(): SmallAccountModel? =
        userModel?.accounts?.firstOrNull { it.uid == PreferenceRepository.accountId }

    /**
     * Получить id текущего аккаунта
     */
    override fun getCurrentAccountId(): String =
        getCurrentAccount()?.uid.orEmpty()

    /**
     * Получить детальную информацию об аккаунте
     */
    override fun getDetailAccount(): AccountModel? =
        userModel?.accounts?.firstOrNull { it.uid == PreferenceRepository.accountId }?.fullAccountModel

    /**
     * Получить полное имя пользователя
     *
     * @param isTitle нужно ли добавлять имя в заголовок
     * @param isMustBeNotEmpty нужно ли выводить информацию если ничего не было указано (выводить телефон)
     */
    override fun getFullName(isTitle: Boolean, isMustBeNotEmpty: Boolean): String =
        userModel?.run {
            val lastName_ = this.lastName
            val middleName_ = this.middleName
            val firstName_ = this.firstName
            when {
                // The branch order matters: with all three name parts filled, the title form puts
                // the last name on its own line, e.g. "Ivanov\nIvan Ivanovich". With only first
                // and last names, the title form puts the first name first and the plain form puts
                // the last name first.
                lastName_.isNotEmpty() && middleName_.isNotEmpty() && firstName_.isNotEmpty() ->
                    if (isTitle) "$lastName_\n$firstName_ $middleName_" else "$lastName_ $firstName_ $middleName_"

                firstName_.isNotEmpty() && lastName_.isNotEmpty() ->
                    if (isTitle) "$firstName_ $lastName_" else "$lastName_ $firstName_"

                firstName_.isNotEmpty() -> firstName_
                middleName_.isNotEmpty() -> middleName_
                lastName_.isNotEmpty() -> lastName_
                else -> if (isMustBeNotEmpty) PreferenceRepository.formattedPhone else ""
            }
        } ?: PreferenceRepository.formattedPhone

    /**
     * Получить UID пользователя
     */
    override fun getUID(): String =
        userModel?.uid.orEmpty()

    /**
     * Показывается ли пользователю активация мультитревоги
     */
    override fun isMultiAlarm(): Boolean =
        PreferenceRepository.offlineAccounts?.mapNotNull { it.emergencyPhone }?.isNotEmpty() == true

    /**
     * Показывать ли пользователю закладку "аренда"
     *
     */
    override fun isRentAvailable(): Boolean =
        getCurrentAccount()?.pikRentAvailable ?: false

    /**
     * Просмотрено ли пользователем экран верификации в ПО
     */
    override fun isViewedVerification(): Boolean =
        userModel?.isViewedVerification ?: false

    /**
     * Являеется ли текущий аккаунт виртуальным
     */
    override fun isVirtualAccount(): Boolean =
        userModel?.accounts?.firstOrNull { PreferenceRepository.accountId == it.uid }?.type == VIRTUAL_ACCOUNT

    /**
     * Являеется ли текущий аккаунт виртуальным или демо аккаунтом
     */
    override fun isVirtualOrDemo(): Boolean =
        getCurrentAccount()?.run {
            this.type == VIRTUAL_ACCOUNT || this.type == DEMO_ACCOUNT
        } ?: false

    /**
     * Есть ли список аккаунтов у пользователя
     */
    override fun haveAccounts(): Boolean =
        !(userModel?.accounts == null
                || (userModel != null && userModel?.accounts.isNullOrEmpty()))

    /**
     * Имеет тип аккаунта [DEMO_ACCOUNT]
     */
    override fun isDemoAccount(): Boolean =
        userModel?.accounts?.firstOrNull { it.uid == PreferenceRepository.accountId }?.type == DEMO_ACCOUNT

    /**
     * Является ли текущий аккаунт аккаунтом МОЕ
     */
    override fun isMoeAccount(): Boolean =
        userModel?.accounts?.firstOrNull { it.uid == PreferenceRepository.accountId }?.isMoe ?: false

    /**
     * Имеет заполненные ФИО [NewUserModel.firstName] и [NewUserModel.lastName]
     */
    override fun isFullNamePresent(): Boolean =
        userModel?.run {
            // firstName and lastName are null-checked here, while getFullName calls isNotEmpty on
            // them directly.
            this.firstName?.isNotEmpty() == true && lastName?.isNotEmpty() == true
        } ?: false

    /**
     * Включена ли верификация здания хотя бы у одного аккаунта пользователя
     */
    override fun haveBuildingVerificationEnabled(): Boolean {
        userModel?.let {
            if (it.accounts?.isNotEmpty() == true) {
                it.accounts?.forEach {
                    // A building that is null, or a flag that is null, counts as not enabled. The
                    // loop returns at the first account whose flag is true.
                    if (it.building?.isVerificationEnabled ?: false) {
                        return true
                    }
                }
                return false
            } else {
                return false
            }
        }
        return false
    }

    /**
     * Статус предзаполнения данных пользователя
     */
    override fun isDataPrefilled(): Boolean =
        userModel?.isDataPrefilled ?: false

    /**
     * Конец геттеров
     */

    /**
     * Сохранить статус предзаполнения данных пользователя
     */
    override fun saveDataPrefilledStatus(isDataPrefilled: Boolean?) {
        userModel?.isDataPrefilled = isDataPrefilled
    }

    /**
     * Эта функция сохраняет введенные пользователем данные
     *
     * @param model нельзя принимать null
     * если какое-то поле не указано, сохраняем пустую строку
     */
    override fun saveNewNameUser(model: UpdateUserName) {
        userModel?.let {
            // Any name part that is null in the request is saved as an empty string, so
            // getFullName treats it as missing. Nothing is saved when no user is loaded.
            it.firstName = model.firstName ?: ""
            it.lastName = model.lastName ?: ""
            it.middleName = model.middleName ?: ""
        }
    }

    /**
     * Изменить переключатель страховки текущего аккаунта
     */
    override fun setInsuranceActualSwitch(isActive: Boolean) {
        userModel?.accounts?.firstOrNull { it.uid == PreferenceRepository.accountId }?.insurance?.isActiveSwitch = isActive
    }

    /**
     * Обновить сумму задолженности по счету
     */
    override fun setCurrentAccountInsurancePrice(price: Double) {
        getCurrentAccount()?.debt = price
    }

    override fun saveAgreementStatus(agreementStatus: AgreementStatusModel?) {
        this.agreementStatus = agreementStatus
    }

    /**
     * Изменить статус показаний просмотра
     *
     * @param isViewed просмотрено ли
     */
    override fun setReservedViewed(isViewed: Boolean) {
        userModel?.accounts?.firstOrNull { it.uid == PreferenceRepository.accountId }?.isViewedReserved = isViewed
    }

    /**
     * Обновляем настройку выставления ЕПД
     *
     * @param isEnabled включена ли ЕПД
     */
    override fun setEpdState(isEnabled: Boolean) {
        userModel?.accounts?.firstOrNull { it.uid == PreferenceRepository.accountId }?.let { account ->
            account.isEpdPrintEnable = isEnabled
            // The flag is kept in step on both the short account and its detail model, when the
            // detail model exists.
            account.fullAccountModel?.let {
                it.isEpdPrintEnable = isEnabled
            }
        }
    }

    /**
     * Обновляем настройки уведомлений по ЧС
     *
     * @param notificationsModel модель настроек уведомлений
     */
    override fun setNewEmergencyNotification(notificationsModel: AccountNotificationsModel) {
        getCurrentAccount()?.emergencyNotification = notificationsModel
    }

    override fun saveUploadedMeter(updatedMeter: MeterUiModel) {
        userModel?.let {
            val meters = it.accounts?.firstOrNull { it.uid == PreferenceRepository.accountId }?.fullAccountModel?.meters
            // When the current account, its detail model or its meter list is missing, the index
            // falls back to -1, so nothing is written. A meter uid not found in the list also
            // gives -1 and is skipped rather than appended.
            val indexOfUpdatedMeter = meters?.indexOfFirst { it.uid == updatedMeter.uid } ?: -1
            if (indexOfUpdatedMeter >= 0) {
                it.accounts?.firstOrNull { it.uid == PreferenceRepository.accountId }?.fullAccountModel?.meters?.set(indexOfUpdatedMeter, updatedMeter)
            }
        }
    }

    /**
     * обновление данных пользователя
     */
    override fun updateUser(model: NewUserModel) {
        // A user loaded again (the dashboard's reload) keeps each account's loaded detail, with its pay methods, and
        // the insurance its first receipt's debt was reckoned with (a new one would add the price to that debt again).
        model.accounts.forEach { a ->
            userModel?.accounts?.firstOrNull { it.uid == a.uid && it.fullAccountModel != null && a.fullAccountModel == null }
                ?.let { a.fullAccountModel = it.fullAccountModel; a.insurance = it.insurance }
        }
        this.userModel = model
    }

    override fun updateDetailAccount(model: AccountModel) {
        // обновление детального инфо
        userModel?.accounts?.firstOrNull { it.uid == model.uid }?.fullAccountModel = null
        // обновление общего инфо
        userModel?.accounts?.firstOrNull { it.uid == model.uid }?.debt = model.debt
        // The account's detail model is replaced by the passed model itself rather than a copy, so
        // later changes to that object show through getDetailAccount().
        userModel?.accounts?.firstOrNull { it.uid == model.uid }?.fullAccountModel = model
        userModel?.accounts?.firstOrNull { it.uid == model.uid }?.readingsTransferStatus =
            model.readingsTransferStatus
    }

    override fun updateConfidants(uid: String, models: ArrayList<ConfidantsModel>) {
        // The passed list is stored as is and replaces any earlier list for the same account uid.
        confidantsMap[uid] = models
    }

    /**
     * Обновление аккаунтов в Prefs
     *
     * Перезаписываем данные в Prefs аккаунтами из [NewUserSerializer]
     */
    override fun updateOfflineAccount(model: NewUserSerializer) {
        // Сначала очищаем сохраненные аккаунты
        PreferenceRepository.offlineAccounts = listOf()
        // The stored accounts are first set to an empty list and then overwritten, so the final
        // value is always the mapped list from the serializer.
        PreferenceRepository.offlineAccounts = model.accounts.mapOfflineModels()
    }

    /**
     * Обновить сумму задолженности в первой квитанции детального аккаунта
     * @param price цена страховки
     */
    override fun setDetailAccountInsurancePrice(price: Double) {
        // Only the first receipt is changed. An empty or null receipts list, or a null account,
        // stops the chain without error.
        userModel?.accounts?.firstOrNull { it.uid == PreferenceRepository.accountId }?.fullAccountModel?.receipts?.firstOrNull()?.debt = price
    }
}
