package reflection;

/**
 * Gives access to the Java class behind a reference.
 */
public interface JClassProvider {

    /**
     * Returns the raw Class, so callers get no compile-time element type.
     */
    Class getJClass();
}
