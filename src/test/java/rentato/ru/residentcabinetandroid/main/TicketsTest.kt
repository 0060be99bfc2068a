package rentato.ru.residentcabinetandroid.main

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import java.io.File
import java.nio.file.Files

/** Care service jobs: the ticket list, a ticket's detail and status history, a new ticket, accept and rate. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class TicketsTest {
    @get:Rule val app = AppHarness()

    /** What the stand-in backend answered so far, one request a line. */
    private fun requests() = Files.readAllLines(app.backend.logFile())

    private fun careTab() = app.startSignedIn("79000000001").tap("ticketsMenu").also { it.waitFor("Течёт кран на кухне") }

    private fun <T> logged(block: () -> T): T = try { block() } catch (e: Throwable) { throw AssertionError(e.message + "\n" + requests().joinToString("\n"), e) }

    /** The care tab lists the address's seeded tickets. */
    @Test
    fun theCareTabListsTheSeededTickets() {
        careTab()
        app.find("Не горит свет на 3 этаже")
    }

    /** A ticket shows its description, its status chip and its comments; the chip opens the status history. */
    @Test
    fun aTicketShowsItsDetailAndItsStatusHistory() {
        careTab()
        logged { app.tap("Течёт кран на кухне").waitFor("Мастер придёт завтра с 10 до 12.") }
        app.find("в работе")
        assertTrue(requests().any { it.contains("PATCH /api/v6/ticket-list/ticket-1/ -> 200") })
        logged { app.tap("statuses_btn").waitFor("Принята") }
        assertTrue(requests().any { it.contains("GET /api/v1/ticketlocalstatus-list/?ticket_id=ticket-1") })
    }

    /** An empty text is not sent; a written one is, and the new ticket is listed. */
    @Test
    fun anEmptyTicketIsRefusedAndAWrittenOneIsSentAndListed() {
        careTab()
        logged { app.tap("createSupportMessageButton").settle(3000).waitFor("Протечка") }
        logged { app.tap("Протечка").waitFor("messageEditText") }
        app.tap("sendButton")
        app.find("messageEditText")
        assertFalse(requests().any { it.contains("POST /api/v6/ticket-list/") })
        app.type("messageEditText", "Капает с потолка в ванной")
        logged { app.tap("sendButton").waitFor("Течёт кран на кухне") }
        assertNull(app.findOrNull("messageEditText"))
        app.find("Капает с потолка в ванной")
        assertTrue(requests().any { it.contains("POST /api/v6/ticket-list/ -> 200") })
    }

    /** A done ticket's completion is accepted, then a thumbs-up is sent once its five seconds run out. */
    @Test
    fun aDoneTicketIsAcceptedAndRated() {
        careTab()
        logged { app.tap("Не горит свет на 3 этаже").waitFor("Лампа заменена. Подтвердите выполнение.") }
        app.tap("acceptTicketCompletionButton")
        assertTrue(requests().any { it.contains("PATCH /api/v6/ticket-list/ticket-2/close/ -> 200") })
        app.tap("rateUpView").settle(7000)
        assertTrue(requests().any { it.contains("PATCH /api/v6/ticket-list/ticket-2/rate/ -> 200") })
    }

    // ---- Attachments through the shared picker, comment, return, ownership documents, the list's other actions ----

    /** Files on the device as another app (a gallery, a file manager) serves them: content://device.files/<name>. */
    class DeviceFiles : ContentProvider() {
        override fun onCreate() = true
        private fun file(uri: Uri) = File(context!!.cacheDir, uri.lastPathSegment!!).apply { if (!exists()) writeBytes(ByteArray(2048) { it.toByte() }) }
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(uri.lastPathSegment, file(uri).length())) }
        override fun getType(uri: Uri) = if (uri.toString().endsWith(".pdf")) "application/pdf" else "image/jpeg"
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    }

    /** The device has these files, and the person has let the app read media. */
    private fun device() {
        Robolectric.setupContentProvider(DeviceFiles::class.java, "device.files")
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private fun deviceFile(name: String) = Uri.parse("content://device.files/$name")

    /**
     * Plays the app the picker opened (through the system chooser): checks what it was asked for, lets it act on the
     * asked intent, and hands the result back to the activity as Android does.
     */
    private fun answer(action: String, act: (Intent) -> Intent?) {
        val shadow = shadowOf(app.activity.get())
        val started = shadow.nextStartedActivityForResult ?: error("No app was asked for a result; shown: ${app.texts()}")
        @Suppress("DEPRECATION") val asked = started.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(action, asked.action)
        shadow.receiveResult(started.intent, Activity.RESULT_OK, act(asked))
        app.settle(3000)
    }

    /** Picks this one file through the picker's file button (ACTION_GET_CONTENT). */
    private fun pickFile(name: String) {
        app.tap("filesButton")
        answer(Intent.ACTION_GET_CONTENT) { Intent().setData(deviceFile(name)) }
    }

    /** Two gallery photos (picked at once) and a document are uploaded and sent with the new ticket. */
    @Test
    fun photosAndADocumentAreAttachedThroughThePickerAndSentWithTheTicket() {
        device()
        careTab()
        logged { app.tap("createSupportMessageButton").settle(3000).waitFor("Протечка") }
        logged { app.tap("Протечка").waitFor("messageEditText") }
        app.type("messageEditText", "Трещина в стене, фото и акт приложены")
        app.tap("addFileView").waitFor("galleryButton")
        app.tap("galleryButton")
        answer(Intent.ACTION_PICK) { Intent().apply { clipData = ClipData.newRawUri("photos", deviceFile("wall-1.jpg")).apply { addItem(ClipData.Item(deviceFile("wall-2.jpg"))) } } }
        app.tap("addFileView").waitFor("filesButton")
        pickFile("act.pdf")
        logged { app.tap("sendButton").waitFor("Течёт кран на кухне", 15000) }
        val sent = app.backend.filesSentWith("Трещина в стене")
        assertEquals(listOf("wall-1.jpg", "wall-2.jpg", "act.pdf"), sent)
    }

    /** A comment with an attached file reaches the backend and shows in the ticket. */
    @Test
    fun aCommentWithAFileIsSent() {
        device()
        careTab()
        logged { app.tap("Течёт кран на кухне").waitFor("writeTicketComment") }
        logged { app.tap("writeTicketComment").waitFor("commentMessageEditText") }
        app.type("commentMessageEditText", "Прикладываю фото протечки")
        app.tap("addFileView").waitFor("filesButton")
        pickFile("leak.jpg")
        logged { app.tap("sendButton").waitFor("Мастер придёт завтра с 10 до 12.") }
        app.waitFor("Прикладываю фото протечки")
        assertEquals(listOf("leak.jpg"), app.backend.filesSentWith("Прикладываю фото протечки"))
    }

    /** A done ticket is returned with a reason and a file; the backend takes both and the ticket is in work again. */
    @Test
    fun aDoneTicketIsReturnedWithAReasonAndAFile() {
        device()
        careTab()
        logged { app.tap("Не горит свет на 3 этаже").waitFor("returnTicketButton") }
        logged { app.tap("returnTicketButton").waitFor("commentMessageEditText") }
        app.tap("sendButton")
        assertFalse(requests().any { it.contains("/return/") })
        app.type("commentMessageEditText", "Свет снова не горит")
        app.tap("addFileView").waitFor("filesButton")
        pickFile("dark.jpg")
        logged { app.tap("sendButton").waitFor("Свет снова не горит") }
        assertTrue(requests().any { it.contains("PATCH /api/v6/ticket-list/ticket-2/return/ -> 200") })
        assertEquals(listOf("dark.jpg"), app.backend.filesSentWith("Свет снова не горит"))
    }

    /** The call button dials the contact centre, a long press copies a ticket's number. */
    @Test
    fun theListCallsSupportAndCopiesANumber() {
        careTab()
        app.tap("callButton")
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+74950000000", dial.data.toString())
        var row: View = app.find("Течёт кран на кухне")
        while (!row.isLongClickable) row = row.parent as View
        row.performLongClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("1001", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /** A new-comment push opens its ticket. */
    @Test
    fun aNewCommentPushOpensItsTicket() {
        app.startSignedIn("79000000001")
        app.activity.newIntent(Intent().putExtra("reason", "new_ticket_comment").putExtra("ticket_id", "ticket-1"))
        logged { app.waitFor("Мастер придёт завтра с 10 до 12.") }
        app.find("Течёт кран на кухне")
    }

    // ---- The camera through the app's FileProvider, pull to refresh ----

    /** The picker's camera tile asks the camera for a photo in the app's own files; the photo taken is sent with the ticket. */
    @Test
    fun aPhotoTakenWithTheCameraIsSentWithTheTicket() {
        device()
        val camera = ComponentName("device.camera", "device.camera.CameraActivity")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(camera)
            addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        careTab()
        logged { app.tap("createSupportMessageButton").settle(3000).waitFor("Протечка") }
        logged { app.tap("Протечка").waitFor("messageEditText") }
        app.type("messageEditText", "Разбито окно в подъезде, снимок с камеры")
        app.tap("addFileView").waitFor("galleryButton")
        val strip = app.find("galleryRecyclerView") as androidx.recyclerview.widget.RecyclerView
        app.tap(strip.getChildAt(0))
        answer(MediaStore.ACTION_IMAGE_CAPTURE) { asked ->
            @Suppress("DEPRECATION") val photo = asked.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            assertEquals("rentato.ru.residentcabinetandroid.fileprovider", photo.authority)
            RuntimeEnvironment.getApplication().contentResolver.openOutputStream(photo)!!.use { it.write(ByteArray(4096) { i -> i.toByte() }) }
            null
        }
        logged { app.tap("sendButton").waitFor("Течёт кран на кухне", 15000) }
        val sent = app.backend.filesSentWith("Разбито окно в подъезде")
        assertTrue("$sent", sent.size == 1 && sent[0].matches(Regex("JPEG_\\d{8}_\\d{6}_.*\\.jpg")))
    }

    /** A ticket filed elsewhere shows once the person pulls the list down. */
    @Test
    fun pullingTheListDownShowsATicketFiledElsewhere() {
        careTab()
        app.backend.addTicket("account-1", "Сломан домофон во втором подъезде")
        app.settle()
        assertNull(app.findOrNull("Сломан домофон во втором подъезде"))
        // The pull gesture ends in the layout's refresh listener (SwipeRefreshLayout keeps it private): call it as the pull does.
        val swipe = app.find("swipeRefresh") as SwipeRefreshLayout
        assertTrue(swipe.isEnabled)
        swipe.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        logged { app.settle().waitFor("Сломан домофон во втором подъезде") }
        assertFalse(swipe.isRefreshing)
    }
}
