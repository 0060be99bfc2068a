package reflection;

import ae.l_2;

/**
 * Exposes an underlying function object.
 */
public interface FunctionAdapter {

    /**
     * Gives callers the l_2 function object this adapter exposes.
     */
    l_2 getFunction();
}
