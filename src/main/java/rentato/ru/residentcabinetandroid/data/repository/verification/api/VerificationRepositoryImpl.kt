/*
 * Implements the repository by wrapping the single API call in a flow that emits its response
 * once, with the request running on Dispatchers.IO.
 */
package rentato.ru.residentcabinetandroid.data.repository.verification.api

import org.koin.core.component.KoinComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class VerificationRepositoryImpl(private val api: VerificationApi): VerificationRepository, KoinComponent{
    override suspend fun markVerificationOnboardingViewed(userId: String): Flow<Any> {
        // The flow is cold, so nothing is sent until it is collected, and an API exception reaches
        // the collector.
        return flow {
            val response = api.markVerificationOnboardingViewed(userId)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

}
