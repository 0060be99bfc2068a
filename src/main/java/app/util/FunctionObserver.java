package app.util;

import ae.l_2;

import androidx.lifecycle.Observer;

import be.d_2;

import kotlin.coroutines.a_2;

/**
 * An Observer for the [LiveData] class that invokes the wrapped function when the observed
 * [LiveData] changes.
 */
public final class FunctionObserver implements Observer, d_2 {

    public final l_2 function;

    public FunctionObserver(l_2 function) {
        this.function = function;
    }

    @Override
    public final l_2 a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    /**
     * Matches any Observer that also exposes a function through a(), not only FunctionObserver.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean instance = obj instanceof Observer && obj instanceof d_2;

        boolean compare;
        if (!instance) {
            compare = false;
        } else {
            l_2 inst = ((d_2) obj).a();
            // Two wrappers around the same function compare equal.
            compare = a_2.b(function, inst);
        }
        return compare;
    }

    /**
     * Uses the function's hash so equal observers hash alike.
     */
    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
