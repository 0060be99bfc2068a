/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, so each value passed to
 * onChanged goes straight to the function. equals and hashCode go by the wrapped function, so two
 * adapters around the same function are equal; this matters wherever observers are looked up by
 * equality, such as removeObserver.
 */
package app.events;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class FunctionObserver implements Observer, kotlin.jvm.internal.FunctionAdapter {
    public final kotlin.jvm.functions.Function1 function;

    public FunctionObserver(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return Objects.equals(this.function, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
