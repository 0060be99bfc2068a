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

/** With no saved token the app starts on the onboarding pages; "Next" leads through them to login. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @get:Rule val app = AppHarness()

    @Test
    fun firstStartShowsTheOnboardingPagesThenLogin() {
        app.launch()
        assertTrue(app.texts().toString(), "Ваш дом в телефоне" in app.texts())
        app.tap("nextButton")
        assertTrue(app.texts().toString(), "Заявки" in app.texts() && "Далее" in app.texts())
        app.tap("nextButton")
        assertTrue(app.texts().toString(), "Уведомления" in app.texts())
        app.tap("nextButton")
        assertEquals(R.id.loginFragment, app.currentDestination())
        app.find("phoneEditText")
    }

    /** An hdpi screen (240 dpi) is stored in its own density bucket, by which the hot categories' icons are chosen. */
    @Test
    @Config(qualifiers = "hdpi")
    fun anHdpiScreenIsStoredInItsDensityBucket() {
        app.launch()
        assertEquals(3, PreferenceRepository.screenDpiSize)
    }
}
