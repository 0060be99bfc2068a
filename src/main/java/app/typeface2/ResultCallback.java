/*
 * Passes a FontResult on to one of two targets chosen by type. Type 0 hands it to the target
 * object, replacing null with a -3 result. Every other type treats the target as a font name and
 * notifies each listener queued for that name in FontLoader.pendingCallbacks.
 */
package app.typeface2;

import com.google.android.gms.internal.measurement.j3_2;

import java.util.ArrayList;

import listeners.ResultListener;

public final class ResultCallback implements ResultListener {
    public final int type;
    public final Object target;

    public ResultCallback(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // listeners.ResultListener
    public final void onResult(Object obj) {
        // Both cases cast to FontResult, so any other argument type throws ClassCastException.
        switch (this.type) {
            case 0:
                deliver((FontResult) obj);
                return;
            default:
                deliver((FontResult) obj);
                return;
        }
    }

    public final void deliver(FontResult fontResult) {
        switch (this.type) {
            case 0:
                if (fontResult == null) {
                    fontResult = new FontResult(-3);
                }
                ((j3_2) this.target).v(fontResult);
                return;
            default:
                String str = (String) this.target;
                ArrayList arrayList;
                synchronized (FontLoader.sLock) {
                    // The listener list is taken out of the map under sLock, so a second delivery
                    // for the same name finds nothing and returns. The listeners then run outside
                    // the lock.
                    arrayList = (ArrayList) FontLoader.pendingCallbacks.getOrDefault(str, null);
                    if (arrayList == null) {
                        return;
                    }
                    FontLoader.pendingCallbacks.remove(str);
                }
                // Each removed listener gets the same result, in list order; a null result is
                // passed on unchanged here.
                for (int i = 0; i < arrayList.size(); i++) {
                    ((ResultListener) arrayList.get(i)).onResult(fontResult);
                }
                return;
        }
    }
}
