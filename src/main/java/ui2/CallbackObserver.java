/*
 * Wraps a Kotlin Function1 as a LiveData Observer that passes each changed value to it. Equality
 * and hash come from the wrapped function alone, so two wrappers of the same function compare
 * equal, and every value of kind takes the same path in each method.
 */
package ui2;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import reflection.FunctionAdapter;

public final class CallbackObserver implements Observer, FunctionAdapter {
    public final Function1 function;
    /**
     * Selects a switch branch in each method, but every branch does the same thing.
     */
    public final int kind;

    public CallbackObserver(int kind, Function1 function) {
        this.kind = kind;
        if (kind != 1) {
            this.function = function;
            return;
        }
        this.function = function;
    }

    @Override
    public void onChanged(Object obj) {
        switch (kind) {
            case 0:
                function.invoke(obj);
                break;
            default:
                function.invoke(obj);
                break;
        }
    }

    @Override
    public boolean equals(Object obj) {
        switch (kind) {
            case 0:
                // Any object that is both an Observer and a FunctionAdapter qualifies, not only
                // this class; Intrinsics.areEqual treats two nulls as equal.
                if (!(obj instanceof Observer) ||
                        !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return kotlin.jvm.internal.Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunction());
            default:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return kotlin.jvm.internal.Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunction());
        }
    }

    @Override
    public int hashCode() {
        switch (kind) {
            case 0:
                return function.hashCode();
            default:
                return function.hashCode();
        }
    }

    @Override
    public Function1 getFunction() {
        return function;
    }
}
