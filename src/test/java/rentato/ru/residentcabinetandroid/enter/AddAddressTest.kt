package rentato.ru.residentcabinetandroid.enter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rentato.ru.residentcabinetandroid.AppHarness
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.repository.ServerRepository

/** An address added on the map (search a building, choose a premise, a virtual account is made). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class AddAddressTest {
    @get:Rule val app = AppHarness()

    private fun click(id: String) = app.tap(id)

    /** Settings, addresses, add: the map screen; the search finds the building on Парковая and the sheet asks for the flat. */
    private fun chooseParkovaya(flat: String) {
        // The map screen's Rx client is made once per JVM: point it at this test's backend.
        ServerRepository.selectTestServer("PROD")
        app.startSignedIn("79000000001")
        click("goToSettings")
        click("addressManagementContainer")
        click("addAddressFab")
        app.waitFor("addressTextView")
        click("addressTextView")
        app.type("searchAddressInputView", "Парковая")
        app.waitFor("Парковая ул., д. 12, Москва")
        app.tap("Парковая ул., д. 12, Москва").settle(3000)
        assertEquals("Парковая ул., д. 12, Москва", app.find("addressTextView").let { (it as android.widget.TextView).text.toString() })
        app.type("apartmentNumberEditText", flat)
        click("continueButton")
    }

    @Test
    fun aFlatInTheFoundBuildingBecomesAVirtualAccountAndTheListComesBack() {
        chooseParkovaya("15")
        app.waitFor("addAddressFab")
        assertNull(app.findOrNull("continueButton"))
        val accounts = app.serverDashboard()
        assertTrue(accounts, Regex("\"_type\"\\s*:\\s*\"virtualaccount\"").containsMatchIn(accounts))
        assertTrue(accounts, Regex("\"premise_number\"\\s*:\\s*\"15\"").containsMatchIn(accounts))
    }

    @Test
    fun aFlatAlreadyLinkedIsRefusedAndTheMapStaysWithTheMessage() {
        chooseParkovaya("48")
        app.waitFor(app.activity.get().getString(R.string.something_went_wrong))
        assertTrue(app.find("continueButton").isShown)
        assertFalse(Regex("\"_type\"\\s*:\\s*\"virtualaccount\"").containsMatchIn(app.serverDashboard()))
    }
}
