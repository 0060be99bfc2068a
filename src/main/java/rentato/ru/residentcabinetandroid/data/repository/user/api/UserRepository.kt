/*
 * Declares the data-layer contract that mirrors each UserApi method by name, with every result
 * delivered as a Flow. Some methods swap UserApi's serializer types for model types (NewUserModel,
 * AccountModel, a ConfidantsModel list). The rest pass serializer types, Any or the raw Response
 * through unchanged.
 */
package rentato.ru.residentcabinetandroid.data.repository.user.api

import rentato.ru.residentcabinetandroid.data.models.AccountModel
import rentato.ru.residentcabinetandroid.data.models.NewUserModel
import rentato.ru.residentcabinetandroid.data.models.verification.ConfidantsModel
import rentato.ru.residentcabinetandroid.data.serializers.BaseListResponseSerializer
import rentato.ru.residentcabinetandroid.data.serializers.OwnerCodeSerializer
import rentato.ru.residentcabinetandroid.data.serializers.UpdateSerializer
import rentato.ru.residentcabinetandroid.data.serializers.UpdateUserName
import rentato.ru.residentcabinetandroid.data.serializers.UserPremiseName
import rentato.ru.residentcabinetandroid.data.serializers.request.RemoveConfidantRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface UserRepository {

    /**
     * Takes no page size, unlike UserApi.getConfidants, and yields a plain list in place of the
     * paged serializer.
     */
    suspend fun getConfidants(account_id: String): Flow<ArrayList<ConfidantsModel>>
    suspend fun ownerSecretCode(accountId: String): Flow<OwnerCodeSerializer>
    suspend fun getNewUser(): Flow<NewUserModel>
    /**
     * Kotlin forbids overrides from redeclaring this default, so callers using this interface get
     * null unless they pass a value.
     */
    suspend fun getDetailUser(userUid: String, forceUpdate: Boolean? = null): Flow<AccountModel>
    suspend fun updateUserName(userUid: String, name: String): Flow<UpdateUserName>
    suspend fun updateDataPrefilled(userUid: String, isDataPrefilled: Boolean): Flow<Any>
    suspend fun checkUpdates(platform: String): Flow<BaseListResponseSerializer<UpdateSerializer>>
    suspend fun markVirtualAccountAreViewed(virtualAccountId: String, isAccountViewed: Boolean): Flow<Any>

    suspend fun markDemoAccountAreViewed(demoAccountId: String, isAccountViewed: Boolean): Flow<Any>

    suspend fun markReservedAccountViewed(accountId: String): Flow<Any>

    suspend fun removeAccountApartment(accountId: ArrayList<String>): Flow<Any>

    suspend fun deleteVirtualAccount(accountId: String): Flow<Any>

    suspend fun createVirtualAccount(building: String, premiseNumber: String): Flow<NewUserModel>
    suspend fun migrateToFullAccount(
        virtualAccountId: String,
        billingAccountNumber: String,
        secretCode: String?
    ): Flow<NewUserModel>

    suspend fun renameAddress(
        premiseId: String,
        name: UserPremiseName
    ): Flow<Any>

    /**
     * Keeps the Retrofit Response, so collectors must check its status code themselves.
     */
    suspend fun deleteConfidant(
        selectedAccount: String,
        user_id: String,
        confidantParametrs: RemoveConfidantRequest
    ): Flow<Response<Unit>>
}
