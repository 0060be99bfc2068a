package rentato.ru.residentcabinetandroid.main

import android.provider.Settings
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import rentato.ru.residentcabinetandroid.AppHarness
import rentato.ru.residentcabinetandroid.data.repository.ServerRepository
import rentato.ru.residentcabinetandroid.start.PlayServicesAvailable

/** Back from a dashboard tile's screen, then the bar's tabs; the push token on the start's device. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class ShellBackTest {
    @get:Rule val app = AppHarness()

    /** The tabs, each with its screen and a text it shows once loaded (a person waits for it: the bar is off meanwhile). */
    private val tabs = listOf(Triple("ticketsMenu", "TicketListFragment", "Течёт кран на кухне"), Triple("paymentMenu", "PaymentFragment", "К оплате"),
        Triple("readingsMenu", "MeterListFragment", "Холодная вода"), Triple("dashboardMenu", "DashboardFragment", "Дом"))

    /** Each tab of the bar opens its own screen. */
    private fun everyTabOpensItsScreen() =
        tabs.forEach { (tab, screen, loaded) ->
            app.tap(tab).waitFor(loaded, 20000)
            app.settle()
            assertEquals(tab, screen, app.shownScreen())
        }

    @Test
    fun backFromThePaymentTileKeepsTheBar() {
        ServerRepository.selectTestServer("PROD")
        app.startSignedIn("79000000001")
        app.tap("partDashboardPayment").waitFor("К оплате", 20000)
        app.back()
        assertEquals("DashboardFragment", app.shownScreen())
        assertTrue(app.find("bottomNavigationView").isShown)
        everyTabOpensItsScreen()
    }

    @Test
    fun backFromTheMetersTileShowsTheDashboard() {
        ServerRepository.selectTestServer("PROD")
        app.startSignedIn("79000000001")
        app.tap("partDashboardMeters").waitFor("Кухня (XB-100200)")
        app.back()
        assertEquals("DashboardFragment", app.shownScreen())
        everyTabOpensItsScreen()
    }

    /** With the start's Play services stand-in, the token the app got from the messaging stand-in is registered. */
    @Test
    @Config(shadows = [PlayServicesAvailable::class], instrumentedPackages = ["com.google.android.gms.common"])
    fun thePushTokenReachesTheBackend() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "start-device")
        app.startSignedIn("79000000001").settle(2000)
        val token = FirebaseMessaging.getInstance().token.result
        assertTrue(app.backendGot("of 79000000001 registered for push, token $token"))
    }
}
