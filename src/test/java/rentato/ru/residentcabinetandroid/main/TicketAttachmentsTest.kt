package rentato.ru.residentcabinetandroid.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rentato.ru.residentcabinetandroid.AppHarness

/** A ticket with a picture and a PDF given through the permission dialog and the pickers; back from the create screen; a second category, the full classifier; the ownership documents. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class TicketAttachmentsTest {
    @get:Rule val app = AppHarness()

    private val NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"

    /** The care tab's create button: the categories. */
    private fun categories() {
        app.startSignedIn("79000000001").tap("ticketsMenu").waitFor("Течёт кран на кухне")
        app.tap("createSupportMessageButton").waitFor("Протечка")
    }

    /** The ticket's text is written and sent; the care list shows it. */
    private fun send(text: String) {
        app.type("messageEditText", text)
        app.tap("sendButton").waitFor("Течёт кран на кухне", 15000)
        app.find(text)
    }

    private fun createScreen() {
        categories()
        app.tap("Протечка").waitFor("messageEditText")
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), allow()) // asked as the app started
    }

    /**
     * The person allows what the app asks for in the system's permission dialog, which answers the app as Android does;
     * returns what was asked. (Android holds a further request back until the open one is answered.)
     */
    private fun allow(): List<String> {
        val shadow = shadowOf(app.activity.get())
        val dialog = generateSequence { shadow.nextStartedActivityForResult }.first { it.intent.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
        val asked = dialog.intent.getStringArrayExtra(NAMES)!!
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked)
        shadow.receiveResult(dialog.intent, Activity.RESULT_OK, Intent().putExtra(NAMES, asked)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.size) { PackageManager.PERMISSION_GRANTED }))
        app.settle()
        return asked.toList()
    }

    /** Taps the picker's button, and the app it opens hands back this file. */
    private fun pick(button: String, name: String) {
        app.tap(button)
        val shadow = shadowOf(app.activity.get())
        val open = shadow.nextStartedActivityForResult ?: error("No picker was opened; shown: ${app.texts()}")
        shadow.receiveResult(open.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://device.files/$name")))
        app.settle(3000)
    }

    @Test
    fun aTicketWithAPictureAndAPdfIsSentAndItsDetailListsThem() {
        Robolectric.setupContentProvider(TicketsTest.DeviceFiles::class.java, "device.files")
        createScreen()
        app.type("messageEditText", "Течёт с потолка, фото и акт приложены")
        app.tap("addFileView")
        assertTrue(Manifest.permission.READ_MEDIA_IMAGES in allow())
        pick("galleryButton", "ceiling.jpg")
        app.tap("addFileView")
        pick("filesButton", "act.pdf")
        app.tap("sendButton").waitFor("Течёт кран на кухне", 15000)
        assertEquals(listOf("ceiling.jpg", "act.pdf"), app.backend.filesSentWith("Течёт с потолка"))
        app.tap("Течёт с потолка, фото и акт приложены").waitFor("ceiling.jpg")
        app.find("act.pdf")
    }

    @Test
    fun backFromTheCreateScreenShowsTheCategoriesAndTheFullClassifier() {
        createScreen()
        app.back().waitFor("Свет в подъезде")
        app.tap("otherCategoryView").waitFor("Сантехника")
    }

    /** Back from the create screen, the second hot category asks for the entrance and files its ticket. */
    @Test
    fun aTicketThroughASecondCategoryIsCreated() {
        createScreen()
        app.back().waitFor("Свет в подъезде")
        app.tap("Свет в подъезде").waitFor("Укажите подъезд")
        app.type("editText", "2")
        app.tap("apply").waitFor("messageEditText")
        send("Не горит свет на 5 этаже")
        assertTrue(app.backendGot("classifier cl-light, entrance 2"))
    }

    /** Other category: place, what is wrong and reason, each on its own list, then the ticket. */
    @Test
    fun aTicketThroughTheFullClassifierIsCreated() {
        categories()
        app.tap("otherCategoryView").waitFor("Сантехника")
        app.tap("Сантехника").waitFor("Водоснабжение")
        app.tap("Водоснабжение").waitFor("Нет горячей воды")
        app.tap("Нет горячей воды").waitFor("messageEditText")
        send("Нет горячей воды с утра")
        assertTrue(app.backendGot("classifier cl-no-hot-water"))
    }

    /** Without the holder code, the no-code sheet leads to the ownership documents: a passport and a contract are sent. */
    @Test
    fun theOwnershipDocumentsTakeAPassportAndAContract() {
        Robolectric.setupContentProvider(TicketsTest.DeviceFiles::class.java, "device.files")
        app.openBillingAccountFromTheVirtualAddress().type("billingNumberInputEditText", "1000000002").tap("signUpButton")
        app.waitFor("noCodeBtn")
        app.tap("noCodeBtn").waitFor("createTicketButton")
        app.tap("createTicketButton").waitFor("recyclerPassport")
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), allow()) // asked as the app started
        app.tap("recyclerPassport")
        assertTrue(Manifest.permission.READ_MEDIA_IMAGES in allow())
        pick("galleryButton", "passport.jpg")
        app.tap("recyclerContract")
        pick("filesButton", "contract.pdf")
        app.tap("button").waitFor("createSupportMessageButton", 15000)
        assertEquals(listOf("passport.jpg", "contract.pdf"), app.backend.filesSentWith("1000000002"))
    }
}
