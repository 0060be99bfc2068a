package app.events;

import androidx.lifecycle.Observer;

import java.util.Objects;

/**
 * This observer wraps a function so that two wrappers of the same function compare equal.
 */
public final class FunctionObserver implements Observer, be.d_2 {
    public final ae.l_2 function;

    public FunctionObserver(ae.l_2 function) {
        this.function = function;
    }

    @Override
    public final ae.l_2 a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality only holds against objects that are both an Observer and a d_2.
        if ((obj instanceof Observer) && (obj instanceof be.d_2)) {
            return Objects.equals(this.function, ((be.d_2) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash code matches equals because it derives solely from the function.
        return this.function.hashCode();
    }
}
