/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, passing each changed value
 * straight to the function and exposing it as the function delegate.
 */
package app.ticket;

import kotlin.Function;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;

public final class LambdaObserver2 implements Observer, FunctionAdapter {
    public final Function1 function;

    public LambdaObserver2(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Equality and hashCode follow the wrapped function, so a new adapter around the same function
     * matches an earlier one; any other Observer that is also a FunctionAdapter is compared by its
     * delegate.
     */
    @Override
    public final boolean equals(Object other) {
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            Function otherFunction = ((FunctionAdapter) other).getFunctionDelegate();
            Function1 function = this.function;
            return kotlin.jvm.internal.Intrinsics.areEqual(function, otherFunction);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
