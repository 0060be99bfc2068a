/*
 * Forwards a push token, device id and time offset to MainRepository.registrateDeviceToPush, and
 * supplies the platform value itself.
 */
package rentato.ru.residentcabinetandroid.data.repository.main.usecase

import rentato.ru.residentcabinetandroid.data.repository.main.api.MainRepository

import app.usecase.SuspendUseCaseBase

import kotlinx.coroutines.flow.Flow

/**
 * Регистрация устройства в firebase
 */
class RegistrateDeviceFirebaseUseCase(private val repository: MainRepository
) : SuspendUseCaseBase<RegistrateDeviceFirebaseUseCase.Companion.Parametrs, Flow<Any>>() {

    companion object {
        data class Parametrs(val pushToken: String, val deviceId: String, val timeOffset: String)
    }

    suspend operator fun invoke(parameters: Parametrs): Flow<Any> {
        // The platform is fixed to "android" here, so Parametrs has no platform field and callers
        // cannot choose another value.
        return repository.registrateDeviceToPush(parameters.pushToken, parameters.deviceId, "android", parameters.timeOffset)
    }
}
