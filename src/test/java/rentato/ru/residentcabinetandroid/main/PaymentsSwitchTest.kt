package rentato.ru.residentcabinetandroid.main

import com.google.android.gms.wallet.PaymentsClient
import com.google.android.material.navigation.NavigationBarView
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rentato.ru.residentcabinetandroid.AppHarness
import rentato.ru.residentcabinetandroid.R

/** The payment tab after an address switch, the tab's insurance card, the seeded Google Pay account. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PaymentsSwitchTest {
    @get:Rule val app = AppHarness()

    /** The texts on the screen, with the no-break spaces of sums read as plain ones. */
    private fun shown() = app.texts().map { it.replace('\u00A0', ' ').replace('\u202F', ' ').replace('\u2009', ' ') }

    private fun switchTo(address: String) {
        app.tap("dashboardMenu").tap("addressNameSubPartView").waitFor("addressesRecycleView")
        app.tap(address).settle(3000)
    }

    private fun paymentTabShows(sum: String) {
        app.tap("paymentMenu").settle(3000)
        assertTrue(shown().toString(), shown().contains("К оплате $sum"))
        assertTrue("the bar marks the tab", (app.find("bottomNavigationView") as NavigationBarView).menu.findItem(R.id.paymentMenu).isChecked)
    }

    @Test
    fun theTabShowsTheCurrentAddressAfterASwitch() {
        app.startSignedIn("79000000001")
        paymentTabShows("4 207,00 ₽")
        switchTo("Парковая")
        paymentTabShows("3 265,20 ₽")
        switchTo("Лесная")
        paymentTabShows("4 207,00 ₽")
    }

    /** "Подключить" on the tab's insurance card sends the request that turns the insurance on; the backend holds it on, and the sum includes it. */
    @Test
    fun theTabsInsuranceCardTurnsTheInsuranceOn() {
        app.startSignedIn("79000000001")
        paymentTabShows("4 207,00 ₽")
        app.tap("Подключить").settle(3000)
        assertTrue(app.backendGot("PATCH /api/v2/insurance-list/insurance-1/ -> 200"))
        assertTrue(Regex("\"_uid\":\"insurance-1\"[^}]*\"is_active\":true").containsMatchIn(app.serverDashboard()))
        assertTrue(shown().toString(), shown().contains("К оплате 4 357,00 ₽"))
    }

    /**
     * The seeded second address offers Google Pay: chosen on the way-to-pay sheet, paying opens the wallet's sheet (the
     * test makes the wallet stand-in ready), whose answer is unpaid; the app stays on the tab with the sum still due.
     */
    @Test
    fun googlePayOnTheSeededAccountEndsUnpaid() {
        PaymentsClient.setReadyToPayForTest(true)
        try {
            app.startSignedIn("79000000001")
            switchTo("Парковая")
            paymentTabShows("3 265,20 ₽")
            app.tap("paymentMethodBlockView").tap("googlePayMethod").back()
            assertTrue(shown().toString(), shown().contains("Google Pay"))
            app.tap("payButton").tap("full").settle(2000)
            assertTrue(app.findOrNull("webView") == null)
            assertTrue(shown().toString(), shown().contains("К оплате 3 265,20 ₽"))
        } finally {
            PaymentsClient.setReadyToPayForTest(false)
        }
    }
}
