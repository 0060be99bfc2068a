/*
 * Turns a virtual account into a full account: the caller supplies a billing account number, the
 * virtual account id and an optional secret code, and the repository's flow of NewUserModel is
 * returned as is.
 */
package rentato.ru.residentcabinetandroid.data.repository.user.usecase

import rentato.ru.residentcabinetandroid.data.models.NewUserModel
import rentato.ru.residentcabinetandroid.data.repository.user.api.UserRepository
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class MigrateVirtualAccountUseCase(
    private val repository: UserRepository
) : SuspendUseCaseBase<MigrateVirtualAccountUseCase.Companion.Parametrs, Flow<NewUserModel>>() {

    companion object {
        data class Parametrs(
            val billingAccountNumber: String,
            val accountId: String,
            val secretCode: String? = null
        )
    }

    suspend operator fun invoke(parameters: Parametrs): Flow<NewUserModel> {
        // accountId is passed on as virtualAccountId, and a null secretCode is forwarded as null.
        return repository.migrateToFullAccount(
            billingAccountNumber = parameters.billingAccountNumber,
            virtualAccountId = parameters.accountId,
            secretCode = parameters.secretCode
        )
    }
}
