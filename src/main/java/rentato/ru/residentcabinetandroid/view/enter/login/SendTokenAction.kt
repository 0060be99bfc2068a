/*
 * Saves the received token to PreferenceRepository and then raises authSuccessEvent. The token is
 * written first, so anything reacting to the event finds it already stored.
 */
package rentato.ru.residentcabinetandroid.view.enter.login

import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.serializers.TokenSerializer

class SendTokenAction(
    private val serializer: TokenSerializer,
    private val viewModel: SmsCodeVM
) {
    operator fun invoke() {
        with(PreferenceRepository) {
            token = serializer.token
        }
        viewModel.authSuccessEvent.value = true
    }
}
