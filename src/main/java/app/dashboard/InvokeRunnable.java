package app.dashboard;

/**
 * Runnable that calls the wrapped function; both kinds do the same thing, and a null function
 * fails the check before it is called.
 */
public final class InvokeRunnable implements Runnable {
    public final int kind;
    public final ae.a_2 block;

    public InvokeRunnable(int kind, ae.a_2 function0) {
        this.kind = kind;
        this.block = function0;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ae.a_2 function0 = this.block;
        switch (kind) {
            case 0:
                kotlin.coroutines.a_2.g("$tmp0", function0);
                function0.invoke();
                return;
            default:
                kotlin.coroutines.a_2.g("$tmp0", function0);
                function0.invoke();
                return;
        }
    }
}
