/*
 * Handles each token from PasswordCodeVM's password-check flow: clears loading, then on the Main
 * dispatcher stores the token and posts true to checkPasswordResult.
 */
package rentato.ru.residentcabinetandroid.view.enter.pincode

import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.serializers.TokenSerializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class CheckPasswordCollector(private val viewModel: PasswordCodeVM): FlowCollector<TokenSerializer> {

    override suspend fun emit(value: TokenSerializer) {
        viewModel.showLoadingSuspend(false)
        withContext(Dispatchers.Main) {
            // The token is stored before the result is posted, so code reacting to true already
            // finds it.
            PreferenceRepository.token = value.token
            viewModel.checkPasswordResult.value = true
        }
    }
}
