/*
 * Keeps two maps from pending work to a Boolean flag: one with BasePendingResult keys and one with
 * ResultCallback keys. notifyCompletion fails their entries in bulk with a given Status. Kind 1
 * builds synchronized weak-keyed maps, and any other kind builds plain HashMaps.
 */
package app.presenter;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import j$.util.DesugarCollections;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import z8.ResultCallback;

public final class PendingCallbacks {
   public final Map successListeners;
   public final Map failureListeners;

   public PendingCallbacks(int kind) {
      switch (kind) {
         case 1:
            this.successListeners = DesugarCollections.synchronizedMap(new WeakHashMap());
            this.failureListeners = DesugarCollections.synchronizedMap(new WeakHashMap());
            break;
         default:
            this.successListeners = new HashMap();
            this.failureListeners = new HashMap();
      }
   }

   public final void notifyCompletion(boolean all, Status status) {
      HashMap successCopy;
      // Snapshots each map under its own lock, so the loops below iterate copies that later
      // changes to the maps cannot disturb.
      synchronized (this.successListeners) {
         successCopy = new HashMap(this.successListeners);
      }

      HashMap failureCopy;
      synchronized (this.failureListeners) {
         failureCopy = new HashMap(this.failureListeners);
      }

      for (Map.Entry entry : (Set<Map.Entry>) successCopy.entrySet()) {
         // When all is true every entry is failed; otherwise only entries whose flag is true are
         // failed.
         if (all || (Boolean) entry.getValue()) {
            ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
         }
      }

      for (Map.Entry entry : (Set<Map.Entry>) failureCopy.entrySet()) {
         if (all || (Boolean) entry.getValue()) {
            ((ResultCallback) entry.getKey()).setException(new ApiException(status));
         }
      }

   }
}
