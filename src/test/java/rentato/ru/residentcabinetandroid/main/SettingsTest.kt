package rentato.ru.residentcabinetandroid.main

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import rentato.ru.residentcabinetandroid.AppHarness
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository

/** Issue 13 jobs 1, 4 and 5: the notification list and its sheet, the settings hub, logout, the e-mail check. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class SettingsTest {
    @get:Rule val app = AppHarness()

    private fun click(id: String) = app.find(id).performClick().also { app.settle() }

    @Test
    fun theNotificationListShowsTheSeededOnesAndOpensOneInItsSheet() {
        app.startSignedIn("79000000001")
        click("goToNotifications")
        app.waitFor("Передайте показания")
        assertTrue(app.texts().contains("Квитанция готова"))
        app.tap("Передайте показания")
        app.waitFor("Передайте показания счётчиков до 20 числа.")
    }

    @Test
    fun theHubOpensPersonalDataRefusesABadEmailAndLogoutAsksThenLeaves() {
        app.startSignedIn("79000000001")
        val res = app.activity.get()
        click("goToSettings")
        click("personalDataContainer")
        click("emailValueView")
        (app.find("editText") as EditText).setText("")
        app.type("editText", "ivan@mail")
        click("saveButton")
        app.waitFor(res.getString(R.string.wrong_email_format))
        click("arrowBackView")
        app.back()
        click("logoutView")
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.settle(3000)
        assertEquals("", PreferenceRepository.token)
        assertEquals(R.id.onBoardingFragment, app.currentDestination())
        assertTrue(app.waitFor("nextButton").isShown)
    }
}
