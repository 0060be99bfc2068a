/*
 * Discovers initializer classes named in a metadata bundle and creates each one once, after its
 * dependencies, caching the results in components. discoverComponents collects the keys whose
 * value equals the androidx_startup string and whose class implements Initializer. It then runs
 * initializeComponent on each, sharing one in-progress set. initializeComponent recurses
 * depth-first over dependencies() under sLock, so a dependency is created before the component
 * that lists it. A class met again while still in progress is reported as a cycle. One shared
 * instance is reached through getInstance.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.startup.Initializer;
import androidx.startup.StartupException;

import rentato.ru.residentcabinetandroid.R;


import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {

    public static volatile AppInitializer sInstance;
    public static final Object sLock = new Object();

    public final HashMap components;
    public final HashSet discovered;

    public final Context context;

    public AppInitializer(@NonNull Context context) {
        // Keeps the application context, so the singleton never holds on to an activity passed in
        // by the caller.
        this.context = context.getApplicationContext();
        this.discovered = new HashSet();
        this.components = new HashMap();
    }

    @NonNull
    public static AppInitializer getInstance(@NonNull Context context) {
        // Double-checked locking: because the field is volatile, an instance published inside the
        // lock is visible to threads that skip the lock.
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }

        return sInstance;
    }

    public final void discoverComponents(@Nullable Bundle metadata) {
        String provider = this.context.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                HashSet components = new HashSet();
                Iterator keys = metadata.keySet().iterator();
                while (true) {
                    if (keys.hasNext()) {
                        String key = (String) keys.next();
                        String value = metadata.getString(key, null);
                        // Only keys whose value equals the startup string are candidates, and the
                        // key itself is loaded as a class name.
                        if (provider.equals(value)) {
                            Class<?> clazz = Class.forName(key);

                            // Classes that do not implement Initializer are skipped without error,
                            // while a name that cannot be loaded throws ClassNotFoundException.
                            if (Initializer.class.isAssignableFrom(clazz)) {
                                Class<? extends Initializer> component = (Class<? extends Initializer>) clazz;
                                this.discovered.add(component);
                            }
                        }
                    } else {
                        // Runs only after the whole bundle is scanned. discovered also keeps
                        // classes found by earlier calls, and those come back from the cache.
                        Iterator i = this.discovered.iterator();
                        while (i.hasNext()) {
                            Class component = (Class) i.next();
                            // The same in-progress set is shared by all discovered components, and
                            // each entry is removed once its component has been created.
                            initializeComponent(component, components);
                        }
                        break;
                    }
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    @NonNull
    public final Object initializeComponent(@NonNull Class component,
                                            @NonNull HashSet initializing) {
        boolean tracing = androidx.tracing.Trace.isEnabled();

        try {
            if (tracing) {
                Trace.beginSection(component.getSimpleName());
            }

            // E.g. A lists B and B lists A: A and B are added, then B's dependency A is found in
            // the set and this throws. The enclosing calls for B and A wrap it in
            // StartupException.
            if (initializing.contains(component)) {
                String message = String.format(
                        "Cannot initialize %s. Cycle detected.", component.getName()
                );
                throw new IllegalStateException(message);
            }

            // sLock is reentrant for the same thread, so the recursive calls for dependencies
            // enter it again. Other threads wait until the whole chain finishes.
            synchronized (sLock) {
            Object result;
            if (!this.components.containsKey(component)) {
                // Marked as in progress before its dependencies run, which is what lets the cycle
                // check catch a component that depends back on itself.
                initializing.add(component);

                try {
                    Constructor ctor = component.getDeclaredConstructor();

                    Initializer instance = (Initializer) ctor.newInstance();
                    List dependencies = instance.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator iterator = dependencies.iterator();

                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }

                            Object o = iterator.next();
                            Class<?> dependency = (Class<?>) o;

                            // Dependencies already cached are not visited again.
                            if (!this.components.containsKey(dependency)) {
                                this.initializeComponent(dependency, initializing);
                            }
                        }
                    }

                    // create runs only after every listed dependency is cached. Its return value
                    // is what later callers receive for this class.
                    result = instance.create(this.context);

                    // Removed from the in-progress set only on success. The cached result makes
                    // later requests return from the map without creating the component again.
                    initializing.remove(component);
                    this.components.put(component, result);
                } catch (Throwable ex) {
                    // Any failure is wrapped again, including a nested StartupException or a
                    // missing no-argument constructor, so the root cause may be several causes
                    // deep.
                    throw new StartupException(ex);
                }
            } else {
                result = this.components.get(component);
            }

            return result;
            }
        } finally {
            Trace.endSection();
        }
    }

}
