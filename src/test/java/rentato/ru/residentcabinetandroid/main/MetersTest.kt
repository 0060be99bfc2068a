package rentato.ru.residentcabinetandroid.main

import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rentato.ru.residentcabinetandroid.AppHarness
import rentato.ru.residentcabinetandroid.data.repository.ServerRepository
import java.nio.file.Files

/** Meter jobs from a signed-in start: the meters tab, a reading sent, a reading below the last one refused, a rename. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class MetersTest {
    @get:Rule val app = AppHarness()

    private fun backendLog() = String(Files.readAllBytes(app.backend.logFile()))

    @Before
    fun openMeters() {
        // The legacy client (meter readings and names) is built once per class loader, which Robolectric keeps across
        // these tests: rebuild it for this test's backend, as the app's own server switch does.
        ServerRepository.selectTestServer("PROD")
        app.startSignedIn("79000000001")
        app.tap("readingsMenu").waitFor("Кухня (XB-100200)")
    }

    /** Job 1: the meters tab lists the address's two seeded meters. */
    @Test
    fun theMetersTabListsTheSeededMeters() {
        app.find("EL-778899")
        app.find("Электричество")
        app.find("Холодная вода")
    }

    /** Job 2: a reading above the last one goes to the backend and shows in the list. */
    @Test
    fun aReadingIsSent() {
        app.tap("Кухня (XB-100200)").tap("showEnterStateButton").type("enterReadingView", "130").tap("actionButton")
        // Once the backend has taken it, the screen goes back to the list, whose row shows the reading sent.
        app.waitFor("EL-778899", 20000)
        assertTrue(backendLog().contains("Reading 130.0 for meter meter-1-cold tariff 1"))
        assertEquals("130", (app.find("130") as TextView).text.toString())
    }

    /** Job 2: a reading below the last accepted one (123,456) is refused on the screen and not sent. */
    @Test
    fun aReadingBelowTheLastOneIsRefused() {
        app.tap("Кухня (XB-100200)").tap("showEnterStateButton").type("enterReadingView", "100")
        assertTrue((app.find("errorFieldView") as TextView).text.startsWith("Показания должны превышать"))
        assertFalse(app.find("actionButton").isEnabled)
        app.tap("actionButton").settle(1000)
        assertFalse(backendLog().contains("usermeterreading-list"))
    }

    /** Job 3: the meter's menu renames it on the backend and on the screen. */
    @Test
    fun aMeterIsRenamed() {
        app.tap("Кухня (XB-100200)").tap("editMeterView").tap("Изменить название")
        (app.find("editMeterNameView") as EditText).text.clear()
        app.type("editMeterNameView", "Кухня левая").tap("setNameButton").waitFor("Кухня левая (XB-100200)")
        assertTrue(backendLog().contains("PATCH /api/v2/mobile/meter-list/meter-1-cold/ -> 200"))
        assertEquals("Кухня левая (XB-100200)", (app.find("meterSubtitleView") as TextView).text.toString())
    }
}
