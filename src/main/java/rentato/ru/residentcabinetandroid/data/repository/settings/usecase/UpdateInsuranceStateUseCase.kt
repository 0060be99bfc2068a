/*
 * Updates an insurance record's state through the settings repository and returns the repository's
 * flow of insurance models. The record's id and an InsuranceRequest body are taken from one
 * parameter object.
 */
package rentato.ru.residentcabinetandroid.data.repository.settings.usecase

import rentato.ru.residentcabinetandroid.data.models.InsuranceModel
import rentato.ru.residentcabinetandroid.data.repository.settings.api.SettingsRepository
import rentato.ru.residentcabinetandroid.data.serializers.request.InsuranceRequest
import app.usecase.SuspendUseCaseBase
import kotlinx.coroutines.flow.Flow

class UpdateInsuranceStateUseCase(private val repository: SettingsRepository) :
    SuspendUseCaseBase<UpdateInsuranceStateUseCase.Companion.Parametrs, Flow<InsuranceModel>>() {

    companion object {
        /**
         * The id and the request are kept as separate fields and passed unchanged to the
         * repository, id first.
         */
        data class Parametrs(
            val insuranceUid: String,
            val insuranceRequest: InsuranceRequest
        )
    }

    suspend operator fun invoke(parameters: Parametrs): Flow<InsuranceModel> {
        return repository.updateInsuranceState(parameters.insuranceUid, parameters.insuranceRequest)
    }
}
