/*
 * Runs two requests inside sendRequest, checking a password and creating one: each turns loading
 * on, runs a use-case flow and hands successful emissions to CheckPasswordCollector or
 * CreatePasswordCollector. Failures are caught on the Main dispatcher and routed by error ordinal
 * to pendingState, a false result or reportError.
 */
package rentato.ru.residentcabinetandroid.view.enter.pincode

import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.smsCode.usecase.CreatePasswordUseCase
import rentato.ru.residentcabinetandroid.data.repository.smsCode.usecase.SendSmsCodeUseCase
import rentato.ru.residentcabinetandroid.toHttpErrorEnum
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.get

class PasswordCodeVM: BaseViewModel() {

    /**
     * Each use case is resolved through Koin's get on the first .value access and then reused;
     * SYNCHRONIZED keeps that to one resolution across threads.
     */
    private val createPasswordUseCase: Lazy<CreatePasswordUseCase> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<CreatePasswordUseCase>() }
    private val sendSmsCodeUseCase: Lazy<SendSmsCodeUseCase> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<SendSmsCodeUseCase>() }

    val loadingEvent      = SingleEventLiveData<Boolean>()
    /**
     * CheckPasswordCollector sets this true on success, and the ordinal 10 error sets it false;
     * other failures leave it untouched.
     */
    val checkPasswordResult = SingleEventLiveData<Boolean>()
    /**
     * Only CreatePasswordCollector sets this, and only to true; failures never touch it.
     */
    val createPasswordResult = SingleEventLiveData<Boolean>()

    fun checkPassword(code: String) {
        sendRequest {
            showLoadingSuspend(true)

            // The username is the stored phone with "7" prepended, e.g. phone "123" gives "7123";
            // the entered code goes in as the password.
            val parametrs = SendSmsCodeUseCase.Companion.Parametrs(username = "7" + PreferenceRepository.phone,
                password = code)

            sendSmsCodeUseCase.value(parametrs)
                .catch {
                    // As in the collector, loading is cleared before any outcome is published.
                    showLoadingSuspend(false)
                    withContext(Dispatchers.Main) {
                        // branches keyed by HttpErrorEnum ordinal
                        when (it.toHttpErrorEnum().ordinal) {
                            2 -> {
                                pendingState.value = true
                            }
                            10 -> {
                                checkPasswordResult.value = false
                            }
                            else -> {
                                reportError("send sms code checkPassword", it)
                            }
                        }
                    }
                }
                .collect(CheckPasswordCollector(this))
        }
    }

    fun createPassword(password: String) {
        sendRequest {
            showLoadingSuspend(true)

            // The same password string fills both constructor arguments.
            val parameters = CreatePasswordUseCase.Companion.Parameters(password, password)
            // As in checkPassword, the catch clears loading and sets pendingState on Main.
            createPasswordUseCase.value(parameters)
                .catch {
                    showLoadingSuspend(false)
                    withContext(Dispatchers.Main) {
                        // branches keyed by HttpErrorEnum ordinal
                        when (it.toHttpErrorEnum().ordinal) {
                            2 -> {
                                pendingState.value = true
                            }
                            else -> {
                                // Unlike checkPassword, no false result exists here, so every
                                // error except ordinal 2 only goes to reportError.
                                reportError("send sms code createPassword", it)
                            }
                        }
                    }
                }
                .collect(CreatePasswordCollector(this))
        }
    }

}
