/*
 * Checks the signed-in main shell through AppHarness. Each test starts 79000000001 (or another
 * seeded phone) on the dashboard, acts through taps, intents or a widget, and then checks the
 * shown fragment's class name, the stored PreferenceRepository values, or the backend's records
 * read through DashboardTestCalls. Backend state that a test needs, such as a reserve or an extra
 * member, is seeded before the sign-in, so the first screens already reflect it. Two private
 * helpers, tile and texts, read the visible texts of a view tree. PlayServicesPresent is a shadow
 * that only the push test installs.
 */
package rentato.ru.residentcabinetandroid.main

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import rentato.ru.residentcabinetandroid.AppHarness
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.widget.SmallAlarmWidget
import stubs.backend.DashboardTestCalls

/** The main shell, the dashboard and its tiles, the address and reserved sheets, the alarm widget, push registration. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class DashboardTest {
    @get:Rule val app = AppHarness()

    @Test
    fun theDashboardShowsTheAddressAndTilesAndTheBarOpensEachTab() {
        app.startSignedIn("79000000001")
        assertEquals("DashboardFragment", app.shownScreen())
        assertEquals("Москва, ул. Лесная, д. 5, кв. 12", (app.find("addressNameSubPartView") as TextView).text.toString())
        assertTrue(app.find("goToNotifications").isShown)
        // Each bar item is tapped in turn, and the fragment shown after each tap is compared;
        // dashboardMenu comes last to show the bar returns to the start screen.
        mapOf("ticketsMenu" to "TicketListFragment", "paymentMenu" to "PaymentFragment", "dashboardMenu" to "DashboardFragment").forEach { (tab, screen) ->
            app.tap(tab)
            assertEquals(screen, app.shownScreen())
        }
    }

    @Test
    fun aNotificationsLaunchIntentOpensItsTab() {
        app.startSignedIn("79000000001")
        // newIntent hands the extras to the running activity; the reason extra picks the tab to
        // open.
        app.activity.newIntent(Intent().putExtra("reason", "ticket_status_updated"))
        app.settle()
        assertEquals("TicketListFragment", app.shownScreen())
        app.activity.newIntent(Intent().putExtra("reason", "custom_notification"))
        // The notification text is awaited before the screen check so the list has time to fill.
        app.waitFor("Отключение воды")
        assertEquals("NotificationsFragment", app.shownScreen())
    }

    /** The texts a tile shows (its title and subtitle). */
    private fun tile(id: String): List<String> = mutableListOf<String>().also { texts(app.find(id), it) }

    /**
     * Walks the tree depth-first in layout order, so a tile's title comes before its subtitle. A
     * view that is not shown is skipped with its whole subtree, and blank TextViews add nothing.
     */
    private fun texts(v: View, out: MutableList<String>) {
        if (!v.isShown) return
        if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
    }

    @Test
    fun theTilesShowTheAccountAndOpenTheirScreensAndBackLeavesOnTheSecondPress() {
        app.startSignedIn("79000000001")
        // The first back press only shows the toast and keeps the activity; the second press
        // finishes it. The tile checks that follow still read the finishing activity's views.
        app.back()
        assertEquals("Нажмите «Назад» ещё раз, чтобы выйти", ShadowToast.getTextOfLatestToast())
        assertFalse(app.activity.get().isFinishing)
        app.back()
        assertTrue(app.activity.get().isFinishing)
        app.waitFor("partDashboardPayment")
        // first() is the tile's title and last() its subtitle, and only their starts are compared.
        assertTrue(tile("partDashboardPayment").toString(), tile("partDashboardPayment").first().startsWith("К оплате"))
        assertTrue(tile("partDashboardPayment").toString(), tile("partDashboardPayment").last().startsWith("Оплатите до 25"))
        assertEquals("Заявки", tile("partDashboardCare").first())
        assertEquals("Передайте показания", tile("partDashboardMeters").first())
        assertEquals(null, app.findOrNull("Добавьте лицевой счёт"))
        app.tap("partDashboardPayment")
        assertEquals("PaymentFragment", app.shownScreen())
        app.back()
        assertEquals("DashboardFragment", app.shownScreen())
    }

    @Test
    fun theAddressSheetSwitchesTheAccountAndOffersToAddAnAddress() {
        app.startSignedIn("79000000001")
        app.tap("addressNameSubPartView")
        app.waitFor("addressesRecycleView")
        // Taps the address row by its text.
        app.tap("Парковая")
        app.settle(3000)
        // Picking the second address stores account-2 as the current account.
        assertEquals("account-2", PreferenceRepository.accountId)
        assertTrue((app.find("addressNameSubPartView") as TextView).text.contains("Парковая"))
        app.tap("addressNameSubPartView")
        // The map screen is another part's; here only the way to it counts.
        val tab = app.activity.get().getMainFragment()!!.getActiveContainer() as NavHostFragment
        tab.childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(loader: ClassLoader, name: String): Fragment =
                if (name.endsWith("SelectAddressFragment")) Fragment() else super.instantiate(loader, name)
        }
        app.tap("addAddressFab")
        app.settle()
        // The destination id and the isAdd argument show the add flow was entered, whatever
        // fragment stands there.
        assertEquals(R.id.selectAddressFragment3, tab.navController.currentDestination?.id)
        assertEquals(true, tab.navController.currentBackStackEntry?.arguments?.getBoolean("isAdd"))
    }

    @Test
    fun theReservedSheetPaysNowAndMarksItViewed() {
        // The reserve for account-1 is seeded before sign-in so the reserved sheet comes up; the
        // start therefore waits for its button instead of the dashboard.
        DashboardTestCalls.reserve(app.backend, "account-1")
        app.startSignedIn("79000000001", until = "button")
        app.tap("button")
        app.tap("buttonPay")
        app.settle(2000)
        // reservedViewed reads the backend's own record, so this checks the request made by the
        // pay button and not just the screen.
        assertTrue(DashboardTestCalls.reservedViewed(app.backend, "account-1"))
        assertEquals("PaymentFragment", app.shownScreen())
    }

    @Test
    fun theAlarmWidgetOfAUserWithTwoEmergencyNumbersOpensTheAppToChoose() {
        app.startSignedIn("79000000001")
        val context: Context = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        // createWidget runs SmallAlarmWidget with the alarm_widget layout, and getViewFor returns
        // the view it produced.
        val view = widgets.getViewFor(widgets.createWidget(SmallAlarmWidget::class.java, R.layout.alarm_widget))!!
        assertEquals("Экстренный вызов", view.findViewById<TextView>(R.id.alarm_widget_call_hint)!!.text.toString())
        // the home screen shows the widget in its own window, where a finger taps it
        context.getSystemService(WindowManager::class.java)!!.addView(view, WindowManager.LayoutParams(360, 120))
        app.settle()
        app.tap(view.findViewById<View>(R.id.alarm_widget_root)!!)
        // The widget fires the same emergency_call action that SignUpTest launches the app with.
        assertEquals("rentato.ru.residentcabinetandroid.emergency_call", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
    }

    /**
     * The shadow makes Play services report SUCCESS. Listing the GMS package in
     * instrumentedPackages lets Robolectric apply the shadow to a class outside the Android SDK.
     */
    @Test
    @Config(shadows = [PlayServicesPresent::class], instrumentedPackages = ["com.google.android.gms.common"])
    fun theDashboardRegistersThePushTokenWithTheBackend() {
        // A fixed ANDROID_ID lets the device_id sent to the backend be compared.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        app.startSignedIn("79000000001")
        app.settle(2000)
        val token = FirebaseMessaging.getInstance().token.result
        // single() fails on zero or several registrations, so a duplicate device entry breaks the
        // test.
        val device = DashboardTestCalls.devices(app.backend, "79000000001").single()
        assertEquals(token, device["registration_id"])
        assertEquals("device-1", device["device_id"])
        assertEquals("android", device["type"])
    }

    @Test
    fun theOwnerSeesTheHolderCodeAndRemovesAConfidant() {
        app.startSignedIn("79000000001")
        app.tap("role_label")
        app.waitFor("Анна Петрова")
        // The holder code's digit views are read in layout order and joined, giving 482913.
        assertEquals("482913", tile("codeContainer").joinToString(""))
        app.tap("delete")
        app.waitFor("Да, удалить")
        app.tap("Да, удалить")
        app.settle(2000)
        assertEquals(null, app.findOrNull("Анна Петрова"))
        // After the removal, only the owner's phone remains among account-1's members.
        assertEquals(listOf("79000000001"), DashboardTestCalls.memberPhones(app.backend, "account-1"))
    }

    @Test
    fun aNotificationForAVirtualAddressSwitchesToItAndToItsMenu() {
        // 79000000001 is added to account-3 before sign-in so the notification below can name an
        // account the user belongs to.
        DashboardTestCalls.addMember(app.backend, "account-3", "79000000001", 2)
        app.startSignedIn("79000000001")
        // The account_id extra makes the app switch to that account as well as open the
        // notifications.
        app.activity.newIntent(Intent().putExtra("reason", "custom_notification").putExtra("account_id", "account-3"))
        app.settle()
        assertEquals("account-3", PreferenceRepository.accountId)
        val menu = app.activity.get().getMainFragment()!!.binding.bottomNavigationView.menu
        // Menu items are mapped to their resource entry names; for this address the bar holds
        // these four, in this order.
        val items = (0 until menu.size()).map { app.activity.get().resources.getResourceEntryName(menu.getItem(it).itemId) }
        assertEquals(listOf("dashboardMenu", "ticketsMenu", "marketplaceMenu", "profileMenu"), items)
    }

    /** 79000000002 on its virtual address, past the agreement and the verification onboarding, opens the billing-account screen (the migrate tile) and sends a number. */
    private fun linkFromTheVirtualAddress(number: String) {
        // noCodeBtn belongs to the code-entry screen, so the caller can start typing the holder
        // code right away.
        app.openBillingAccountFromTheVirtualAddress().type("billingNumberInputEditText", number).tap("signUpButton")
        app.waitFor("noCodeBtn")
    }

    private fun enterSecretCode(code: String) {
        // Digit i goes into field i, so a code has at most six digits.
        code.forEachIndexed { i, digit -> app.type(listOf("firstView", "secondView", "thirdView", "fourthView", "fiveView", "sixView")[i], digit.toString()) }
        app.settle(2000)
    }

    @Test
    fun aWrongHolderCodeIsRefusedAndTheRightOneLinksTheAccount() {
        linkFromTheVirtualAddress("1000000002")
        // After the refusal and Закрыть, signUpButton is sent again to get back to code entry.
        enterSecretCode("111111")
        app.waitFor("Неверный код")
        app.tap("Закрыть")
        app.tap("signUpButton").waitFor("noCodeBtn")
        // For 1000000002 this is the accepted code; afterwards 79000000002 is among account-2's
        // members.
        enterSecretCode("550137")
        app.waitFor("cancelBtn")
        assertTrue(DashboardTestCalls.memberPhones(app.backend, "account-2").contains("79000000002"))
        app.tap("cancelBtn")
        app.settle(2000)
        assertEquals("DashboardFragment", app.shownScreen())
    }

    @Test
    fun withoutAHolderCodeThePersonIsLedToUploadTheDocuments() {
        linkFromTheVirtualAddress("1000000002")
        app.tap("noCodeBtn")
        app.waitFor("createTicketButton")
        // Without a code the screen offers a ticket, whose button leads to the owner-files upload
        // screen.
        app.tap("createTicketButton")
        app.settle(2000)
        assertEquals("JalraLixOwnerFilesFragment", app.shownScreen())
    }

    @Test
    fun anAccountNoLongerServedShowsTheNotice() {
        // For 79000000007 the start stops on the notice's button instead of the dashboard.
        app.startSignedIn("79000000007", until = "outOfControlButton")
        assertEquals("Дом не обслуживается", (app.find("outOfControlTitle") as TextView).text.toString())
        app.tap("outOfControlButton")
        assertEquals("DashboardFragment", app.shownScreen())
        // Once dismissed, the notice stays gone from the dashboard.
        assertEquals(null, app.findOrNull("outOfControlButton"))
    }
}

/** A device with Google Play services (the FCM token is asked for only then). */
@Implements(GoogleApiAvailability::class, isInAndroidSdk = false)
class PlayServicesPresent {
    /**
     * Reports SUCCESS for any context.
     */
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}
