package rentato.ru.residentcabinetandroid.enter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rentato.ru.residentcabinetandroid.AppHarness
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import java.util.Date
import android.widget.TextView

/** Create a password and a PIN, unlock with the PIN, the lockout after 4 wrong PINs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class PincodeTest {
    @get:Rule val app = AppHarness()

    private fun enter(pin: String) = pin.forEach { app.tap("pin_code_button_$it") }.also { app.settle(1000) }

    /** A signed-in start passes the PIN and lands on the dashboard of the current address. */
    @Test
    fun aSignedInStartLandsOnTheDashboard() {
        app.startSignedIn("79000000001")
        assertTrue(app.find("bottomNavigationView").isShown)
        assertEquals("Дом", (app.find("addressNameMainPartView") as TextView).text.toString())
        assertEquals("Москва, ул. Лесная, д. 5, кв. 12", (app.find("addressNameSubPartView") as TextView).text.toString())
    }

    /** For a confidant: the updated agreement, then the building's verification onboarding, then the dashboard. */
    @Test
    fun aConfidantAcceptsTheAgreementAndPassesTheVerificationOnboarding() {
        app.startSignedIn("79000000002", until = "continueButton").tap("continueButton")
        app.waitFor("btn_next")
        app.tap("btn_next")
        app.tap("btn_close")
        assertTrue(app.waitFor("bottomNavigationView", 15000).isShown)
    }

    @Test
    fun aNewPasswordThenAPinTypedTwiceGoOn() {
        app.startSignedIn("79000000001", pin = null)
        assertEquals(R.id.createPasswordFragment, app.currentDestination())
        app.type("passwordEditText", "secret12").type("passwordConfirmEditText", "secret12").tap("apply")
        app.waitFor("pin_code_button_0")
        assertEquals(R.id.createPincodeFragment, app.currentDestination())
        enter("1234")
        enter("5678")
        app.waitFor(app.activity.get().getString(R.string.create_pincode_error))
        enter("2580")
        enter("2580")
        app.waitFor("bottomNavigationView", 15000)
        assertEquals("2580", PreferenceRepository.pincode)
    }

    /** After 10 minutes the PIN is asked again; 4 wrong PINs lead to the password, which leads to a new PIN. */
    @Test
    fun anExpiredSessionAsksThePinAndFourWrongOnesLockOut() {
        app.startSignedIn("79000000001")
        PreferenceRepository.startAppTime = Date(System.currentTimeMillis() - 11 * 60_000)
        app.activity.pause().resume()
        app.settle()
        assertEquals(R.id.enterPincodeFragment, app.currentDestination())
        enter("0000")
        app.waitFor(app.activity.get().resources.getQuantityString(R.plurals.attempts, 3, 3))
        repeat(3) { enter("0000") }
        assertEquals(R.id.enterPasswordFragment, app.currentDestination())
        assertTrue(PreferenceRepository.isForgotPassword)
        app.type("enterPasswordEditText", "secret12").tap("apply")
        app.waitFor("pin_code_button_0")
        assertEquals(R.id.createPincodeFragment, app.currentDestination())
    }
}
