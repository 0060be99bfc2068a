/*
 * Fetches the front-vars list through the onboarding repository with a fixed page size of 40.
 */
package rentato.ru.residentcabinetandroid.data.repository.onboarding.usecase

import app.usecase.SimpleKoinComponent
import rentato.ru.residentcabinetandroid.data.models.FrontVarsListResponse
import rentato.ru.residentcabinetandroid.data.repository.onboarding.api.OnboardingRepository
import kotlinx.coroutines.flow.Flow

class FrontVarsListUseCase(
    private val repository: OnboardingRepository
) : SimpleKoinComponent() {

    suspend operator fun invoke(): Flow<FrontVarsListResponse> {
        // Only the page size is sent; no page number is passed.
        return repository.getFrontVarsList(pageSize = 40)
    }

}
