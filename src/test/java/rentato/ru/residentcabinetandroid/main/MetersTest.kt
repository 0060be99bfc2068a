package rentato.ru.residentcabinetandroid.main

import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertNotNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import rentato.ru.residentcabinetandroid.di.MetersModules
import rentato.ru.residentcabinetandroid.di.ticketCreateModule
import rentato.ru.residentcabinetandroid.di.ticketModule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rentato.ru.residentcabinetandroid.AppHarness

/** Meter jobs from a signed-in start: the meters tab, a reading sent, a reading below the last one refused, a rename. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class MetersTest {
    @get:Rule val app = AppHarness()

    @Before
    fun openMeters() { app.startOnMeters() }

    /** The meters tab lists the address's two seeded meters. */
    @Test
    fun theMetersTabListsTheSeededMeters() {
        app.find("EL-778899")
        app.find("Электричество")
        app.find("Холодная вода")
    }

    /** A reading above the last one goes to the backend and shows in the list. */
    @Test
    fun aReadingIsSent() {
        app.tap("Кухня (XB-100200)").tap("showEnterStateButton").type("enterReadingView", "130").tap("actionButton")
        // Once the backend has taken it, the screen goes back to the list, whose row shows the reading sent.
        app.waitFor("EL-778899", 20000)
        assertTrue(app.backendGot("Reading 130.0 for meter meter-1-cold tariff 1"))
        assertEquals("130", (app.waitFor("130") as TextView).text.toString())
    }

    /** A reading below the last accepted one (123,456) is refused on the screen and not sent. */
    @Test
    fun aReadingBelowTheLastOneIsRefused() {
        app.tap("Кухня (XB-100200)").tap("showEnterStateButton").type("enterReadingView", "100")
        assertTrue((app.find("errorFieldView") as TextView).text.startsWith("Показания должны превышать"))
        assertFalse(app.find("actionButton").isEnabled)
        app.tap("actionButton").settle(1000)
        assertFalse(app.backendGot("usermeterreading-list"))
    }

    /** The meter's menu renames it on the backend and on the screen. */
    @Test
    fun aMeterIsRenamed() {
        app.tap("Кухня (XB-100200)").tap("editMeterView").tap("Изменить название")
        (app.find("editMeterNameView") as EditText).text.clear()
        app.type("editMeterNameView", "Кухня левая").tap("setNameButton").waitFor("Кухня левая (XB-100200)")
        assertTrue(app.backendGot("PATCH /api/v2/mobile/meter-list/meter-1-cold/ -> 200"))
        assertEquals("Кухня левая (XB-100200)", (app.find("meterSubtitleView") as TextView).text.toString())
    }
}

/**
 * Meter jobs that follow up on the list: recalibration's ticket and the tutorial. In a class (a JVM) of their own, because
 * the recalibration dialog binds the app's UserRepository object to this test's Koin, and that object stays bound for
 * the JVM's later tests (MetersTest's reading would then update a stale cache).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class MeterFollowUpsTest {
    @get:Rule val app = AppHarness()

    @Before
    fun openMeters() { app.startOnMeters() }

    /** The ticket screens' modules keep singles bound to this test's backend; drop them as AppHarness does for sign-in's. */
    @After
    fun dropTicketSingles() = listOf(ticketModule, ticketCreateModule, MetersModules.metersModule).forEach { loadKoinModules(it); unloadKoinModules(it) }

    /** The recalibration card of a meter due for it offers a ticket, which opens with the hint and is sent. */
    @Test
    fun aMeterDueForRecalibrationLeadsToATicketWithAHint() {
        app.tap("EL-778899").waitFor("recalibrationCardView")
        app.tap("recalibrationCardView").waitFor("createTicket")
        app.find("marketButton")
        app.tap("createTicket").waitFor("messageEditText")
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.recalibration_ticket_hint),
            (app.find("messageEditText") as TextView).hint.toString())
        app.type("messageEditText", "Поверка счётчика EL-778899").tap("sendButton").settle(3000)
        assertTrue(app.backendGot("POST /api/v6/ticket-list/ -> 200"))
    }

    /** On an address with no meter due for recalibration the tutorial block opens three timed pages; declined, it stays away. */
    @Test
    fun theMeterTutorialShowsItsPagesAndCanBeDeclined() {
        // The person last chose the second address (no meter due for recalibration) and opens the app again.
        val address = PreferenceRepository.accountId
        app.activity.pause().stop().destroy()
        PreferenceRepository.accountId = "account-2"
        try {
            app.launch().waitFor("pin_code_button_0")
            "1234".forEach { app.tap("pin_code_button_$it") }
            app.waitFor("bottomNavigationView", 15000)
            app.tap("readingsMenu").waitFor("metersTutorialBlock")
            // Left with back, the tutorial's page timer goes with it: the list stays as it is.
            app.tap("metersTutorialBlock").waitFor(text(R.string.meter_tutorial_title_1))
            app.back().settle(8000).waitFor("metersTutorialBlock")
            app.tap("metersTutorialBlock").waitFor(text(R.string.meter_tutorial_title_1))
            app.settle(7600).waitFor(text(R.string.meter_tutorial_title_2))
            app.settle(7600).waitFor(text(R.string.meter_tutorial_title_3))
            app.tap("notShowButton").waitFor("GB-300400")
            assertFalse(PreferenceRepository.isNeedToShowMeterTutorial)
            assertEquals(null, app.findOrNull("metersTutorialBlock"))
        } finally {
            // The preferences outlive the test in this JVM.
            PreferenceRepository.accountId = address
            PreferenceRepository.isNeedToShowMeterTutorial = true
        }
    }

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** The recalibration card's other follow-up opens the marketplace tab on the card of the service the meter names. */
    @Test
    fun aMeterDueForRecalibrationLeadsToItsServiceInTheMarketplace() {
        app.tap("EL-778899").waitFor("recalibrationCardView")
        app.tap("recalibrationCardView").waitFor("marketButton")
        app.tap("marketButton").waitFor("serviceButton", 20000)
        assertTrue(app.backendGot("GET /api/v2/service-list/svc-mixer/"))
        // The card of svc-mixer ("Замена смесителя" in the group "Сантехнические работы"), ready to order.
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Демонтаж и установка смесителя", "Заказать за 1800 ₽")))
    }
}

/** In a JVM of its own: the readings sent must update this test's cache (see MeterFollowUpsTest). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class MeterReviewTest {
    @get:Rule val app = AppHarness()

    @Before
    fun openMeters() { app.startOnMeters() }

    /** Once every meter's readings are sent, the list shows the "all done" state and asks Play for an in-app review. */
    @Test
    fun allReadingsSentLeadToAReviewRequest() {
        app.tap("Кухня (XB-100200)").tap("showEnterStateButton").type("enterReadingView", "130").tap("actionButton")
        app.waitFor("EL-778899", 20000)
        app.tap("EL-778899").tap("showEnterStateButton").type("enterReadingView", "4600").tap("actionButton")
        app.settle(2000)
        app.type("enterReadingView", "1900").tap("actionButton")
        app.waitFor("metersDoneButton", 20000)
        app.settle(3000)
        // Play's review manager was asked for the review flow; with no Play Store on this host it declines, and the app goes on.
        assertNotNull(ShadowLog.getLogsForTag("PlayCore").firstOrNull { it.msg.contains("requestInAppReview") })
        app.find("metersDoneButton")
    }
}
