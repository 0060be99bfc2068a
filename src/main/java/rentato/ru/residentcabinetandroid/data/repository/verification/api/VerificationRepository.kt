/*
 * Contract for marking verification onboarding viewed, returning the untyped server result as a
 * Flow.
 */
package rentato.ru.residentcabinetandroid.data.repository.verification.api

import kotlinx.coroutines.flow.Flow

interface VerificationRepository {
    suspend fun markVerificationOnboardingViewed(userId: String): Flow<Any>
}
