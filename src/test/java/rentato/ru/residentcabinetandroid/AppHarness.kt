package rentato.ru.residentcabinetandroid

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.junit.rules.ExternalResource
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.context.unloadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.ServerRepository
import rentato.ru.residentcabinetandroid.di.EnterModules
import rentato.ru.residentcabinetandroid.di.PaymentModules
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import stubs.backend.Backend
import java.time.Duration

/**
 * The shared test harness (a JUnit rule): starts the stand-in backend and points the app at it, launches
 * NewMainActivity as the launcher does, lets the looper and background threads run, and acts as a person
 * on the top window: find by id name or text, tap, type, back. Stops Koin after each test.
 */
class AppHarness : ExternalResource() {
    val backend = Backend()
    lateinit var activity: ActivityController<NewMainActivity>

    override fun before() {
        System.setProperty("residentcabinet.server", backend.start(0))
    }

    override fun after() {
        if (::activity.isInitialized) runCatching { activity.pause().stop().destroy() }
        // The screens' Koin modules are static and keep their singles across tests; unloading drops only the
        // definition registered last, so one module overridden by another (RequestSmsUseCase in the login and
        // SMS modules, GetDetailAccountUseCase in the payment and meters modules) would hand the next test a use case
        // bound to this test's backend.
        listOf(EnterModules.loginModule, EnterModules.smsCodeModule, PaymentModules.mainPaymentModule).forEach { loadKoinModules(it); unloadKoinModules(it) }
        stopKoin()
        System.clearProperty("residentcabinet.server")
        backend.stop()
    }

    /** Launches NewMainActivity with the launcher intent and lets the first screen come up. */
    fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): AppHarness {
        intent.setClassName(RuntimeEnvironment.getApplication(), NewMainActivity::class.java.name)
        activity = Robolectric.buildActivity(NewMainActivity::class.java, intent).setup()
        return settle()
    }

    /** Lets the main looper run (timers come due) while background threads post their results. */
    fun settle(millis: Long = 1500): AppHarness {
        var t = 0L
        while (t < millis) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            t += 50
        }
        shadowOf(Looper.getMainLooper()).idle()
        return this
    }

    /** Waits (up to a few seconds) until the top window shows this id or text. */
    fun waitFor(what: String, millis: Long = 8000): View {
        var t = 0L
        while (t < millis) {
            findOrNull(what)?.let { return it }
            settle(200)
            t += 200
        }
        return find(what)
    }

    /** The top window a person sees: the activity's, or a dialog or sheet above it. */
    fun top(): View = WindowManagerGlobal.getInstance().windowViews.last { it.isShown }

    fun findOrNull(what: String): View? = find(top()) { v ->
        idName(v) == what || (v is TextView && (v.text?.toString()?.trim() == what || v.hint?.toString() == what))
    } ?: find(top()) { v -> v is TextView && v.text?.toString()?.contains(what) == true }

    fun find(what: String): View = findOrNull(what) ?: error("Nothing on the screen is called $what; shown: ${texts()}")

    /** The visible texts of the top window. */
    fun texts(): List<String> = mutableListOf<String>().also { collect(top(), it) }

    /**
     * A finger down and up at the middle of the view's visible part (scrolled to first, as a person does). Fails, naming
     * the view, when it has no visible area or when the touch would land on another view in front of it.
     */
    fun tap(what: String): AppHarness = tap(find(what), what)

    /** The same tap on a view the test holds (a list row, a dialog's button). */
    fun tap(v: View, what: String = describe(v)): AppHarness {
        val r = Rect()
        if (!v.getGlobalVisibleRect(r) || r.isEmpty) {
            v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
            settle(300)
        }
        check(v.getGlobalVisibleRect(r) && !r.isEmpty) { "$what (${describe(v)}) has no visible area to tap" }
        val hit = hit(v.rootView, r.exactCenterX(), r.exactCenterY())
        check(hit == null || generateSequence(hit) { it.parent as? View }.any { it === v } || generateSequence(v) { it.parent as? View }.any { it === hit }) {
            "a tap on $what (${describe(v)}) would land on ${describe(hit!!)} in front of it"
        }
        val now = SystemClock.uptimeMillis()
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0))
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0))
        return settle()
    }

    /** Types as the keyboard does: focus the field, commit one character at a time. */
    fun type(what: String, text: String): AppHarness {
        val field = find(find(what)) { it is EditText } as EditText
        field.requestFocus()
        val keyboard = field.onCreateInputConnection(EditorInfo())
        text.forEach { keyboard.commitText(it.toString(), 1) }
        return settle(300)
    }

    fun back(): AppHarness {
        val root = top()
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        return settle()
    }

    /** The id of the navigation destination now shown. */
    fun currentDestination(): Int? = (activity.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .navController.currentDestination?.id

    /** The fragment shown in the activity's navigation host (the current screen or graph container). */
    fun screen(): Fragment? = (activity.get() as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment)?.let { it as NavHostFragment }?.childFragmentManager?.primaryNavigationFragment

    /** The screen a person sees: the innermost resumed, shown fragment that is neither a dialog nor a navigation host. */
    fun shownScreen(): String? = fragments((activity.get() as FragmentActivity).supportFragmentManager).lastOrNull {
        it.isResumed && it.view?.isShown == true && it !is androidx.fragment.app.DialogFragment && it !is NavHostFragment
    }?.javaClass?.simpleName

    /** The next activity the app started (a link, a dialler, a PDF viewer), if any. */
    fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** What the backend now holds for the signed-in user: its dashboard answer, read with the app's token. */
    fun serverDashboard(): String {
        val c = java.net.URL(backend.baseUrl() + "/api/v20/aggregate/dashboard/").openConnection() as java.net.HttpURLConnection
        c.setRequestProperty("Authorization", "Token ${PreferenceRepository.token}")
        return c.inputStream.bufferedReader().use { it.readText() }
    }

    /**
     * 79000000002 on its virtual address (account-3) accepts the agreement, passes the onboarding and opens the
     * billing-account screen from the dashboard's migrate tile.
     */
    fun openBillingAccountFromTheVirtualAddress(): AppHarness {
        PreferenceRepository.accountId = "account-3"
        startSignedIn("79000000002", until = "continueButton").tap("continueButton")
        waitFor("btn_next")
        tap("btn_next")
        tap("btn_close")
        waitFor("bottomNavigationView", 15000)
        tap("partDashboardMigrate")
        waitFor("signUpButton")
        return this
    }

    /** Signs in as 79000000001 and opens the meters tab on its first address. */
    fun startOnMeters(): AppHarness {
        // The legacy client (meter readings and names) is built once per class loader, which Robolectric keeps across
        // tests: rebuild it for this test's backend, as the app's own server switch does.
        ServerRepository.selectTestServer("PROD")
        startSignedIn("79000000001")
        tap("readingsMenu").waitFor("Кухня (XB-100200)")
        return this
    }

    /** Whether the backend's log holds this line ("METHOD /path/ -> status"). */
    fun backendGot(line: String) = backend.logFile().toFile().readText().contains(line)

    /** Solves the captcha as the captcha page does: hands the open captcha dialog the backend's one-time token. */
    fun solveCaptcha(): AppHarness {
        val dialog = fragments(activity.get().supportFragmentManager).last { it.javaClass.simpleName == "CaptchaDialogFragment" }
        dialog.javaClass.getMethod("consumeToken", String::class.java).invoke(dialog, backend.captchaToken())
        return settle()
    }

    /** The tag of the topmost dialog fragment shown, if any. */
    fun openDialogTag(): String? = fragments(activity.get().supportFragmentManager)
        .lastOrNull { it is androidx.fragment.app.DialogFragment && it.dialog?.isShowing == true }?.tag

    private fun fragments(fm: androidx.fragment.app.FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Signs in as a person does, through the real screens: the onboarding pages, the phone, the captcha, then the SMS
     * code the backend sent (one digit per field). It stops once the code is accepted, on the screen the user's state
     * routes to after the updates and the user are loaded: for 79000000002 (agreement not accepted) the agreement sheet
     * over the SMS code screen (continueButton; accepting it leads to the verification onboarding); 79000000001 (accounts,
     * a full name, the agreement accepted, verification seen) goes on to the password creation screen; new phones route
     * to the introduce screen in registration mode, which is not in the build yet: there the navigation fails and the
     * SMS code screen stays with the "no internet" message.
     */
    fun signIn(phone: String): AppHarness {
        if (!::activity.isInitialized) launch()
        repeat(3) { tap("nextButton") }
        type("phoneEditText", phone.removePrefix("7"))
        tap("logInButton").solveCaptcha()
        waitFor("sixView")
        backend.smsCode(phone)!!.forEachIndexed { i, digit -> type(SMS_FIELDS[i], digit.toString()) }
        return settle(3000)
    }

    /**
     * A signed-in start: signs in over the stand-in backend's own HTTP API as the SMS and password screens do (captcha
     * token, code request, the code from the backend, token; then the password), stores what those screens and the
     * PIN screen store in PreferenceRepository, launches the app, enters the PIN on the PIN screen and waits for the
     * main screen (MainNavigationFragment with its tab bar). With pin = null it stops where the SMS screen leaves a
     * new device (a token, no password or PIN yet) and returns at the first screen the app opens; until names what to
     * wait for after the PIN instead of the tab bar (a screen on the way, such as the agreement's continueButton).
     */
    fun startSignedIn(phone: String, pin: String? = "1234", password: String = "secret12", until: String = "bottomNavigationView"): AppHarness {
        fun post(path: String, body: String, json: Boolean = false, token: String? = null): String {
            val c = java.net.URL(backend.baseUrl() + path).openConnection() as java.net.HttpURLConnection
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", if (json) "application/json" else "application/x-www-form-urlencoded")
            token?.let { c.setRequestProperty("Authorization", "Token $it") }
            c.outputStream.use { it.write(body.toByteArray()) }
            check(c.responseCode < 300) { "$path answered ${c.responseCode}" }
            return c.inputStream.bufferedReader().use { it.readText() }
        }
        post("/request-sms-password/", "phone=$phone&token=${backend.captchaToken()}")
        val auth = post("/api-token-auth/", "username=$phone&password=${backend.smsCode(phone)}&ttl=31536000")
        val token = Regex("\"token\"\\s*:\\s*\"([^\"]+)\"").find(auth)!!.groupValues[1]
        PreferenceRepository.phone = phone.removePrefix("7")
        PreferenceRepository.token = token
        if (pin == null) return launch()
        post("/api/v1/user-list/set-password/", "{\"password\":\"$password\",\"equal_password\":\"$password\"}", true, token)
        PreferenceRepository.hasPassword = true
        PreferenceRepository.pincode = pin
        launch()
        waitFor("pin_code_button_0")
        pin.forEach { tap("pin_code_button_$it") }
        waitFor(until, 15000)
        return settle()
    }

    private fun find(v: View, p: (View) -> Boolean): View? {
        if (!v.isShown) return null
        if (p(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), p)?.let { return it }
        return null
    }

    /** The view in front at this point of the window: the last drawn child that holds it, down to a leaf that draws something, or a clickable view or one with a background. */
    private fun hit(v: View, x: Float, y: Float): View? {
        val r = Rect()
        if (!v.isShown || !v.getGlobalVisibleRect(r) || !r.contains(x.toInt(), y.toInt())) return null
        if (v is ViewGroup) {
            val order = (0 until v.childCount).map { v.getChildAt(it) }.withIndex().sortedWith(compareBy({ it.value.z }, { it.index }))
            for (child in order.reversed()) hit(child.value, x, y)?.let { return it }
            return if (v.isClickable || v.background != null) v else null
        }
        // A view that draws nothing and takes no touch (an empty image, a blank text, a bare View) lets the touch through.
        val blank = !v.isClickable && v.background == null && (v is ImageView && v.drawable == null
            || v is TextView && v.text.isNullOrEmpty() && v.hint.isNullOrEmpty() && v.compoundDrawables.all { it == null } || v.javaClass == View::class.java)
        return if (blank) null else v
    }

    private fun describe(v: View): String = "${v.javaClass.simpleName} ${idName(v) ?: (v as? TextView)?.text ?: ""}".trim()

    private fun collect(v: View, out: MutableList<String>) {
        if (!v.isShown) return
        if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }

    private companion object {
        val SMS_FIELDS = listOf("firstView", "secondView", "thirdView", "fourthView", "fiveView", "sixView")
    }

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()
}
