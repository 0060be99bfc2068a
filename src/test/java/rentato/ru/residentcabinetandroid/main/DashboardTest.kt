package rentato.ru.residentcabinetandroid.main

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rentato.ru.residentcabinetandroid.AppHarness

/** Issue 9 jobs 1 and 2: the dashboard of the current address, the bottom bar's tabs, a notification's launch intent. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class DashboardTest {
    @get:Rule val app = AppHarness()

    /** The screen shown inside the current tab (the innermost resumed, visible fragment). */
    private fun shown(fm: FragmentManager = app.activity.get().supportFragmentManager): String? =
        fm.fragments.filter { it.isResumed && it.isVisible }.map { shown(it.childFragmentManager) ?: it.javaClass.simpleName }.lastOrNull()

    @Test
    fun theDashboardShowsTheAddressAndTilesAndTheBarOpensEachTab() {
        app.startSignedIn("79000000001")
        assertEquals("DashboardFragment", shown())
        assertEquals("Москва, ул. Лесная, д. 5, кв. 12", (app.find("addressNameSubPartView") as TextView).text.toString())
        assertTrue(app.find("goToNotifications").isShown)
        mapOf("ticketsMenu" to "TicketListFragment", "paymentMenu" to "PaymentFragment", "dashboardMenu" to "DashboardFragment").forEach { (tab, screen) ->
            app.tap(tab)
            assertEquals(screen, shown())
        }
    }

    @Test
    fun aNotificationsLaunchIntentOpensItsTab() {
        app.startSignedIn("79000000001")
        app.activity.newIntent(Intent().putExtra("reason", "ticket_status_updated"))
        app.settle()
        assertEquals("TicketListFragment", shown())
        app.activity.newIntent(Intent().putExtra("reason", "custom_notification"))
        app.waitFor("Отключение воды")
        assertEquals("NotificationsFragment", shown())
    }
}
