/*
 * A ViewModel that keeps an IntObjectMap, created through FACTORY by ViewModelFactory kind 0.
 */
package app.viewmodel2;

import androidx.lifecycle.t0;

import collection.IntObjectMap;

import unnamed.LoaderChecks;

public final class MapViewModel extends t0 {
    public static final ViewModelFactory FACTORY = new ViewModelFactory(0);

    public final IntObjectMap store = new IntObjectMap();

    @Override
    public final void b() {
        IntObjectMap store = this.store;
        int size = store.count();
        // Clearing goes ahead only when count() reports no entries.
        if (size > 0) {
            LoaderChecks.check(store.valueAt(0));
            throw null;
        }
        // Drop all stored values and reset the map
        int count = store.size;
        Object[] values = store.values;
        for (int i = 0; i < count; i++) {
            values[i] = null;
        }
        store.size = 0;
        store.dirty = false;
    }
}
