/*
 * Factory for a delegate-last class loader over a jar path, plus a reset hook that does nothing.
 */
package app.loader;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaders {

    public static DelegateLastClassLoader createDelegateLoader(String sourceJar, ClassLoader delegate) {
        return new DelegateLastClassLoader(sourceJar, delegate);
    }

    public static void reset() {

    }
}
