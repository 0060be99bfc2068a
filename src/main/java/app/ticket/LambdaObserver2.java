package app.ticket;

import ae.l_2;

import androidx.lifecycle.Observer;

import reflection.d_2;

public final class LambdaObserver2 implements Observer, d_2 {
    public final l_2 function;

    public LambdaObserver2(l_2 function) {
        this.function = function;
    }

    @Override
    public final l_2 a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Equality and hashCode both depend only on the wrapped function, so they stay consistent. Two
     * wrappers around equal functions count as equal.
     */
    @Override
    public final boolean equals(Object other) {
        // Only objects that are both Observer and d_2 can be equal.
        if ((other instanceof Observer) && (other instanceof d_2)) {
            l_2 otherFunction = ((d_2) other).a();
            l_2 function = this.function;
            return kotlin.coroutines.a_2.b(function, otherFunction);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
