/*
 * Holds weak references to an activity and its keyboard layout listener, so the pair can be
 * detached later without keeping the activity alive. release removes the listener from the root
 * view's ViewTreeObserver when both are still reachable, then clears both references. After that,
 * further calls find nothing and only clear again.
 */
package ui.keyboard;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

/**
 * Объединяет контекст активности и слушателя макета, чтобы упростить их разрушение.
 */
public final class LayoutListenerRelease {

    public final WeakReference<Activity> activityRef;
    public final WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

    public LayoutListenerRelease(@NonNull FragmentActivity activity,
                                 @NonNull KeyboardVisibilityListener listener) {
        this.activityRef = new WeakReference<>(activity);
        this.listenerRef = new WeakReference<>(listener);
    }

    /**
     * Удаляет прослушиватель изменения макета с корневого представления активности,
     * если оба еще доступны, и очищает обе ссылки.
     */
    public final void release() {
        Activity activity = this.activityRef.get();
        ViewTreeObserver.OnGlobalLayoutListener currentListener = this.listenerRef.get();
        // If either object has been garbage-collected, removal is skipped, but both references are
        // still cleared.
        if (activity != null && currentListener != null) {
            View contentView = activity.findViewById(android.R.id.content);
            // Throws if the activity has no content view.
            Intrinsics.checkNotNullExpressionValue(contentView, "activity.findViewById(android.R.id.content)");
            // Casts the content view to ViewGroup and takes the window's root view above it; the
            // listener is removed from that view's observer.
            View rootView = ((ViewGroup) contentView).getRootView();
            Intrinsics.checkNotNullExpressionValue(rootView, "getContentRoot(activity).rootView");
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(currentListener);
        }

        this.activityRef.clear();
        this.listenerRef.clear();
    }
}
