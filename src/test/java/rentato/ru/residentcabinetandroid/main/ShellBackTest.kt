package rentato.ru.residentcabinetandroid.main

import android.provider.Settings
import androidx.fragment.app.FragmentManager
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

/** Issue 29: back from a dashboard tile's screen, then the bar's tabs; the push token on the start's device. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class ShellBackTest {
    @get:Rule val app = AppHarness()

    /** The screen shown inside the current tab (the innermost resumed, visible fragment). */
    private fun shown(fm: FragmentManager = app.activity.get().supportFragmentManager): String? =
        fm.fragments.filter { it.isResumed && it.isVisible }.map { shown(it.childFragmentManager) ?: it.javaClass.simpleName }.lastOrNull()

    /** Each tab of the bar opens its own screen, the dashboard last (the bar takes taps again once a tab has loaded). */
    private fun everyTabOpensItsScreen() =
        mapOf("ticketsMenu" to "TicketListFragment", "paymentMenu" to "PaymentFragment", "readingsMenu" to "MeterListFragment",
            "dashboardMenu" to "DashboardFragment").forEach { (tab, screen) ->
            app.tap(tab).settle(2000)
            assertEquals(tab, screen, shown())
        }

    @Test
    fun backFromThePaymentTileKeepsTheBar() {
        app.startSignedIn("79000000001")
        app.tap("partDashboardPayment").waitFor("К оплате", 20000)
        app.back()
        assertEquals("DashboardFragment", shown())
        assertTrue(app.find("bottomNavigationView").isShown)
        everyTabOpensItsScreen()
    }

    @Test
    fun backFromTheMetersTileShowsTheDashboard() {
        ServerRepository.selectTestServer("PROD")
        app.startSignedIn("79000000001")
        app.tap("partDashboardMeters").waitFor("Кухня (XB-100200)")
        app.back()
        assertEquals("DashboardFragment", shown())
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
