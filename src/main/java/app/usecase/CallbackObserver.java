/*
 * Adapts a Kotlin Function1 into a LiveData Observer. Each onChanged value goes straight to the
 * function. Equality and hashing both use that function, so two adapters around the same function
 * compare equal.
 */
package app.usecase;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * An Observer for the [LiveData] class that invokes callbacks when the observed [LiveData] changes.
 */
public final class CallbackObserver implements Observer, FunctionAdapter {

    public final int kind;
    public final Function1 function;

    public CallbackObserver(int kind, Function1 function) {
        this.kind = kind;
        // A null function is rejected with an exception. The kind value is already assigned by
        // this point.
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object object) {
        function.invoke(object);
    }

    @Override
    public final boolean equals(Object object) {
        // Any Observer that is also a FunctionAdapter qualifies, including a FunctionObserver
        // wrapping the same function.
        return object instanceof Observer && object instanceof FunctionAdapter
                ? java.util.Objects.equals(function, ((FunctionAdapter) object).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
