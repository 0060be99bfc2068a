/*
 * Wraps a Kotlin one-argument function as an androidx Observer. Each changed value is handed to
 * that function. The same function is exposed as the FunctionAdapter delegate, so equals and
 * hashCode compare wrappers by the function they hold rather than by the wrapper object.
 */
package app.webview;

import androidx.lifecycle.Observer;

public final class FunctionObserver implements Observer, kotlin.jvm.internal.FunctionAdapter {
    public final int kind;
    /**
     * Both the target that onChanged invokes and the identity that equals and hashCode are built
     * on.
     */
    public final kotlin.jvm.functions.Function1 function;

    public FunctionObserver(int kind, kotlin.jvm.functions.Function1 function) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.function = function;
                return;
            default:
                this.function = function;
                return;
        }
    }

    @Override
    public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 1:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }

    /**
     * Matches any object that is both an Observer and a FunctionAdapter whose delegate equals this
     * function, so two separate wrappers around the same function compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof Observer) || !(obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return false;
                }
                return java.util.Objects.equals(this.function, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
            default:
                if ((obj instanceof Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return java.util.Objects.equals(this.function, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    /**
     * Hashes the delegate, which keeps the hash consistent with equals for wrappers of the same
     * function.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
