package rentato.ru.residentcabinetandroid.enter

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
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Register a name, the forced app update, link a billing account, re-entry. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class SignUpTest {
    @get:Rule val app = AppHarness()

    /** 79000000003 has an imported account and no name: the name is sent, the sheet lists the account, then the password. */
    @Test
    fun aNewUserEntersTheNameAndSeesTheImportedProperty() {
        app.signIn("79000000003").waitFor("fioInputView")
        assertEquals(R.id.introduceFragment, app.currentDestination())
        app.type("fioInputView", "Сидоров").tap("continueButton")
        app.waitFor(app.activity.get().getString(R.string.name_field_error))
        app.type("fioInputView", " Пётр Ильич").tap("continueButton")
        app.waitFor("Лицевой счёт 1000000004")
        val user = app.serverDashboard()
        assertTrue(user, listOf("\"first_name\":\"Пётр\"", "\"middle_name\":\"Ильич\"", "\"last_name\":\"Сидоров\"").all { it in user })
        app.tap("propertyInfoCloseButton")
        app.waitFor("passwordEditText")
        assertEquals(R.id.createPasswordFragment, app.currentDestination())
    }

    /** The store lists a newer obligatory version: after the PIN the update screen comes up with no way to close it. */
    @Test
    fun aNewerObligatoryVersionForcesTheUpdate() {
        app.backend.releaseAppUpdate(13500, true, "features", "Показания по фото", "Передавайте показания счётчиков фотографией")
        app.startSignedIn("79000000001", until = "updateButton")
        assertEquals(R.id.updatesFragment, app.currentDestination())
        app.waitFor("Показания по фото")
        assertNull(app.findOrNull("closeView"))
    }

    /**
     * 79000000002 on its virtual address opens the billing-account screen from the dashboard's migrate tile and
     * sends a number the server does not know; the server's error is shown and the screen stays.
     */
    @Test
    fun anUnknownBillingNumberShowsTheServersError() {
        app.openBillingAccountFromTheVirtualAddress().type("billingNumberInputEditText", "1000000099").tap("signUpButton")
        app.waitFor("Лицевой счёт не найден")
        assertTrue(app.find("signUpButton").isShown)
    }

    /** The emergency shortcut: its intent, for a user with two emergency numbers, opens the list to choose; one dials. */
    @Test
    fun theEmergencyCallIntentOpensTheListToChooseAndDials() {
        app.startSignedIn("79000000001")
        app.activity.pause().stop().destroy()
        app.launch(Intent("rentato.ru.residentcabinetandroid.emergency_call"))
        assertEquals("EMERGENCY_DIALOG", app.openDialogTag())
        // The dialog comes up while the activity starts, before the activity's own window is added, so it is looked up
        // among the windows rather than on the last one.
        val rows = android.view.WindowManagerGlobal.getInstance().windowViews
            .firstNotNullOf { it.findViewById<RecyclerView>(R.id.emergencyDialogRecycler) }
        assertEquals(2, rows.adapter!!.itemCount)
        app.tap(rows.getChildAt(0)!!)
        assertEquals(Intent.ACTION_DIAL, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
    }

    /** A 401: the server drops the token; after the PIN the session-over message leads to the SMS code again. */
    @Test
    fun aRejectedTokenLeadsToSigningInAgain() {
        app.startSignedIn("79000000001")
        val old = PreferenceRepository.token
        app.backend.expireTokens()
        app.activity.pause().stop().destroy()
        app.launch().waitFor("pin_code_button_0")
        "1234".forEach { app.tap("pin_code_button_$it") }
        val res = app.activity.get()
        app.waitFor(res.getString(R.string.anuthorized_error))
        app.tap(res.getString(R.string.snackbar_action))
        assertEquals(R.id.smsCodeFragment, app.currentDestination())
        assertEquals("", PreferenceRepository.token)
        app.solveCaptcha().waitFor("sixView")
        val fields = listOf("firstView", "secondView", "thirdView", "fourthView", "fiveView", "sixView")
        app.backend.smsCode("79000000001")!!.forEachIndexed { i, digit -> app.type(fields[i], digit.toString()) }
        app.settle(3000)
        assertTrue(PreferenceRepository.token.isNotEmpty() && PreferenceRepository.token != old)
        assertEquals(R.id.createPasswordFragment, app.currentDestination())
        app.type("passwordEditText", "secret34").type("passwordConfirmEditText", "secret34").tap("apply")
        app.waitFor("pin_code_button_0")
        repeat(2) { "1234".forEach { app.tap("pin_code_button_$it") }; app.settle(1000) }
        assertTrue(app.waitFor("bottomNavigationView", 15000).isShown)
    }
}
