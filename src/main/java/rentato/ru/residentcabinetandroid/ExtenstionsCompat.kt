/*
 * Gives the view, navigation, snackbar, link and dp helpers a plain top-level form that takes the
 * receiver as its first argument and forwards everything else unchanged to the extension of the
 * same name. Results and failures are therefore whatever those extensions produce. navigateSafe
 * alone holds its own logic: it checks the current destination before calling
 * NavController.navigate.
 */
package rentato.ru.residentcabinetandroid

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.navigation.NavController
import com.google.android.material.snackbar.Snackbar

/*
 * Free-function forms of helpers in Extenstions.kt that Kotlin files also call as extensions
 * (`hide(view)` beside `view.hide()`). Both forms have the same JVM signature, so these live under
 * their own class name; a Kotlin import by name picks up both.
 */

fun show(view: View) = view.show()

fun hide(view: View) = view.hide()

fun visible(view: View) = view.visible()

fun gone(view: View) = view.gone()

fun showView(view: View) = view.showView()

fun hideView(view: View) = view.hideView()

/**
 * T is picked by the caller and only passed through to view.findView; this wrapper does no lookup
 * of its own.
 */
fun <T : View> findView(view: View, @IdRes id: Int): T = view.findView(id)

fun setOnClick(view: View, action: (View) -> Unit) = view.setOnClick(action)

fun setClickListener(view: View, action: (View) -> Unit) = view.setClickListener(action)

fun setOnClickAction(view: View, action: (View) -> Unit) = view.setOnClickAction(action)

fun onBackPressed(view: View, action: () -> Unit) = view.onBackPressed(action)

fun dpToPx(dp: Int): Int = dp.dpToPx()

fun openLink(activity: Activity, link: String) = activity.openLink(link)

/**
 * Defaults bundle to null, so callers may leave it out; the extension receives the two destination
 * ids in the same order.
 */
fun navigate(
    navController: NavController,
    currentDestinationId: Int,
    targetDestinationId: Int,
    bundle: Bundle? = null
) = navController.navigate(currentDestinationId, targetDestinationId, bundle)

/** Navigates only from the given destination, then runs onNavigated. */
fun navigateSafe(
    navController: NavController,
    currentDestinationId: Int,
    actionId: Int,
    args: Bundle? = null,
    onNavigated: (() -> Unit)? = null
) {
    // A null current destination also fails this check, so nothing is navigated and onNavigated is
    // not called; a call made from any other destination silently does nothing.
    if (navController.currentDestination?.id != currentDestinationId) return
    navController.navigate(actionId, args)
    // Runs only after navigate returns, so if navigate throws the callback is skipped.
    onNavigated?.invoke()
}

fun navigateTo(navController: NavController, currentDestination: Int, actionId: Int, args: Bundle? = null) =
    navController.navigateTo(currentDestination, actionId, args)

fun navigateSafely(navController: NavController, from: Int, to: Int, args: Bundle? = null) =
    navController.navigateSafely(from, to, args)

fun showSnackbar(
    view: View,
    message: String,
    action: (() -> Unit)? = null,
    actionName: String? = null,
    isIndefinite: Boolean = false,
    isError: Boolean? = null,
    isSuccess: Boolean? = null
): Snackbar = view.showSnackbar(message, action, actionName, isIndefinite, isError, isSuccess)

fun showErrorSnackbar(
    view: View,
    message: String,
    action: (() -> Unit)? = null,
    actionName: String? = null,
    isIndefinite: Boolean = false
): Snackbar = view.showErrorSnackbar(message, action, actionName, isIndefinite)
