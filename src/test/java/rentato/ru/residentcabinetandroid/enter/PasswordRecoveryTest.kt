package rentato.ru.residentcabinetandroid.enter

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rentato.ru.residentcabinetandroid.AppHarness
import rentato.ru.residentcabinetandroid.R
import java.net.HttpURLConnection
import java.net.URL

/** From the PIN screen's "forgot" line, a wrong password is told; a forgotten one is recovered through an SMS code. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class PasswordRecoveryTest {
    @get:Rule val app = AppHarness()

    /** 79000000001 (password secret12, PIN 1234) closes the app and opens it again, then taps the PIN screen's "forgot" line. */
    private fun forgotPin() {
        app.startSignedIn("79000000001")
        app.activity.pause().stop().destroy()
        app.launch().waitFor("pin_code_button_0")
        app.tap("forgotPincode").waitFor("enterPasswordEditText")
    }

    private fun enterPin(pin: String) = pin.forEach { app.tap("pin_code_button_$it") }.also { app.settle(1000) }

    /** What the backend answers a sign-in with this phone and password. */
    private fun signInAnswer(password: String): Int {
        val c = URL(app.backend.baseUrl() + "/api-token-auth/").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write("username=79000000001&password=$password".toByteArray()) }
        return c.responseCode
    }

    @Test
    fun aWrongPasswordIsToldAndTheRightOneLeadsToANewPin() {
        forgotPin()
        app.type("enterPasswordEditText", "wrong999").tap("apply")
        app.waitFor(app.activity.get().getString(R.string.wrong_password))
        (app.find("enterPasswordEditText") as EditText).text.clear() // the person deletes what was typed
        app.type("enterPasswordEditText", "secret12").tap("apply")
        app.waitFor("pin_code_button_0")
        assertEquals(R.id.createPincodeFragment, app.currentDestination())
    }

    @Test
    fun aForgottenPasswordIsRecoveredThroughTheSmsCode() {
        forgotPin()
        app.tap("forgotPassword").waitFor("phoneEditText")
        app.type("phoneEditText", "90000")
        assertFalse(app.find("apply").isEnabled)
        // Past the minute in which the backend holds a new code back after the sign-in's (expireTokens lets it go at once;
        // the recovery needs none of the old tokens).
        app.backend.expireTokens()
        app.type("phoneEditText", "00001").tap("apply").solveCaptcha()
        app.waitFor("sixView")
        val fields = listOf("firstView", "secondView", "thirdView", "fourthView", "fiveView", "sixView")
        app.backend.smsCode("79000000001")!!.forEachIndexed { i, digit -> app.type(fields[i], digit.toString()) }
        app.waitFor("passwordConfirmEditText")
        app.type("passwordEditText", "newpass34").type("passwordConfirmEditText", "newpass34").tap("apply")
        app.waitFor("pin_code_button_0")
        enterPin("2580")
        enterPin("2580")
        app.waitFor("bottomNavigationView", 15000)
        assertEquals(200, signInAnswer("newpass34"))
        assertEquals(400, signInAnswer("secret12"))
    }
}
