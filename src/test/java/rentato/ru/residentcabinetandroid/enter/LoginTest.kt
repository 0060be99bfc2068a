/*
 * Drives the login screen through the shared AppHarness rule: each test taps past the three
 * onboarding pages and then works on the login fragment. The first test types the phone in two
 * parts to show the button waits for a full number. The second test follows the agreement line
 * into a RulesActivity that it builds itself, and then closes it.
 */
package rentato.ru.residentcabinetandroid.enter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rentato.ru.residentcabinetandroid.AppHarness
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.view.enter.login.RulesActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The phone goes into its mask; only a whole number enables the button, which opens the captcha. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule val app = AppHarness()

    @Test
    fun aWholePhoneNumberOpensTheCaptcha() {
        // Three nextButton taps pass the three onboarding pages, which OnboardingTest shows end on
        // the login fragment.
        app.launch().tap("nextButton").tap("nextButton").tap("nextButton")
        assertEquals(R.id.loginFragment, app.currentDestination())
        // Nine digits leave the ten-digit number one short, so the button must still be disabled.
        app.type("phoneEditText", "900123456")
        assertFalse(app.find("logInButton").isEnabled)
        app.type("phoneEditText", "7")
        // The text is found by its "(900)" prefix because the screen shows other texts as well.
        assertEquals("(900) 123-45-67", app.texts().first { it.startsWith("(900)") })
        assertTrue(app.find("logInButton").isEnabled)
        app.tap("logInButton")
        assertEquals("CaptchaDialog", app.openDialogTag())
    }

    /** Rules: the agreement line of the login screen opens the rules screen. */
    @Test
    fun theAgreementLineOpensTheRules() {
        app.launch().tap("nextButton").tap("nextButton").tap("nextButton").tap("agreementPrefixView")
        // Robolectric records the started intent rather than running the activity, so the test
        // builds RulesActivity from that same intent.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(RulesActivity::class.java.name, started.component?.className)
        val rules = Robolectric.buildActivity(RulesActivity::class.java, started).setup()
        assertTrue(rules.get().findViewById<android.view.View>(R.id.container)!!.isShown)
        assertEquals("Пользовательское соглашение", rules.get().findViewById<android.view.ViewGroup>(R.id.container)!!
            .let { (it.getChildAt(1) as android.widget.TextView).text.toString() })
        app.tap(rules.get().findViewById<android.view.View>(R.id.closeView)!!, "closeView")
        // A finishing activity is the only sign that closeView was handled.
        assertTrue(rules.get().isFinishing)
    }
}
