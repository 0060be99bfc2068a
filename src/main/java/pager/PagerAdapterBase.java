/*
 * Abstract base for pager adapters, holding a DataSetObservable plus one directly set observer;
 * subclasses supply the count and the update hooks.
 */
package pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class PagerAdapterBase {
    public final DataSetObservable observable = new DataSetObservable();
    public DataSetObserver observer;

    public abstract int getCount();

    public abstract void finishUpdate(ViewGroup viewGroup);

    public abstract void applyTransaction(Fragment currentPrimaryItem);

    /**
     * Writes under this instance's lock.
     */
    public final void setObserver(DataSetObserver observer) {
        synchronized (this) {
            this.observer = observer;
        }
    }
}
