package app.listeners;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d1_2;

import kotlin.coroutines.a_2;

/**
 * RecyclerView item touch listener whose a() result depends only on the flag.
 */
public final class TouchInterceptor implements d1_2 {

    public final boolean blockTouches;

    public TouchInterceptor(boolean blockTouches) {
        this.blockTouches = blockTouches;
    }

    @Override // androidx.recyclerview.widget.d1_2
    public final boolean a(RecyclerView recyclerView, MotionEvent motionEvent) {
        a_2.g("rv", recyclerView);
        a_2.g("e", motionEvent);
        // a() returns false when blockTouches is true and true when it is false; the view and
        // event are not used beyond the argument checks.
        return !this.blockTouches;
    }

    @Override // androidx.recyclerview.widget.d1_2
    public final void b(MotionEvent motionEvent) {
    }

    @Override // androidx.recyclerview.widget.d1_2
    public final void c() {
    }
}
