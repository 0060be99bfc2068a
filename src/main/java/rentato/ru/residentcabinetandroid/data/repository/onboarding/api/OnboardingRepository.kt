/*
 * Contract for fetching the front-vars list of a given page size as a flow.
 */
package rentato.ru.residentcabinetandroid.data.repository.onboarding.api

import rentato.ru.residentcabinetandroid.data.models.FrontVarsListResponse
import kotlinx.coroutines.flow.Flow

interface OnboardingRepository {
    suspend fun getFrontVarsList(pageSize: Int): Flow<FrontVarsListResponse>
}
