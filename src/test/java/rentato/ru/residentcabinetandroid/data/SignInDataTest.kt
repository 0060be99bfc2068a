package rentato.ru.residentcabinetandroid.data

import com.pixplicity.easyprefs.library.Prefs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.smsCode.api.SmsCodeRepository
import rentato.ru.residentcabinetandroid.data.repository.user.api.UserApi
import rentato.ru.residentcabinetandroid.di.MainModules
import rentato.ru.residentcabinetandroid.toHttpErrorEnum
import stubs.backend.Backend

/**
 * The app's data layer, built by its Koin modules and pointed at the stand-in backend by the
 * residentcabinet.server setting, signs in by SMS code and reads the user's addresses.
 */
@RunWith(RobolectricTestRunner::class)
class SignInDataTest {
    private val backend = Backend()
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        System.setProperty("residentcabinet.server", backend.start(0))
        Prefs.initPrefs(RuntimeEnvironment.getApplication())
        koin = koinApplication {
            modules(MainModules.gsonModule, MainModules.networkModule, MainModules.repositoryModule)
        }.koin
    }

    @After
    fun tearDown() {
        System.clearProperty("residentcabinet.server")
        backend.stop()
    }

    @Test
    fun signsInBySmsCodeAndReadsTheUsersAccounts() = runBlocking {
        val phone = "79000000001"
        val sms = koin.get<SmsCodeRepository>()
        sms.requestSmsByForm(phone, backend.captchaToken()).first()

        val wrongCode = runCatching { sms.sendSmsPassword(phone, "0000").first() }.exceptionOrNull()!!
        assertEquals(HttpErrorEnum.BadRequest, wrongCode.toHttpErrorEnum())

        PreferenceRepository.token = sms.sendSmsPassword(phone, backend.smsCode(phone)).first().token
        val user = koin.get<UserApi>().getNewUser()

        assertEquals("+$phone", user.phone)
        assertEquals(2, user.accounts.size)
    }
}
