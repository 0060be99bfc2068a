/*
 * Exposes SmsCodeRepository.getUserStatus as a suspend invoke with no arguments, returning its
 * Flow of status lists unchanged; UserStatusUseCase makes the identical repository call.
 */
package rentato.ru.residentcabinetandroid.data.repository.smsCode.usecase

import rentato.ru.residentcabinetandroid.data.repository.smsCode.api.SmsCodeRepository
import rentato.ru.residentcabinetandroid.data.serializers.UserStatusSerializer
import app.usecase.SimpleKoinComponent
import kotlinx.coroutines.flow.Flow

class OnboardingUserStatusUseCase(
    private val repository: SmsCodeRepository
) :
    SimpleKoinComponent() {

    suspend operator fun invoke(): Flow<List<UserStatusSerializer>> =
        repository.getUserStatus()
}
