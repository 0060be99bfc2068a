package rentato.ru.residentcabinetandroid.enter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rentato.ru.residentcabinetandroid.AppHarness
import rentato.ru.residentcabinetandroid.R

/** With no saved token the app starts on the onboarding pages; "Next" leads through them to login. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @get:Rule val app = AppHarness()

    @Test
    fun firstStartShowsTheOnboardingPagesThenLogin() {
        app.launch()
        assertTrue(app.texts().toString(), "Ваш дом в телефоне" in app.texts())
        app.tap("nextButton")
        assertTrue(app.texts().toString(), "Заявки" in app.texts())
        app.tap("nextButton")
        assertTrue(app.texts().toString(), "Уведомления" in app.texts())
        app.tap("nextButton")
        assertEquals(R.id.loginFragment, app.currentDestination())
        app.find("phoneEditText")
    }
}
