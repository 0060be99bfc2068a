/*
 * Collects user values from a flow and, for each one, runs a save step. The step reports an
 * analytics error when the stored email is empty, then updates the email locale in the repository,
 * and finally drives the view model's loading state.
 */
package rentato.ru.residentcabinetandroid.view.main.settings

import rentato.ru.residentcabinetandroid.data.repository.UserRepository
import rentato.ru.residentcabinetandroid.data.serializers.UserSerializer
import app.generated.AnalyticsReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class SaveEmailCollector(
    private val locale: String,
    private val viewModel: SetEmailViewModel
) : FlowCollector<UserSerializer?> {

    private suspend fun saveEmail() {
        val email = UserRepository.getEmail()
        if (email.isEmpty()) {
            AnalyticsReporter.instance.reportError("Указан адрес E-Mail", null)
        }
        UserRepository.updateEmailLocale(locale)

        withContext(Dispatchers.Main) {
            viewModel.loading.postValue(true)
        }
        viewModel.showLoadingSuspend(false)
    }

    /**
     * The emitted value, null included, is never read. Every emission triggers one full saveEmail
     * pass.
     */
    override suspend fun emit(value: UserSerializer?) {
        saveEmail()
    }
}
