/*
 * Implements SettingsRepository by turning each SettingsApi call into a cold Flow that emits
 * exactly one value. The request is made only when the flow is collected, and again on each
 * collection. flowOn(Dispatchers.IO) moves the network call off the collector's dispatcher.
 * Exceptions from Retrofit or from mapping are not caught, so they surface to whoever collects the
 * flow.
 */
package rentato.ru.residentcabinetandroid.data.repository.settings.api

import rentato.ru.residentcabinetandroid.data.mappers.mapTo
import rentato.ru.residentcabinetandroid.data.models.InsuranceModel
import rentato.ru.residentcabinetandroid.data.serializers.EmailVerifiedSerializer
import rentato.ru.residentcabinetandroid.data.serializers.UserSerializer
import rentato.ru.residentcabinetandroid.data.serializers.request.InsuranceRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class SettingsRepositoryImpl(private val api: SettingsApi) : SettingsRepository {
    override suspend fun updateBirthday(userUid: String, birthDate: String): Flow<UserSerializer> =
        flow { emit(api.updateBirthday(userUid, birthDate)) }.flowOn(Dispatchers.IO)

    override suspend fun checkEmailStatus(userUid: String): Flow<EmailVerifiedSerializer> =
        flow { emit(api.checkEmailStatus(userUid)) }.flowOn(Dispatchers.IO)

    override suspend fun updateEmail(
        userUid: String,
        email: String,
        emailVerified: Boolean
    ): Flow<UserSerializer> =
        flow { emit(api.updateEmail(userUid, email, emailVerified)) }.flowOn(Dispatchers.IO)

    /**
     * A non-2xx status does not throw here. It arrives inside the emitted Response.
     */
    override suspend fun deleteAccount(): Flow<Response<Unit>> =
        flow { emit(api.deleteAccount()) }.flowOn(Dispatchers.IO)

    /**
     * mapTo converts the server serializer into InsuranceModel. If mapTo returns null, !! throws a
     * NullPointerException inside the flow.
     */
    override suspend fun updateInsuranceState(
        accountId: String,
        request: InsuranceRequest
    ): Flow<InsuranceModel> =
        flow { emit(api.updateInsurance(accountId, request).mapTo()!!) }.flowOn(Dispatchers.IO)

    /**
     * No default is restated here. The override uses the "android" default declared in
     * SettingsRepository.
     */
    override suspend fun sentArenda(
        accountId: String,
        platform: String,
        type: String
    ): Flow<Any> =
        flow { emit(api.sentArendaRequest(accountId, platform, type)) }.flowOn(Dispatchers.IO)
}
