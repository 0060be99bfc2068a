package reflection;

import kotlin.jvm.internal.ReflectionFactory;

/**
 * Holds the reflection factory: the full implementation when it is on the classpath,
 * otherwise a basic fallback instance.
 */
public abstract class Reflection {
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory loaded = null;
        try {
            // Loaded by name so the full implementation stays optional. A missing class, a failed
            // instantiation or a wrong type leaves loaded null, and the fallback is used.
            loaded = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // full reflection is not available; the fallback is used below
        }
        factory = loaded == null ? new ReflectionFactory() : loaded;
    }

    public static ClassReference createClassReference(Class jClass) {
        return new ClassReference(jClass);
    }
}
