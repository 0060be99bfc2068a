package rentato.ru.residentcabinetandroid.data

import com.pixplicity.easyprefs.library.Prefs
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
import rentato.ru.residentcabinetandroid.data.repository.smsCode.api.SmsCodeApi
import rentato.ru.residentcabinetandroid.data.repository.user.api.UserApi
import rentato.ru.residentcabinetandroid.di.MainModules
import rentato.ru.residentcabinetandroid.toHttpErrorEnum

/**
 * Requests go through the Retrofit and OkHttp stack that the app's network and gson modules build,
 * pointed at a local server by the residentcabinet.server setting.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkStackTest {
    private val server = MockWebServer()
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        server.start()
        System.setProperty("residentcabinet.server", server.url("/").toString().trimEnd('/'))
        Prefs.initPrefs(RuntimeEnvironment.getApplication())
        koin = koinApplication { modules(MainModules.gsonModule, MainModules.networkModule) }.koin
    }

    @After
    fun tearDown() {
        System.clearProperty("residentcabinet.server")
        server.shutdown()
    }

    @Test
    fun requestCarriesTokenSourceAndAccountHeaders() = runBlocking {
        PreferenceRepository.token = "abc123"
        PreferenceRepository.accountId = "account-1"
        server.enqueue(MockResponse().setBody("""{"ttl":60}"""))

        val answer = koin.get<SmsCodeApi>().requestSmsByForm("79990001122", "captcha-token")

        val request = server.takeRequest()
        assertEquals("/request-sms-password/", request.path)
        assertEquals("Token abc123", request.getHeader("Authorization"))
        assertEquals("android", request.getHeader("X-Source"))
        assertEquals("account-1", request.getHeader("X-Account-Uid"))
        assertEquals(60, answer.ttl)
    }

    @Test
    fun errorAnswersMapToTheEnumTheScreensExpect() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"code":"holder_code_wrong"}"""))
        server.enqueue(MockResponse().setResponseCode(406).setBody("""{"timeout":42}"""))
        val api = koin.get<UserApi>()

        val wrongCode = runCatching { api.migrateToFullAccount("virtual-1", "100200", "0000") }.exceptionOrNull()!!
        val tooSoon = runCatching { api.migrateToFullAccount("virtual-1", "100200", "0000") }.exceptionOrNull()!!

        assertEquals(HttpErrorEnum.HOLDER_CODE_WRONG, wrongCode.toHttpErrorEnum())
        assertEquals(HttpErrorEnum.NotAcceptable, tooSoon.toHttpErrorEnum())
        assertEquals(3, tooSoon.toHttpErrorEnum().ordinal)
    }
}
