/*
 * Bundles four empty keyed stores as public final fields that callers fill and read: two
 * ArrayMaps, a SparseArray keyed by int and a LongSparseArray keyed by long.
 */
package app.holder;

import android.util.SparseArray;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;

public final class StateHolder {
    public final ArrayMap firstEntries;
    public final SparseArray sparseValues;
    public final LongSparseArray items;
    public final ArrayMap secondEntries;

    // Both variants start out with the same empty stores.
    public StateHolder(int i) {
        // The branch test has no effect on the outcome, so any int may be passed.
        if (i != 1) {
            this.firstEntries = new ArrayMap();
            this.sparseValues = new SparseArray();
            this.items = new LongSparseArray();
            this.secondEntries = new ArrayMap();
            return;
        }
        this.firstEntries = new ArrayMap();
        this.sparseValues = new SparseArray();
        this.items = new LongSparseArray();
        this.secondEntries = new ArrayMap();
    }
}
