package app.lifecycle;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import lifecycle.LifecycleListener;
import util.SnapshotUtils;

public final class LifecycleDispatcher implements LifecycleObserver {
   /**
    * Keys are held weakly through WeakHashMap, so a listener nobody else references drops out
    * without removal. The set is not synchronized.
    */
   public final Set listeners = Collections.newSetFromMap(new WeakHashMap());

   @Override
   public final void onStart() {
      // Every callback goes through SnapshotUtils.snapshot of the set, never the live set.
      Iterator iterator = SnapshotUtils.snapshot(this.listeners).iterator();

      while (iterator.hasNext()) {
         ((LifecycleListener)iterator.next()).onStart();
      }
   }

   @Override
   public final void onStop() {
      Iterator iterator = SnapshotUtils.snapshot(this.listeners).iterator();

      while (iterator.hasNext()) {
         ((LifecycleListener)iterator.next()).onStop();
      }
   }

   @Override
   public final void onDestroy() {
      Iterator iterator = SnapshotUtils.snapshot(this.listeners).iterator();

      while (iterator.hasNext()) {
         ((LifecycleListener)iterator.next()).onDestroy();
      }
   }
}
