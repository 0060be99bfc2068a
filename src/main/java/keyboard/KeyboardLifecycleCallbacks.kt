/*
 * Ties a keyboard visibility registration to one activity's life. Once registered as the
 * application's activity lifecycle callbacks, it waits for that activity's destruction, then
 * unregisters the keyboard listener and itself.
 */
package keyboard

import android.app.Activity
import android.app.Application
import android.os.Bundle
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

/**
 * Unregisters a keyboard visibility listener when its activity is destroyed.
 */
class KeyboardLifecycleCallbacks(
    private val unregistrar: Unregistrar,
    private val activity: Activity,
) : Application.ActivityLifecycleCallbacks {

    /**
     * The application reports every activity, so only the one given at construction counts.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (activity == this.activity) {
            unregistrar.unregister()
            // After this the application no longer holds this object, and with it the activity.
            activity.application.unregisterActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
