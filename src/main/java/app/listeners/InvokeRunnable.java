/*
 * Runnable that invokes a stored function, with caseIndex 0 skipping the call when the function is
 * null.
 */
package app.listeners;

import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Runnable {

    public final int caseIndex;
    public final Function0 block;

    public InvokeRunnable(int i, Function0 function0) {
        this.caseIndex = i;
        this.block = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                Function0 function0 = this.block;
                if (function0 != null) {
                    function0.invoke();
                    break;
                }
                break;
            default:
                // Any index other than 0 invokes without a null check, so block must be non-null
                // there.
                this.block.invoke();
                break;
        }
    }
}
