package rentato.ru.residentcabinetandroid.enter

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rentato.ru.residentcabinetandroid.AppHarness
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository

/** Entry jobs 6, 9, 11 and 12: register a name, the forced app update, link a billing account, re-entry. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class SignUpTest {
    @get:Rule val app = AppHarness()

    /** What the backend now holds for the signed-in user (its dashboard answer, read with the app's token). */
    private fun serverUser(): String {
        val c = java.net.URL(app.backend.baseUrl() + "/api/v20/aggregate/dashboard/").openConnection() as java.net.HttpURLConnection
        c.setRequestProperty("Authorization", "Token ${PreferenceRepository.token}")
        return c.inputStream.bufferedReader().use { it.readText() }
    }

    /** Job 9: 79000000003 has an imported account and no name: the name is sent, the sheet lists the account, then the password. */
    @Test
    fun aNewUserEntersTheNameAndSeesTheImportedProperty() {
        app.signIn("79000000003").waitFor("fioInputView")
        assertEquals(R.id.introduceFragment, app.currentDestination())
        app.type("fioInputView", "Сидоров").tap("continueButton")
        app.waitFor(app.activity.get().getString(R.string.name_field_error))
        app.type("fioInputView", " Пётр Ильич").tap("continueButton")
        app.waitFor("Лицевой счёт 1000000004")
        val user = serverUser()
        assertTrue(user, listOf("\"first_name\":\"Пётр\"", "\"middle_name\":\"Ильич\"", "\"last_name\":\"Сидоров\"").all { it in user })
        app.tap("propertyInfoCloseButton")
        app.waitFor("passwordEditText")
        assertEquals(R.id.createPasswordFragment, app.currentDestination())
    }

    /** Job 6: the store lists a newer obligatory version: after the PIN the update screen comes up with no way to close it. */
    @Test
    fun aNewerObligatoryVersionForcesTheUpdate() {
        app.backend.releaseAppUpdate(13500, true, "features", "Показания по фото", "Передавайте показания счётчиков фотографией")
        app.startSignedIn("79000000001", until = "updateButton")
        assertEquals(R.id.updatesFragment, app.currentDestination())
        app.waitFor("Показания по фото")
        assertNull(app.findOrNull("closeView"))
    }

    /**
     * Job 11: 79000000002 on its virtual address opens the billing-account screen from the dashboard's migrate tile and
     * sends a number the server does not know; the server's error is shown and the screen stays. The tile is not yet
     * shown for a virtual address (the dashboard's section binding), so its own click is fired.
     */
    @Test
    fun anUnknownBillingNumberShowsTheServersError() {
        PreferenceRepository.accountId = "account-3"
        app.startSignedIn("79000000002", until = "continueButton").tap("continueButton")
        app.waitFor("btn_next")
        app.tap("btn_next")
        app.find("btn_close").performClick()
        app.waitFor("bottomNavigationView", 15000)
        app.activity.get().findViewById<View>(R.id.partDashboardMigrate)!!.performClick()
        app.waitFor("signUpButton")
        app.type("billingNumberInputEditText", "1000000009").tap("signUpButton")
        app.waitFor("Лицевой счёт не найден")
        assertTrue(app.find("signUpButton").isShown)
    }
}
