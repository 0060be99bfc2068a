package rentato.ru.residentcabinetandroid

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

/*
 * The app's shared helpers. Kotlin files import them by name from this package; Java files call
 * them as statics of ExtenstionsKt. The free-function forms of names that Kotlin also calls as
 * extensions are in ExtenstionsCompat.kt, since both forms have the same JVM signature.
 */

/** Clicks closer together than this are dropped by the debounced click helpers. */
private const val CLICK_INTERVAL_MS = 1000L

/** How long setDisableOnClickListener keeps its view disabled after a click. */
private const val DISABLE_DELAY_MS = 1000L

// Visibility

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.hideView() {
    visibility = View.GONE
}

fun View.makeViewVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.conceal() {
    visibility = View.GONE
}

fun View.collapse() {
    visibility = View.GONE
}

fun View.hideLoader() {
    visibility = View.GONE
}

fun View.showProgress() {
    visibility = View.VISIBLE
}

fun View.hideProgress() {
    visibility = View.GONE
}

fun makeVisible(view: View) {
    view.visibility = View.VISIBLE
}

fun makeGone(view: View) {
    view.visibility = View.GONE
}

fun makeInvisible(view: View) {
    view.visibility = View.INVISIBLE
}

fun View.enable() {
    isEnabled = true
}

/** Hides a role label. */
fun ImageView.hideRole() {
    visibility = View.GONE
}

/** Shows the image view again with no image and no click action, ready to be configured anew. */
fun ImageView.resetState() {
    setImageDrawable(null)
    setOnClickListener(null)
    isClickable = false
    visibility = View.VISIBLE
}

/** Drops any running animation and its leftovers, so the view stands as laid out. */
fun View.resetView() {
    animate().cancel()
    clearAnimation()
    alpha = 1f
    translationX = 0f
    translationY = 0f
}

/** Enables or disables the view and, for a group, every view inside it. */
fun View.setInteractive(enabled: Boolean) {
    isEnabled = enabled
    if (this is ViewGroup) {
        for (i in 0 until childCount) getChildAt(i).setInteractive(enabled)
    }
}

fun View.setLayoutEnabled(enabled: Boolean) = setInteractive(enabled)

/** Sets the top margin in dp. */
fun View.setTopMargin(dp: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = (dp * resources.displayMetrics.density).roundToInt()
    layoutParams = params
}

/** Runs the block once the view has been laid out (at once if it already is). */
fun View.afterLayout(block: () -> Unit) {
    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
        block()
        return
    }
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            view.removeOnLayoutChangeListener(this)
            block()
        }
    })
}

// Animation

fun View.fadeIn() {
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
}

fun fadeOut(view: View, listener: (() -> Unit)?) {
    view.animate().alpha(0f)
        .setDuration(view.resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
        .withEndAction { listener?.invoke() }
}

/** Slides the view up into place from one view height below it. */
fun View.slideUp() {
    slideUpThen {}
}

fun View.slideUpThen(end: () -> Unit) {
    visibility = View.VISIBLE
    translationY = height.toFloat()
    animate().translationY(0f)
        .setDuration(resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
        .withEndAction(end)
}

fun FloatingActionButton.hideThen(end: () -> Unit) {
    hide(object : FloatingActionButton.OnVisibilityChangedListener() {
        override fun onHidden(fab: FloatingActionButton?) {
            end()
        }
    })
}

/** Fades the text out, swaps it and fades it back in. */
fun TextView.setAnimatedText(text: String, activity: Activity) {
    val fadeOut = AnimationUtils.loadAnimation(activity, android.R.anim.fade_out)
    fadeOut.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            this@setAnimatedText.text = text
            startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_in))
        }
    })
    startAnimation(fadeOut)
}

/** Sets text that carries HTML markup (bold, links) as styled text. */
@Suppress("UNUSED_PARAMETER")
fun TextView.setStyledText(text: String, context: Context) {
    this.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

// Views

fun <T : View> View.findView(@IdRes id: Int): T = findViewById<T>(id)!!

fun <T : View> View.find(@IdRes id: Int): T = findViewById<T>(id)!!

fun <T : View> View.findChildView(@IdRes id: Int): T = findViewById<T>(id)!!

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

// Density

val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()

fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()

fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()

fun pxToDp(px: Int): Int = (px / Resources.getSystem().displayMetrics.density).roundToInt()

// Clicks. The action gets the clicked view.

fun View.setOnClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

infix fun View.onClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

fun View.setClickListener(action: (View) -> Unit) = setOnClick(action)

fun View.setOnClickAction(action: (View) -> Unit) = setOnClick(action)

fun View.setClickAction(action: (View) -> Unit) = setOnClick(action)

fun View.setOnRetryClick(action: (View) -> Unit) = setOnClick(action)

fun View.setOnTap(action: (View) -> Unit) = setOnClick(action)

fun View.setOnTextClick(action: (View) -> Unit) = setOnClick(action)

fun View.setOnItemClick(action: (View) -> Unit) = setOnClick(action)

fun View.bindClick(action: (View) -> Unit) = setOnClick(action)

fun View.onTextAction(action: (View) -> Unit) = setOnClick(action)

/** The list rows use this as their tap action. */
fun View.longClick(action: (View) -> Unit) = setOnClick(action)

/** Shows the view and sets its click action. */
fun View.showClickable(action: (View) -> Unit) {
    show()
    setOnClick(action)
}

/** A click within CLICK_INTERVAL_MS of the last one handled is dropped. */
private fun View.setDebouncedClick(action: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= CLICK_INTERVAL_MS) {
            lastClickTime = now
            action(view)
        }
    }
}

fun View.setSafeClickListener(action: (View) -> Unit) = setDebouncedClick(action)

fun View.setOnSafeClickListener(action: (View) -> Unit) = setDebouncedClick(action)

fun View.setSafeOnClickListener(action: (View) -> Unit) = setDebouncedClick(action)

fun View.setOnSafeClick(action: (View) -> Unit) = setDebouncedClick(action)

fun View.setDebouncedClickListener(action: (View) -> Unit) = setDebouncedClick(action)

fun View.setOnSingleClickListener(action: (View) -> Unit) = setDebouncedClick(action)

fun View.setOnSingleClick(action: (View) -> Unit) = setDebouncedClick(action)

fun View.onSingleClick(action: (View) -> Unit) = setDebouncedClick(action)

fun View.setOnClickListenerWithInterval(action: (View) -> Unit) = setDebouncedClick(action)

fun View.setOnClickThrottleFirstListener(action: (View) -> Unit) = setDebouncedClick(action)

/**
 * Each click disables the view and enables it again after DISABLE_DELAY_MS; the pending enable is
 * dropped if the view is detached first.
 */
fun View.setDisableOnClickListener(listener: (View) -> Unit) {
    setOnClickListener { clicked ->
        isEnabled = false
        val enableTask = Runnable { isEnabled = true }
        postDelayed(enableTask, DISABLE_DELAY_MS)
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {}

            override fun onViewDetachedFromWindow(view: View) {
                removeOnAttachStateChangeListener(this)
                removeCallbacks(enableTask)
            }
        })
        listener(clicked)
    }
}

// Back key. The view forms take the focus and act on the back key's release.

private fun View.setOnBackKey(action: () -> Unit) {
    isFocusableInTouchMode = true
    requestFocus()
    setOnKeyListener { _, keyCode, event ->
        if (keyCode != KeyEvent.KEYCODE_BACK) return@setOnKeyListener false
        if (event.action == KeyEvent.ACTION_UP) action()
        true
    }
}

fun View.onBackPressed(action: () -> Unit) = setOnBackKey(action)

fun View.setOnBackPressedListener(action: () -> Unit) = setOnBackKey(action)

fun View.setBackPressedListener(action: () -> Unit) = setOnBackKey(action)

fun View.setBackKeyListener(action: () -> Unit) = setOnBackKey(action)

fun View.setBackClickListener(action: () -> Unit) = setOnBackKey(action)

fun View.backClickListener(action: () -> Unit) = setOnBackKey(action)

fun View.handleBackPress(action: () -> Unit) = setOnBackKey(action)

fun setBackPressedHandler(view: View, action: () -> Unit) = view.setOnBackKey(action)

/** Back presses go to the action for as long as the activity lives. */
fun FragmentActivity.onBackPressed(action: () -> Unit) {
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = action()
    })
}

fun FragmentActivity.doOnBackPressed(action: () -> Unit) = onBackPressed(action)

fun setBackPressedAction(activity: FragmentActivity, action: () -> Unit) = activity.onBackPressed(action)

// Navigation. Each helper navigates only while the controller stands on the given destination,
// so a repeated event does not navigate twice.

private fun NavController.navigateFrom(
    currentDestinationId: Int,
    actionId: Int,
    args: Bundle?,
    navOptions: NavOptions? = null
): Boolean {
    if (currentDestination?.id != currentDestinationId) return false
    navigate(actionId, args, navOptions)
    return true
}

fun NavController.navigate(viewId: Int, navAction: Int, extras: Bundle? = null) {
    navigateFrom(viewId, navAction, extras)
}

fun NavController.navigateSafe(currentDestinationId: Int, actionId: Int, args: Bundle? = null) {
    navigateFrom(currentDestinationId, actionId, args)
}

/** Navigates only when the current destination is the given one and knows the action. */
fun NavController.safeNavigate(
    currentDestinationId: Int,
    actionId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null
) {
    if (currentDestination?.getAction(actionId) == null) return
    navigateFrom(currentDestinationId, actionId, args, navOptions)
}

fun NavController.navigateTo(currentDestination: Int, actionId: Int, args: Bundle? = null) {
    navigateFrom(currentDestination, actionId, args)
}

fun NavController.navigateSafely(from: Int, to: Int, args: Bundle? = null) {
    navigateFrom(from, to, args)
}

/** Navigates and takes the current destination off the back stack. */
fun NavController.navigateWithPop(currentDestinationId: Int, actionId: Int) {
    navigateFrom(
        currentDestinationId,
        actionId,
        null,
        NavOptions.Builder().setPopUpTo(currentDestinationId, true).build()
    )
}

fun navigateWithArgs(navController: NavController, currentDestinationId: Int, actionId: Int, args: Bundle?) {
    navController.navigateFrom(currentDestinationId, actionId, args)
}

fun navigateToDialog(navController: NavController, currentDestinationId: Int, actionId: Int, args: Bundle?) {
    navController.navigateFrom(currentDestinationId, actionId, args)
}

/**
 * Navigates and then runs onHideCallback. When the controller is elsewhere, a first request
 * (requestId null) runs onShowCallback instead, so the caller can try again later; a repeated
 * request (with an id) is dropped.
 */
fun navigateWithCallbacks(
    navController: NavController,
    currentDestination: Int,
    actionId: Int,
    onShowCallback: () -> Unit,
    onHideCallback: () -> Unit,
    args: Bundle? = null,
    requestId: Int? = null
) {
    if (navController.navigateFrom(currentDestination, actionId, args)) {
        onHideCallback()
    } else if (requestId == null) {
        onShowCallback()
    }
}

/** Hides the keyboard and removes the fragment from its manager. */
fun closeFragment(fragment: Fragment) {
    fragment.hideKeyboard()
    fragment.parentFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
}

fun setupKeyboard(fragment: Fragment) = fragment.showKeyboard()

// Keyboard

private fun Context.inputMethodManager(): InputMethodManager =
    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

fun Fragment.hideKeyboard() {
    val target = view?.findFocus() ?: view ?: activity?.currentFocus ?: return
    target.context.inputMethodManager().hideSoftInputFromWindow(target.windowToken, 0)
}

fun Activity.hideKeyboard(view: View? = null) {
    val target = view ?: currentFocus ?: window.decorView
    inputMethodManager().hideSoftInputFromWindow(target.windowToken, 0)
}

/** Shows the keyboard for the focused view of the fragment. */
fun Fragment.showKeyboard() {
    val target = view?.findFocus() ?: view ?: return
    target.context.inputMethodManager().showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
}

// Intents

fun Activity.openUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

fun Activity.openLink(link: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
}

/** Opens the dialer with the number filled in. */
fun Activity.callNumber(number: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
}

fun dialPhone(activity: Activity, phone: String) = activity.callNumber(phone)

/** Opens the dialer with the contact centre's number; does nothing without a number. */
fun callContactCenter(activity: Activity, phone: String?) {
    activity.callNumber(phone ?: return)
}

// Numbers

/** Number of digits after the decimal point, e.g. 0 for 150.0 and 1 for 150.5. */
fun Double.fractionDigits(): Int = BigDecimal.valueOf(this).stripTrailingZeros().scale().coerceAtLeast(0)

fun fractionalDigits(value: Double): Int = value.fractionDigits()

fun fractionalPart(value: Double): Double = value % 1

fun Double.isWhole(): Boolean = this % 1 == 0.0

fun isWholePrice(price: Double): Boolean = price.isWhole()

/** Rounds a sum of money to kopecks. */
fun Double.roundAmount(): Double = BigDecimal.valueOf(this).setScale(2, RoundingMode.HALF_UP).toDouble()

/** A reading with a decimal comma, e.g. "12,5"; trimZeros drops trailing zeros ("12" for 12.0). */
fun formatValue(value: Double, trimZeros: Boolean): String {
    val number = BigDecimal.valueOf(value).let { if (trimZeros) it.stripTrailingZeros() else it }
    return number.toPlainString().replace('.', ',')
}

// Snackbars. All show a Material snackbar on the view and return it. An action button appears
// when both the action and its text are given; isIndefinite keeps the snackbar until it is
// dismissed or its action is used.

private fun View.makeSnackbar(
    message: String,
    action: (() -> Unit)?,
    actionText: String?,
    isIndefinite: Boolean,
    isError: Boolean? = null,
    isSuccess: Boolean? = null,
    isInfo: Boolean = false
): Snackbar {
    val snackbar = Snackbar.make(this, message, if (isIndefinite) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG)
    if (action != null && actionText != null) snackbar.setAction(actionText) { action() }
    when {
        isError == true -> snackbar.setBackgroundTint(Color.parseColor("#C62828"))
        isSuccess == true -> snackbar.setBackgroundTint(Color.parseColor("#2E7D32"))
        isInfo -> snackbar.setBackgroundTint(Color.parseColor("#1565C0"))
    }
    snackbar.show()
    return snackbar
}

fun View.showSnackbar(
    message: String,
    action: (() -> Unit)? = null,
    actionName: String? = null,
    isIndefinite: Boolean = false,
    isError: Boolean? = null,
    isSuccess: Boolean? = null
): Snackbar = makeSnackbar(message, action, actionName, isIndefinite, isError, isSuccess)

fun View.showSnackBar(
    message: String,
    action: (() -> Unit)? = null,
    actionName: String? = null,
    isIndefinite: Boolean = false,
    isError: Boolean? = null
): Snackbar = makeSnackbar(message, action, actionName, isIndefinite, isError)

fun View.setSnackbar(
    message: String,
    action: (() -> Unit)? = null,
    actionName: String? = null,
    isIndefinite: Boolean = false
): Snackbar = makeSnackbar(message, action, actionName, isIndefinite)

fun View.showErrorSnackbar(
    message: String,
    action: (() -> Unit)? = null,
    actionName: String? = null,
    isIndefinite: Boolean = false
): Snackbar = makeSnackbar(message, action, actionName, isIndefinite, isError = true)

/** With dismissOnAction the action text shows even without an action, as a plain close button. */
fun View.showActionSnackbar(
    message: String,
    action: (() -> Unit)? = null,
    actionText: String? = null,
    isIndefinite: Boolean = false,
    dismissOnAction: Boolean = false
): Snackbar = makeSnackbar(
    message,
    action ?: if (dismissOnAction) ({}) else null,
    actionText,
    isIndefinite
)

fun View.showMessageSnackbar(
    message: String,
    actionText: String? = null,
    actionBlock: (() -> Unit)? = null,
    isIndefinite: Boolean = false,
    isInfo: Boolean = false
): Snackbar = makeSnackbar(message, actionBlock, actionText, isIndefinite, isInfo = isInfo)

fun View.toastWithAction(
    message: String,
    action: (() -> Unit)? = null,
    actionText: String? = null,
    isIndefinite: Boolean = false,
    isError: Boolean = false
): Snackbar = makeSnackbar(message, action, actionText, isIndefinite, isError)
