/*
 * Wraps a Kotlin Function1 as a LiveData Observer that forwards each changed value to it. Equality
 * and hashing are defined by the wrapped function, so an observer can be matched by the function
 * it holds.
 */
package app.util;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * An Observer for the [LiveData] class that invokes the wrapped function when the observed
 * [LiveData] changes.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any Observer that is also a FunctionAdapter is compared, so a CallbackObserver around
        // the same function is equal to this one.
        boolean instance = obj instanceof Observer && obj instanceof FunctionAdapter;

        boolean compare;
        if (!instance) {
            compare = false;
        } else {
            Function1 inst = (Function1) ((FunctionAdapter) obj).getFunctionDelegate();
            compare = java.util.Objects.equals(function, inst);
        }
        return compare;
    }

    @Override
    public final int hashCode() {
        // This matches equals, which compares only the wrapped function.
        return this.function.hashCode();
    }
}
