package app.text;

import ae.l_2;

import androidx.lifecycle.b0_2;

import be.d_2;

/**
 * Adapts a function into an observer. Equality and hashing follow the wrapped function, so
 * wrappers of the same function compare equal.
 */
public final class FunctionObserver implements b0_2, d_2 {
    public final l_2 function;

    @Override
    public final l_2 a() {
        return this.function;
    }

    @Override
    public void b(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        // The other object must implement both interfaces, or the result stays false.
        if (other instanceof b0_2 && other instanceof d_2) {
            l_2 otherFunction = ((d_2) other).a();
            result = kotlin.coroutines.a_2.b(this.function, otherFunction);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    public FunctionObserver(final l_2 function) {
        super();
        this.function = function;
    }
}
