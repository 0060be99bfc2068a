package rentato.ru.residentcabinetandroid.main

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import android.content.Intent
import android.widget.DatePicker
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDatePickerDialog
import stubs.backend.DashboardTestCalls

/** The notification list and its sheet, the settings hub, logout, the e-mail check. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class SettingsTest {
    @get:Rule val app = AppHarness()

    private fun click(id: String) = app.tap(id)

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
        app.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        app.settle(3000)
        assertEquals("", PreferenceRepository.token)
        assertEquals(R.id.onBoardingFragment, app.currentDestination())
        assertTrue(app.waitFor("nextButton").isShown)
    }

    /** An address whose top-level domain is longer than four letters is taken and sent to be confirmed. */
    @Test
    fun anEmailWithALongDomainIsSaved() {
        app.startSignedIn("79000000001")
        click("goToSettings")
        click("personalDataContainer")
        click("emailValueView")
        (app.find("editText") as EditText).setText("")
        app.type("editText", "ivan@example.online")
        click("saveButton")
        app.settle(2000)
        assertTrue(app.backendGot("E-mail to ivan@example.online"))
    }

    // ---- the other settings jobs -------------------------------------------------------------

    private fun openSettings() {
        app.startSignedIn("79000000001")
        click("goToSettings")
    }

    /** A "removed as confidant" notification opens its notice with the notification's title and text. */
    @Test
    fun theRemovedAsConfidantNoticeShowsItsText() {
        app.backend.addNotification("account-1", 4, "Вы больше не доверенное лицо", "Владелец удалил вас из доверенных лиц.")
        app.startSignedIn("79000000001")
        click("goToNotifications")
        app.tap(app.waitFor("Вы больше не доверенное лицо").parent as android.view.View)
        assertEquals(app.texts().toString(), "RemovedConfidantNotificationFragment", app.shownScreen())
        app.waitFor("Владелец удалил вас из доверенных лиц.")
    }

    /** A new birthday is saved on the server and shown; deleting the account signs out. */
    @Test
    fun personalDataSavesTheBirthdayAndDeletesTheAccount() {
        openSettings()
        click("personalDataContainer")
        click("birthdayValueView")
        (ShadowDatePickerDialog.getLatestDialog() as android.app.DatePickerDialog).apply {
            updateDate(1990, 2, 15)
            app.tap(getButton(DialogInterface.BUTTON_POSITIVE))
        }
        app.settle(3000)
        assertTrue(app.backendGot("PUT /api/v1/user-list/user-1/ -> 200"))
        assertTrue(app.texts().toString(), app.texts().any { it.contains("1990") })
        click("openDeleteProfileDialog")
        click("deleteProfileAgreementSwitch")
        click("deleteProfileButton")
        app.settle(3000)
        assertTrue(app.backendGot("DELETE /api/v1/user-list/delete/ -> 20"))
        assertEquals("", PreferenceRepository.token)
    }

    /** The addresses are listed; one is renamed, one removed, one opens its detail. */
    @Test
    fun addressesAreListedRenamedRemovedAndOpened() {
        openSettings()
        click("addressManagementContainer")
        val list = app.waitFor("addressRecyclerView") as RecyclerView
        app.settle()
        assertEquals(2, list.adapter!!.itemCount)
        app.tap(list.getChildAt(0)!!.findViewById<android.view.View>(R.id.deleteActionView)!!)
        app.tap(app.activity.get().getString(R.string.menu_change_name_address))
        (app.find("editMeterNameView") as EditText).setText("Дача")
        click("setNameButton")
        app.settle(2000)
        assertTrue(app.backendGot("PATCH /api/v2/mobile/premise-list/premise-1/ -> 200"))
        assertTrue(app.texts().toString(), app.texts().contains("Дача"))
        app.tap(list.getChildAt(1)!!.findViewById<android.view.View>(R.id.deleteActionView)!!)
        app.tap(app.activity.get().getString(R.string.menu_remove_address))
        app.tap((ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        app.settle(3000)
        assertTrue(app.backendGot("POST /api/v20/aggregate/accounts/unlink_account/ -> 200"))
        assertEquals(1, list.adapter!!.itemCount)
        app.tap(list.getChildAt(0)!!)
        assertEquals("DetailAddressInfoFragment", app.shownScreen())
    }

    /** An address with two owners lists the second one as an owner too, with no delete icon. */
    @Test
    fun aSecondOwnerOfAnAddressIsListedAsAnOwner() {
        DashboardTestCalls.addMember(app.backend, "account-1", "79000000007", 0)
        openSettings()
        click("addressManagementContainer")
        click("Дом")
        val row = app.waitFor("Олег Орлов").parent as android.view.View
        assertEquals(app.activity.get().getString(R.string.owner), row.findViewById<android.widget.TextView>(R.id.role)!!.text.toString())
        assertFalse(row.findViewById<android.view.View>(R.id.delete)!!.isShown)
    }

    /** Insurance settings turn the insurance on at the server and show the insurer. */
    @Test
    fun insuranceSettingsTurnTheInsuranceOnAndShowTheInsurer() {
        openSettings()
        click("insuranceManagementContainer")
        app.waitFor("Подключить")
        app.tap("Подключить")
        app.waitFor("Отключить")
        assertEquals(null, app.findOrNull("loader"))
        assertTrue(app.backendGot("PATCH /api/v2/insurance-list/insurance-1/ -> 200"))
        click("insurerInfo")
        app.waitFor("Страховщик: Страховая компания (заглушка)")
    }

    /** The insurance screen's address sheet lists the addresses; the one chosen becomes current and shows its insurance. */
    @Test
    fun insuranceSettingsShowTheAddressChosenInTheirSheet() {
        openSettings()
        click("insuranceManagementContainer")
        app.waitFor("Подключить")
        click("menu")
        click("Парковая ул., д. 12, Москва, кв. 48")
        app.waitFor("stateInsuranceTitleMoe")
        assertEquals("account-2", PreferenceRepository.accountId)
        assertEquals("Парковая ул., д. 12, Москва, кв. 48", (app.find("address") as android.widget.TextView).text.toString())
        click("menu")
        click("Дом")
        app.waitFor("Подключить")
        assertEquals("account-1", PreferenceRepository.accountId)
    }

    /** The default way to pay, offered only as the account allows, is kept. */
    @Test
    fun theDefaultPaymentMethodIsChosenAmongThoseTheAccountOffers() {
        app.backend.setPayMethods("account-1", "regular_pay", "sbp")
        app.startSignedIn("79000000001").tap("paymentMenu").waitFor("К оплате", 20000)
        app.tap("dashboardMenu")
        click("goToSettings")
        click("paymentMethodContainer")
        assertTrue(app.find("cardPayCheck").isShown)
        assertTrue(app.findOrNull("googlePayContainer") == null)
        click("sbpPayMethod")
        app.settle()
        assertEquals("sbp", PreferenceRepository.defaultPayMethod)
        assertTrue(app.find("sbpPayCheck").isShown)
        // Back to card, then SBP again: the chosen one's mark shows at full size each time.
        listOf("cardPayMethod" to "cardPayCheck", "sbpPayMethod" to "sbpPayCheck").forEach { (method, check) ->
            click(method)
            app.settle()
            val mark = app.find(check)
            assertTrue(check, mark.isShown && mark.scaleX == 1f && mark.scaleY == 1f)
        }
    }

    /** About the app opens its links. */
    @Test
    fun aboutTheAppOpensItsLinks() {
        openSettings()
        click("aboutAppContainer")
        click("privacyPolicyContainer")
        val link = app.started()!!
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(PreferenceRepository.actualUserAgreement, link.dataString)
    }

    /** Support calls, or writes through the ticket creation screen. */
    @Test
    fun supportCallsOrOpensTicketCreation() {
        openSettings()
        click("supportContainer")
        click("phoneSupport")
        assertEquals(Intent.ACTION_DIAL, app.started()!!.action)
        click("supportContainer")
        click("writeSupport")
        app.settle()
        assertEquals("TicketCreateFragment", app.shownScreen())
    }

    /** The rent request is confirmed in its dialog, sent, and acknowledged. */
    @Test
    fun theRentRequestIsSentAfterItsDialog() {
        openSettings()
        click("arendaContainer")
        app.tap((ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        app.settle(3000)
        assertTrue(app.backendGot("POST /api/v2/rent-request-list/ -> 20"))
        assertEquals("ConfirmArendaDialog", app.openDialogTag())
    }

    /** The emergency row lists the addresses with an emergency phone; one dials it. */
    @Test
    fun theEmergencyRowDialsAnAddresssEmergencyPhone() {
        openSettings()
        click("alarmContainer")
        assertEquals("EMERGENCY_DIALOG", app.openDialogTag())
        val rows = app.find("emergencyDialogRecycler") as RecyclerView
        app.tap(rows.getChildAt(0)!!)
        val dial = app.started()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertTrue(dial.dataString!!.startsWith("tel:+7495000"))
    }

    /** The name: a new full name from personal data is sent to the server and shown there. */
    @Test
    fun personalDataChangesTheName() {
        openSettings()
        click("personalDataContainer")
        click("nameValueView")
        (app.waitFor("fioInputView") as EditText).setText("")
        app.type("fioInputView", "Петров Пётр Петрович").tap("continueButton")
        app.waitFor("nameValueView")
        assertTrue(app.backendGot("PUT /api/v1/user-list/user-1/ -> 200"))
        assertTrue(app.texts().toString(), app.texts().contains("Петров Пётр Петрович"))
    }

    /** A name typed on the name screen stays in the field when the screen is recreated, as on a rotation. */
    @Test
    fun aTypedNameStaysWhenTheNameScreenIsRecreated() {
        openSettings()
        click("personalDataContainer")
        click("nameValueView")
        (app.waitFor("fioInputView") as EditText).setText("")
        app.type("fioInputView", "Петров Пётр Петрович")
        app.activity.recreate()
        app.settle()
        assertEquals("Петров Пётр Петрович", (app.waitFor("fioInputView") as EditText).text.toString())
    }
}
