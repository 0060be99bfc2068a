package app.holder;

import android.util.SparseArray;

import store.EntryStore;
import store.ItemStore;

/**
 * Holds four independent stores; every instance gets its own fresh ones, so no state is shared
 * between holders.
 */
public final class StateHolder {
    public final EntryStore firstEntries;
    public final SparseArray sparseValues;
    public final ItemStore items;
    public final EntryStore secondEntries;

    // Both variants start out with the same empty stores.
    public StateHolder(int i) {
        // Any value other than 1 takes this branch; both paths build identical empty stores.
        if (i != 1) {
            this.firstEntries = new EntryStore();
            this.sparseValues = new SparseArray();
            this.items = new ItemStore();
            this.secondEntries = new EntryStore();
            return;
        }
        this.firstEntries = new EntryStore();
        this.sparseValues = new SparseArray();
        this.items = new ItemStore();
        this.secondEntries = new EntryStore();
    }
}
