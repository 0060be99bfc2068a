package app.listeners;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * RecyclerView item touch listener whose a() result depends only on the flag.
 */
public final class TouchInterceptor implements RecyclerView.OnItemTouchListener {

    public final boolean blockTouches;

    public TouchInterceptor(boolean blockTouches) {
        this.blockTouches = blockTouches;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "rv");
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        // onInterceptTouchEvent returns false when blockTouches is true and true when it is false; the view and
        // event are not used beyond the argument checks.
        return !this.blockTouches;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
