/*
 * Attach-state listener that passes each attach to an optional onAttach function and, on detach,
 * unregisters itself from anchorView, drops the cleanup runnable from that view's queue, and then
 * calls an optional onDetach.
 */
package app.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AttachStateListener implements View.OnAttachStateChangeListener {

    public final View anchorView;
    public final Function1 onAttach;
    public final Function1 onDetach;
    public final Runnable cleanup;

    public AttachStateListener(Function1 onAttach, View view, Runnable cleanup, Function1 onDetach) {
        this.onAttach = onAttach;
        this.anchorView = view;
        this.cleanup = cleanup;
        this.onDetach = onDetach;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Function1 function1 = this.onAttach;
        if (function1 != null) {
            function1.invoke(view);
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        View view2 = this.anchorView;
        // After this, no further attach or detach of anchorView reaches this listener; removing
        // cleanup when it is not pending does nothing.
        view2.removeOnAttachStateChangeListener(this);
        view2.removeCallbacks(this.cleanup);
        Function1 function1 = this.onDetach;
        if (function1 != null) {
            function1.invoke(view);
        }
    }
}
