package app.usecase;

import ae.l_2;

import androidx.lifecycle.Observer;

import be.d_2;

import kotlin.coroutines.a_2;

/**
 * An Observer for the [LiveData] class that invokes callbacks when the observed [LiveData] changes.
 */
public final class CallbackObserver implements Observer, d_2 {

    /**
     * Stored but never read by this class.
     */
    public final int kind;
    public final l_2 function;

    public CallbackObserver(int kind, l_2 function) {
        this.kind = kind;
        a_2.g("function", function);
        this.function = function;
    }

    @Override
    public final l_2 a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object object) {
        function.invoke(object);
    }

    /**
     * Equality depends only on the wrapped function, so two wrappers of one function count as
     * equal; kind is ignored.
     */
    @Override
    public final boolean equals(Object object) {
        return object instanceof Observer && object instanceof d_2
                ? a_2.b(function, ((d_2) object).a())
                : false;
    }

    /**
     * Hashes the function alone so hashCode stays consistent with equals.
     */
    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
