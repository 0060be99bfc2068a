/*
 * Wraps a Kotlin Function0 as a Runnable so it can be posted wherever a Runnable is expected; both
 * kinds behave the same.
 */
package app.dashboard;

public final class InvokeRunnable implements Runnable {
    public final int kind;
    public final kotlin.jvm.functions.Function0 block;

    public InvokeRunnable(int kind, kotlin.jvm.functions.Function0 function0) {
        this.kind = kind;
        this.block = function0;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        kotlin.jvm.functions.Function0 function0 = this.block;
        switch (kind) {
            case 0:
                // A null block fails here with a NullPointerException carrying the message $tmp0
                // before anything runs.
                java.util.Objects.requireNonNull(function0, "$tmp0");
                function0.invoke();
                return;
            default:
                java.util.Objects.requireNonNull(function0, "$tmp0");
                function0.invoke();
                return;
        }
    }
}
