/*
 * Application-wide activity lifecycle callback that waits for one specific activity to be
 * destroyed. It then unregisters itself and releases that activity's layout listener through the
 * given LayoutListenerRelease. Each callback forwards to a handle method for the same stage, and
 * every handler except handleDestroyed does nothing. Because it sees events for every activity, it
 * filters them by identity.
 */
package ui.keyboard;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

/**
 * Наблюдает за жизненным циклом активности.
 * Освобождает слушателя, когда активность уничтожается.
 */
public final class ActivityLifecycleWatcher implements Application.ActivityLifecycleCallbacks {

    /**
     * Compared by reference in handleDestroyed; events for any other activity are ignored.
     */
    public final Activity activity;
    public final LayoutListenerRelease cleanup;

    /**
     * Создает наблюдателя за жизненным циклом указанной активности.
     *
     * @param cleanup функция очистки для разбора при необходимости
     * @param activity привязанная активность
     */
    public ActivityLifecycleWatcher(@NonNull LayoutListenerRelease cleanup,
                                    @NonNull FragmentActivity activity) {
        this.cleanup = cleanup;
        this.activity = activity;
    }

    /**
     * Every lifecycle callback only delegates to the handle method for the same stage.
     */
    @Override
    public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        handleCreated(activity, savedInstanceState);
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        handleStarted(activity);
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        handleResumed(activity);
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
        handlePaused(activity);
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
        handleStopped(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        handleSaveState(activity, outState);
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        handleDestroyed(activity);
    }

    public final void handleCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        // no-op
    }

    public final void handleStarted(@NonNull Activity activity) {
        // no-op
    }

    public final void handleResumed(@NonNull Activity activity) {
        // no-op
    }

    public final void handlePaused(@NonNull Activity activity) {
        // no-op
    }

    public final void handleStopped(@NonNull Activity activity) {
        // no-op
    }

    public final void handleSaveState(@NonNull Activity activity, Bundle outState) {
        // no-op
    }

    /**
     * Когда привязанная активность уничтожается, снимает этого наблюдателя
     * и удаляет прослушиватель изменения макета.
     */
    public final void handleDestroyed(@NonNull Activity currentActivity) {
        // Identity check, so the destruction of another instance of the same activity class does
        // not trigger cleanup.
        if (currentActivity == activity) {
            // Unregisters first, so the application's callback list stops referencing this watcher
            // and, through it, the activity.
            currentActivity.getApplication().unregisterActivityLifecycleCallbacks(this);

            // Detaches the global layout listener from the activity's root view and clears both
            // weak references.
            cleanup.release();
        }
    }

}
