/*
 * Wraps the single API call in a cold flow that emits one response each time it is collected,
 * running the request on the IO dispatcher.
 */
package rentato.ru.residentcabinetandroid.data.repository.onboarding.api

import rentato.ru.residentcabinetandroid.data.models.FrontVarsListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OnboardingRepositoryImpl(
    private val api: OnboardingApi
) : OnboardingRepository {
    override suspend fun getFrontVarsList(pageSize: Int): Flow<FrontVarsListResponse> {
        // Nothing is requested until collection, and an API exception reaches the collector.
        return flow {
            emit(
                api.getFrontVarsList(pageSize = pageSize)
            )
        }.flowOn(Dispatchers.IO)
    }

}
