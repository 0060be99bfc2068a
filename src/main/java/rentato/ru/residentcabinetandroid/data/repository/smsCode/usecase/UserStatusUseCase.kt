/*
 * Wraps SmsCodeRepository.getUserStatus in a suspend invoke with no parameters, extending
 * SimpleKoinComponent rather than SuspendUseCaseBase, and returns its Flow of UserStatusSerializer
 * lists exactly as OnboardingUserStatusUseCase does.
 */
package rentato.ru.residentcabinetandroid.data.repository.smsCode.usecase

import rentato.ru.residentcabinetandroid.data.repository.smsCode.api.SmsCodeRepository
import rentato.ru.residentcabinetandroid.data.serializers.UserStatusSerializer
import app.usecase.SimpleKoinComponent
import kotlinx.coroutines.flow.Flow

class UserStatusUseCase(
    private val repository: SmsCodeRepository
) :
    SimpleKoinComponent() {

    suspend operator fun invoke(): Flow<List<UserStatusSerializer>> =
        repository.getUserStatus()
}
