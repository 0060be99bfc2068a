package reflection;

/**
 * A function that reports how many arguments it takes.
 */
public interface ArityFunction extends kotlin.Function {

    /**
     * Reports the parameter count so callers can match argument lists before invoking.
     */
    int getArity();
}
