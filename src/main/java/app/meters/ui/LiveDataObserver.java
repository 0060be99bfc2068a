/*
 * Adapts a Kotlin Function1 to a LiveData Observer: each value passed to onChanged goes straight
 * to the wrapped function. Equality and hashing are based on that function, not on the observer
 * instance.
 */
package app.meters.ui;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Observer that forwards each value to a function; equal to any observer adapter wrapping an equal function.
 */
public final class LiveDataObserver implements Observer<Object>, FunctionAdapter {
    public final Function1 function;

    public LiveDataObserver(Function1 function) {
        this.function = function;
    }

    @Override public void onChanged(Object o) {
        function.invoke(o);
    }

    @Override public final Function1 getFunctionDelegate() {
        return function;
    }

    /**
     * Any object that is both an Observer and a FunctionAdapter compares equal when its delegate
     * equals this function, whatever its class. hashCode matches this by using the function's
     * hash.
     */
    @Override public boolean equals(Object o) {
        if (o instanceof Observer && o instanceof FunctionAdapter) {
            FunctionAdapter functionAdapter = (FunctionAdapter) o;
            return kotlin.jvm.internal.Intrinsics.areEqual(function, functionAdapter.getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override public int hashCode() {
        return function.hashCode();
    }
}
