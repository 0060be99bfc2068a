package rentato.ru.residentcabinetandroid.main

import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rentato.ru.residentcabinetandroid.AppHarness
import java.nio.file.Files

/** Care service jobs (issue 11): the ticket list, a ticket's detail and status history, a new ticket, accept and rate. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class TicketsTest {
    @get:Rule val app = AppHarness()

    /** What the stand-in backend answered so far, one request a line. */
    private fun requests() = Files.readAllLines(app.backend.logFile())

    private fun careTab() = app.startSignedIn("79000000001").tap("ticketsMenu").also { it.waitFor("Течёт кран на кухне") }

    /** Clicks what holds this text or id as a finger on it would: the nearest view that answers clicks. */
    private fun click(what: String): AppHarness {
        var v: android.view.View = app.find(what)
        while (!v.hasOnClickListeners()) v = v.parent as android.view.View
        v.performClick()
        return app.settle()
    }

    private fun <T> logged(block: () -> T): T = try { block() } catch (e: Throwable) { throw AssertionError(e.message + "\n" + requests().joinToString("\n"), e) }

    /** Job 1: the care tab lists the address's seeded tickets. */
    @Test
    fun theCareTabListsTheSeededTickets() {
        careTab()
        app.find("Не горит свет на 3 этаже")
    }

    /** Job 4: a ticket shows its description, its status chip and its comments; the chip opens the status history. */
    @Test
    fun aTicketShowsItsDetailAndItsStatusHistory() {
        careTab()
        logged { click("Течёт кран на кухне").waitFor("Мастер придёт завтра с 10 до 12.") }
        app.find("в работе")
        assertTrue(requests().any { it.contains("PATCH /api/v6/ticket-list/ticket-1/ -> 200") })
        logged { click("statuses_btn").waitFor("Принята") }
        assertTrue(requests().any { it.contains("GET /api/v1/ticketlocalstatus-list/?ticket_id=ticket-1") })
    }

    /** Job 2: an empty text is not sent; a written one is, and the new ticket is listed. */
    @Test
    fun anEmptyTicketIsRefusedAndAWrittenOneIsSentAndListed() {
        careTab()
        logged { click("createSupportMessageButton").settle(3000).waitFor("Протечка") }
        logged { click("Протечка").waitFor("messageEditText") }
        click("sendButton")
        app.find("messageEditText")
        assertFalse(requests().any { it.contains("POST /api/v6/ticket-list/") })
        app.type("messageEditText", "Капает с потолка в ванной")
        logged { click("sendButton").waitFor("Течёт кран на кухне") }
        assertNull(app.findOrNull("messageEditText"))
        app.find("Капает с потолка в ванной")
        assertTrue(requests().any { it.contains("POST /api/v6/ticket-list/ -> 200") })
    }

    /** Job 5: a done ticket's completion is accepted, then a thumbs-up is sent once its five seconds run out. */
    @Test
    fun aDoneTicketIsAcceptedAndRated() {
        careTab()
        logged { click("Не горит свет на 3 этаже").waitFor("Лампа заменена. Подтвердите выполнение.") }
        click("acceptTicketCompletionButton")
        assertTrue(requests().any { it.contains("PATCH /api/v6/ticket-list/ticket-2/close/ -> 200") })
        click("rateUpView").settle(7000)
        assertTrue(requests().any { it.contains("PATCH /api/v6/ticket-list/ticket-2/rate/ -> 200") })
    }
}
