/*
 * Wraps each UserApi call in a cold Flow that runs on Dispatchers.IO and emits the server result
 * once per collection. Several calls also write their results into the injected interactors
 * (updates, user, notifications) and set PreferenceRepository.accountId, so collecting a flow
 * changes shared cached state and the selected account. getDetailUser builds an AccountModel from
 * the response, including meter display texts, reading states and tariff names. getNewUser also
 * times the load and sends summary figures to analytics on the main thread. Nothing runs until the
 * flow is collected, and an exception from the api call reaches the collector.
 */
package rentato.ru.residentcabinetandroid.data.repository.user.api

import rentato.ru.residentcabinetandroid.data.mappers.extractDayFromDate
import rentato.ru.residentcabinetandroid.data.mappers.mapConfidants
import rentato.ru.residentcabinetandroid.data.mappers.mapPaymentModels
import rentato.ru.residentcabinetandroid.data.mappers.mapTo
import rentato.ru.residentcabinetandroid.data.mappers.mapUser
import rentato.ru.residentcabinetandroid.data.models.AccountModel
import rentato.ru.residentcabinetandroid.data.models.MeterUiModel
import rentato.ru.residentcabinetandroid.data.models.NewUserModel
import rentato.ru.residentcabinetandroid.data.models.TariffModel
import rentato.ru.residentcabinetandroid.data.models.notifications.mappers.mapAccountNotifications
import rentato.ru.residentcabinetandroid.data.models.verification.ConfidantsModel
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.notifications.interactor.NotificationsInteractor
import rentato.ru.residentcabinetandroid.data.repository.user.updatesInteractor.UserUpdatesInteractor
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.data.serializers.BaseListResponseSerializer
import rentato.ru.residentcabinetandroid.data.serializers.OwnerCodeSerializer
import rentato.ru.residentcabinetandroid.data.serializers.UpdateSerializer
import rentato.ru.residentcabinetandroid.data.serializers.UpdateUserName
import rentato.ru.residentcabinetandroid.data.serializers.UserPremiseName
import rentato.ru.residentcabinetandroid.data.serializers.request.RemoveConfidantRequest
import rentato.ru.residentcabinetandroid.view.main.meters.MetersUtils.MeterState
import rentato.ru.residentcabinetandroid.view.main.meters.MetersUtils.MeterType
import rentato.ru.residentcabinetandroid.data.mappers.CommonUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response
import app.generated.DateFormatter
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.yandex.metrica.YandexMetrica

class UserRepositoryImpl(private val api: UserApi): UserRepository, KoinComponent {

    /**
     * The interactors are resolved lazily from Koin on first use, so they must be registered
     * before any flow that touches them is collected.
     */
    private val updatesInteractor: UserUpdatesInteractor by inject()
    private val userInteractor: UserInteractor by inject()
    private val notifInteractor: NotificationsInteractor by inject()


    /**
     * The update list is handed to updatesInteractor before emit, so a collector already finds it
     * cached when the value arrives.
     */
    override suspend fun checkUpdates(platform: String): Flow<BaseListResponseSerializer<UpdateSerializer>> {
        return flow {
            val result = api.checkUpdates(platform)
            updatesInteractor.updateUpdates(result.results)
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun createVirtualAccount(
        building: String,
        premiseNumber: String
    ): Flow<NewUserModel> {
        return flow {
            val result = api.createVirtualAccount(building, premiseNumber)
            val user = result.mapUser()
            userInteractor.updateUser(user)
            // The first account is read back from the user stored in userInteractor, not from the
            // local user, and becomes the selected account.
            userInteractor.getUser()?.accounts?.get(0)?.uid?.let { PreferenceRepository.accountId = it }
            emit(user)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Emits the raw Retrofit Response, so the caller reads the status itself; no local state is
     * changed.
     */
    override suspend fun deleteConfidant(
        selectedAccount: String,
        user_id: String,
        confidantParametrs: RemoveConfidantRequest
    ): Flow<Response<Unit>> {
        return flow {
            val result = api.deleteConfidant(selectedAccount, user_id, confidantParametrs)
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun deleteVirtualAccount(accountId: String): Flow<Any> {
        return flow {
          val result = api.deleteVirtualAccount(accountId)
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Only the results list of the response is mapped; its other fields are dropped.
     */
    override suspend fun getConfidants(account_id: String): Flow<ArrayList<ConfidantsModel>> {
        return flow {
            val result = api.getConfidants(account_id).results
            emit(result.mapConfidants())
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Maps the account response field by field into AccountModel, caches it in userInteractor,
     * then emits it; building uid and type fall back to "" and 1 when the building is missing.
     */
    override suspend fun getDetailUser(userUid: String, forceUpdate: Boolean?): Flow<AccountModel> {
        return flow {
            val result = api.getDetailUser(userUid, forceUpdate)
            val user = AccountModel(
                uid = result.uid,
                isBanned = result.banned,
                type = result.type,
                buildingUid = result.building?.uid ?: "",
                buildingType = result.building?.type ?: 1,
                billingNumber = result.number,
                premise = result.premise?.toModel(),
                debt = CommonUtils.calculateDebt(result.debt, result.insurance),
                lastReadingsDate = result.lastReadingsDate,
                lastTurnoverDate = result.lastTurnoverDate,
                payments = result.payments.mapPaymentModels(),
                receipts = CommonUtils.mapReceipts(result.receipts, result.userpaymentInProcessing ?: 0.0, result.insurance, result.serviceProviders),
                meters = result.meters.mapTo(ArrayList()) {
                    // Each server meter becomes one MeterUiModel; fields set later in this block
                    // read ones set earlier, such as uid, factoryNumber and meterType.
                    MeterUiModel().apply {
                        uid = it.uid ?: ""
                        resourceType = it.resourceType
                        // Resource type codes 1 to 8 give the display title; any other code gives
                        // the "unknown" title.
                        resourceTitle = when(it.resourceType) {
                            1 -> "Холодная вода"
                            2 -> "Горячая вода"
                            3 -> "Электричество"
                            4 -> "Газ"
                            5 -> "Тепло"
                            6 -> "Газ в баллонах"
                            7 -> "Твёрдое топливо"
                            8 -> "Сточные воды"
                            else -> "Неизвестно"
                        }

                        // Form of the resource used inside user messages; water, gas and bottled
                        // gas share forms, and codes 7, 8 and unknown give an empty string.
                        resourceForMessage = when(it.resourceType) {
                            1, 2 -> "воды"
                            3 -> "электричества"
                            4, 6 -> "газа"
                            5 -> "тепла"
                            else -> ""
                        }
                        hasUserReadings = it.hasUserReadings
                        lastPeriod = it.lastPeriod ?: ""
                        // Factory numbers starting with a digit get a "№" prefix
                        factoryNumber = if((it.factoryNumber?.length ?: 0) > 1 && Regex("[-+]?\\d*\\.?\\d+").matches((it.factoryNumber ?: "").substring(0,1))) "№\u202f${it.factoryNumber ?: ""}" else it.factoryNumber ?: ""
                        name = it.meterName ?: ""
                        // Uses the already prefixed factoryNumber, so a meter named "Kitchen" with
                        // number "12345" shows as "Kitchen (№ 12345)".
                        nameWithNumber = if(it.meterName.isNullOrBlank()) "" else "${it.meterName} ($factoryNumber)"
                        // Codes 2 and 3 pick the common-house and collective meter types; every
                        // other code counts as an individual meter.
                        meterType = when(it.meterType) {
                            2 -> MeterType.CommonHousePU
                            3 -> MeterType.CollectiveApartmentPU
                            else -> MeterType.IndividualPU
                        }

                        // Automatic and common-house meters are always DONE. Otherwise, on days 18
                        // to 20 a meter without user readings is ALERT; on other days it is ALERT
                        // only if another meter of the account already has readings, e.g. day 5
                        // with A read and B not gives A DONE and B ALERT, and with none read every
                        // meter is NOT_ALERT.
                        state = if(it.isAuto || meterType == MeterType.CommonHousePU) MeterState.DONE
                        else {
                            // The day comes from the device clock at mapping time, so the state is
                            // a snapshot that changes only when the account is fetched again.
                            val day = DateFormatter.getDayOfMonth(Date())
                            // Days 18 to 20 of the month are the readings period
                            if(day in 18..20) {
                                if(!it.hasUserReadings) {
                                    MeterState.ALERT
                                }
                                else MeterState.DONE
                            }
                            else if(result.meters.any { it.hasUserReadings }) {
                                if(!it.hasUserReadings) MeterState.ALERT
                                else MeterState.DONE
                            } else {
                                MeterState.NOT_ALERT
                            }
                        }
                        // Each tariff gets a uid made by joining the meter uid and the tariff
                        // type, e.g. "m1" and 2 give "m12".
                        readings = it.tariffs.let {  tariffs ->
                            val preffixId = uid
                            val countTarrifs = it.tariffs.size
                            tariffs.mapTo(ArrayList()) {
                                TariffModel().apply {
                                    uid = preffixId + it.type
                                    value = it.value ?: 0.0
                                    // Values below 1,000,000 pass through unchanged and a null
                                    // stays null; anything larger, such as 1234567.0, is stored as
                                    // 999999.999.
                                    userReadingValue = if((it.userValue ?: 0.0) < 1000000) it.userValue else 999999.999
                                    // The creation time is read with the "yyyy-MM-dd'T'HH:mm:ss"
                                    // pattern, and an empty string is passed when it is missing.
                                    userValueCreated = DateFormatter.dateFromString(it.userValueCreated ?: "", "yyyy-MM-dd'T'HH:mm:ss")
                                    tariffType = it.type ?: 1
                                    // With one tariff the name is empty; with two, types 1 and 2
                                    // are day and night; with three, type 3 is morning and
                                    // evening; other counts or types keep the model's default
                                    // name.
                                    if(countTarrifs == 1) tariffName = ""
                                    else if(countTarrifs == 2) {
                                        when(tariffType) {
                                            1 -> tariffName = "Т1 (День)"
                                            2 -> tariffName = "Т2 (Ночь)"
                                        }
                                    }
                                    else if(countTarrifs == 3) {
                                        when(tariffType) {
                                            1 -> tariffName = "Т1 (День)"
                                            2 -> tariffName = "Т2 (Ночь)"
                                            3 -> tariffName = "Т3 (Утро и вечер)"
                                        }
                                    }

                                }
                            }
                        }
                        unitsName = it.unitsName ?: ""
                        isAuto = it.isAuto

                        // No pattern is passed here, so the DateFormatter default is used.
                        recalibrationDate = DateFormatter.dateFromString(it.dateNextRecalibration ?: "")
                        generateRecalibrationStatus(it.recalibrationStatus)
                        // Expired only when a recalibration date was parsed and it lies before the
                        // current time.
                        recalibrationIsExpired = recalibrationDate != null && (recalibrationDate ?: Date()) < Date()
                        isEditAllow = true
                        recalibrationServiceUid = it.recalibrationServiceUid
                    }
                },
                userpaymentInProcessing = result.userpaymentInProcessing ?: 0.0,
                tickets = CommonUtils.mapTickets(result.uid, result.tickets),
                ticketsCount = result.ticketsCount ?: 0,
                ticketsAreViewed = result.ticketsAreViewed,
                rentAvailable = result.rentAvailable,
                billType = result.billType ?: "",
                isActive = result.isActive,
                finalPaymentDay = extractDayFromDate(result.finalPaymentDate ?: "10"),
                finalReadingDay = extractDayFromDate(result.finalReadingDate ?: "20"),
                newReceiptDay = extractDayFromDate(result.nextReceiptDate ?: "10"),
                isPartialPayAvailable = result.isPartialPayAvailable,
                isGooglePayAvailable = result.payMethodsAvailable.contains("google_pay"),
                isSbpPayAvailable = result.payMethodsAvailable.contains("sbp"),
                googlePayTerminal = result.terminalKey ?: "",
                addressFormatModel = result.addressFormats?.let { CommonUtils.mapAddressFormat(it) },
                premiseNumber = result.premiseNumber,
                hasAccountNumber = result.hasAccountNumber,
                emergencyPhone = result.emergencyPhone,
                isImported = result.isImported,
                isViewed = result.isViewed,
                insurance = result.insurance.mapTo(),
                isMoe = result.isMoe,
                payMethodsAvailable = result.payMethodsAvailable,
                building = result.building?.let { CommonUtils.mapBuilding(it) },
                accountNotifications = result.accountNotifications?.mapAccountNotifications(),
                isEpdPrintEnable = result.is_epd_print_enable,
                readingsTransferStatus = result.readings_transfer_status
            )

            // The cache is updated before emit, so readers of userInteractor see the new account
            // by the time the collector gets it.
            userInteractor.updateDetailAccount(user)
            emit(user)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Order matters: the raw response is stored as the offline account, the mapped user is stored
     * and its accounts go to notifInteractor, then the selected account is chosen and the timing
     * event is sent.
     */
    override suspend fun getNewUser(): Flow<NewUserModel> {
        return flow {
            val time1 = Date().time
            val result = api.getNewUser()
            userInteractor.updateOfflineAccount(result)
            val user = result.mapUser()
            userInteractor.updateUser(user)
            notifInteractor.updateAccounts(user.accounts)
            // The first account is selected only when no account is selected yet and the stored
            // user has accounts.
            if(userInteractor.getUser() != null && PreferenceRepository.accountId.isEmpty()) userInteractor.getUser()?.accounts?.apply { if(isNotEmpty()) PreferenceRepository.accountId = userInteractor.getUser()!!.accounts[0].uid }
            // Runs after the default choice, so a reserved and unviewed account replaces the
            // selection.
            checkPrepayAccount(user)
            // Elapsed milliseconds; toSeconds truncates, so 2900 ms is reported as "2".
            val time2 = Date().time - time1

            HashMap<String, String>().apply {
                put("Секунд потребовалось", TimeUnit.MILLISECONDS.toSeconds(time2).toString())
                put("Привязанных адресов", user.accounts.size.toString())
                // Counts accounts whose building type is 2 or 4.
                put("Гаражей и паркингов", user.accounts
                    .filter { it.building?.buildingType == 2 || it.building?.buildingType == 4  }.size.toString())
            }.also {
                // Only the reporting switches to the main dispatcher; the flow then resumes on IO
                // before emitting.
                withContext(Dispatchers.Main) {
                    reportTimings(it)
                }
            }

            emit(user)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Like the other mark and rename calls, this emits the server result without touching the
     * interactors or PreferenceRepository.
     */
    override suspend fun markDemoAccountAreViewed(
        demoAccountId: String,
        isAccountViewed: Boolean
    ): Flow<Any> {
        return flow {
            val result = api.markDemoAccountAreViewed(demoAccountId, isAccountViewed)
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun markReservedAccountViewed(accountId: String): Flow<Any> {
        return flow {
            val result = api.markReservedAccountViewed(accountId)
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun markVirtualAccountAreViewed(
        virtualAccountId: String,
        isAccountViewed: Boolean
    ): Flow<Any> {
        return flow {
            val result = api.markVirtualAccountAreViewed(virtualAccountId, isAccountViewed)
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The response is mapped twice: one mapped user is stored and a separate one is emitted. The
     * offline account is saved after the user, and the first stored account becomes the selected
     * one.
     */
    override suspend fun migrateToFullAccount(
        virtualAccountId: String,
        billingAccountNumber: String,
        secretCode: String?
    ): Flow<NewUserModel> {
        return flow {
            val result = api.migrateToFullAccount(virtualAccountId, billingAccountNumber, secretCode)
            userInteractor.updateUser(result.mapUser())
            userInteractor.updateOfflineAccount(result)
            userInteractor.getUser()?.accounts?.get(0)?.uid?.let { PreferenceRepository.accountId = it }
            val user = result.mapUser()
            emit(user)
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun ownerSecretCode(accountId: String): Flow<OwnerCodeSerializer> {
        return flow {
            val result = api.ownerSecretCode(accountId)
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * All ids are sent in one request, and the selected account id is left unchanged.
     */
    override suspend fun removeAccountApartment(accountId: ArrayList<String>): Flow<Any> {
        return flow {
           val result = api.removeAccountApartment(accountId)
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun renameAddress(premiseId: String, name: UserPremiseName): Flow<Any> {
        return flow {
            val result = api.renameAddress(premiseId, name)
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun updateDataPrefilled(userUid: String, isDataPrefilled: Boolean): Flow<Any> {
        return flow {
           val result = api.updateDataPrefilled(userUid, isDataPrefilled)
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun updateUserName(
        userUid: String,
        name: String
    ): Flow<UpdateUserName> {
        return flow {
            val result = api.updateUserName(userUid, name)
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Picks the first account that is reserved and not yet viewed; null flags do not match either
     * test. When none matches, the selection stays as it was.
     */
    private fun checkPrepayAccount(newUserModel: NewUserModel) {
        newUserModel.accounts.filter { it.isReserved == true && it.isViewedReserved == false }.firstOrNull().also {
            if (it != null) {
                PreferenceRepository.accountId = it.uid
            }
        }
    }

    /**
     * Sends the user-loading figures (seconds taken, linked addresses, garages and parkings) to
     * the app's analytics as one event.
     */
    private fun reportTimings(figures: Map<String, String>) {
        YandexMetrica.reportEvent("Загрузка пользователя", figures)
    }
}
