package animation.keypath;

import androidx.collection.LruCache;

/**
 * Shared instance holding a pool of size 20.
 */
public final class DefaultsHolder {
    public static final DefaultsHolder INSTANCE = new DefaultsHolder();
    /**
     * Created once with INSTANCE, so every user shares this same Pool.
     */
    public final LruCache pool = new LruCache(20);
}
