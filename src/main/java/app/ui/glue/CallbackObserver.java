/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, passing each changed value
 * straight to the function. Equality and hash code both come from the wrapped function, so two
 * wrappers around the same function compare equal and hash alike.
 */
package app.ui.glue;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;

public final class CallbackObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public CallbackObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        Function1 functionCur;
        // Any object that is both an Observer and a FunctionAdapter is compared by its delegate;
        // every other object is unequal.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            functionCur = (Function1) ((FunctionAdapter) obj).getFunctionDelegate();
        } else {
            return false;
        }
        return java.util.Objects.equals(function, functionCur);
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        function.invoke(p0);
    }
}
