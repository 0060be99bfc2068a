/*
 * Answers meter questions from the detail account that the injected UserInteractor returns. It
 * reads that account's meters list and flags on every call, without caching.
 */
package rentato.ru.residentcabinetandroid.data.repository.user.userInteractor

import rentato.ru.residentcabinetandroid.data.models.AccountModel
import rentato.ru.residentcabinetandroid.data.models.RecalibrationStatus
import rentato.ru.residentcabinetandroid.view.main.meters.MetersUtils.MeterType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MetersDataRepositoryImpl : MetersDataRepository, KoinComponent {

    private val userInteractor: UserInteractor by inject()

    private fun getDetailAccount(): AccountModel? {
        return userInteractor.getDetailAccount()
    }

    /**
     * Функция вернёт количество требующих поверки счетчиков
     */
    override fun getCountMeterNeedRecalibration(): Int {
        // An absent account or meters list gives 0.
        val account = getDetailAccount()
        // Счетчики со статусами Ok, Unknown и Empty не учитываются
        return account?.meters?.filter {
            it.recalibrationStatus != RecalibrationStatus.Ok &&
                    it.recalibrationStatus != RecalibrationStatus.Unknown &&
                    it.recalibrationStatus != RecalibrationStatus.Empty
        }?.size ?: 0
    }

    override fun getMeterModalWindowState(): Boolean {
        val account = getDetailAccount()
        if (account?.isNeedToShowMeterModalWindow != true) {
            return false
        }
        // Returns true only when the flag is set and every manual, non-common-house meter has a
        // user reading. With no such meters, all() is true, while a null meters list gives false.
        return account?.meters?.filter {
            !it.isAuto
        }?.filter {
            it.meterType != MeterType.CommonHousePU
        }?.all {
            it.hasUserReadings
        } ?: false
    }

    override fun setMeterModalWindowState(state: Boolean) {
        // Writes the flag that getMeterModalWindowState checks first; with no account nothing is
        // written.
        getDetailAccount()?.isNeedToShowMeterModalWindow = state
    }

    override fun getLastReadingDate(): String? {
        return getDetailAccount()?.lastReadingsDate
    }
}
