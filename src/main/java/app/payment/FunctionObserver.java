/*
 * Turns a Kotlin one-argument function into a LiveData Observer by passing each changed value to
 * that function. Equality and hash code follow the wrapped function, so two wrappers of the same
 * function count as the same observer.
 */
package app.payment;

import androidx.lifecycle.Observer;

import reflection.FunctionAdapter;
import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunction() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        // Equality needs the other object to be both an Observer and a FunctionAdapter; anything
        // else gives false.
        if (obj instanceof Observer) {
            if (obj instanceof FunctionAdapter) {
                z = kotlin.jvm.internal.Intrinsics.areEqual(getFunction(), ((FunctionAdapter) obj).getFunction());
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
