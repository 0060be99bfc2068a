/*
 * Holds a set of flags and an insertion-ordered map of entries, with a shared DEFAULT instance
 * built from an empty set.
 */
package featureflags;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.collections.b_2;
import kotlin.coroutines.a_2;

public final class FlagRegistry {
    public static final FlagRegistry DEFAULT = new FlagRegistry(EmptySet.INSTANCE, b_2.Z());
    public final Set flags;
    public final LinkedHashMap entries;

    public FlagRegistry(EmptySet flags, Map entries) {
        a_2.g("flags", flags);
        this.flags = flags;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Copy the given entries, keeping their order.
        linkedHashMap.putAll(entries);
        // The registry owns its own LinkedHashMap, so later changes to the map passed in are not
        // seen here.
        this.entries = linkedHashMap;
    }
}
