package rentato.ru.residentcabinetandroid.enter

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rentato.ru.residentcabinetandroid.AppHarness
import rentato.ru.residentcabinetandroid.R

/** The SMS code screen; the right code signs in and moves on, a wrong one shows the server's error. */
@RunWith(RobolectricTestRunner::class)
class SmsCodeTest {
    @get:Rule val app = AppHarness()

    /** 79000000002 has not accepted the current agreement: after the code its sheet comes up. */
    @Test
    fun theRightCodeMovesOn() {
        app.signIn("79000000002").waitFor("continueButton")
        assertEquals(R.id.smsCodeFragment, app.currentDestination())
    }

    /** Closing the optional update screen brings back the SMS screen, which does not send the used code again. */
    @Test
    fun closingTheOptionalUpdateDoesNotSendTheCodeAgain() {
        app.backend.releaseAppUpdate(13500, false, "features", "Показания по фото", "Передавайте показания счётчиков фотографией")
        app.signIn("79000000001").waitFor("closeView")
        app.tap("closeView").settle(3000)
        assertEquals(1, app.backend.logFile().toFile().readLines().count { "POST /api-token-auth/" in it })
        assertEquals(null, app.findOrNull("Неверный код"))
    }

    @Test
    fun aWrongCodeShowsTheServersError() {
        app.launch().tap("nextButton").tap("nextButton").tap("nextButton")
        app.type("phoneEditText", "9000000002").tap("logInButton").solveCaptcha().waitFor("sixView")
        val wrong = if (app.backend.smsCode("79000000002") == "000000") "111111" else "000000"
        listOf("firstView", "secondView", "thirdView", "fourthView", "fiveView", "sixView")
            .forEachIndexed { i, field -> app.type(field, wrong[i].toString()) }
        app.waitFor("Неверный код")
        assertEquals("", (app.find("firstView") as EditText).text.toString())
        assertEquals(R.id.smsCodeFragment, app.currentDestination())
    }
}
