package reflection;

import kotlin.jvm.functions.Function1;

/**
 * Exposes an underlying function object.
 */
public interface FunctionAdapter {

    /**
     * Gives callers the Function1 object this adapter exposes.
     */
    Function1 getFunction();
}
