/*
 * Forwards each Glide lifecycle event (start, stop, destroy) to every listener currently held in
 * its set. Callers add and remove listeners directly on the public set.
 */
package app.lifecycle;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

public final class LifecycleDispatcher implements LifecycleListener {
   /**
    * The set is backed by a WeakHashMap, so an entry disappears once nothing else references that
    * listener and no explicit removal is needed.
    */
   public final Set listeners = Collections.newSetFromMap(new WeakHashMap());

   @Override
   public final void onStart() {
      // Each callback walks Glide's Util.getSnapshot of the set rather than the live set, so a
      // listener may change the set during its callback without breaking the loop.
      Iterator iterator = Util.getSnapshot(this.listeners).iterator();

      while (iterator.hasNext()) {
         ((LifecycleListener)iterator.next()).onStart();
      }
   }

   @Override
   public final void onStop() {
      Iterator iterator = Util.getSnapshot(this.listeners).iterator();

      while (iterator.hasNext()) {
         ((LifecycleListener)iterator.next()).onStop();
      }
   }

   @Override
   public final void onDestroy() {
      Iterator iterator = Util.getSnapshot(this.listeners).iterator();

      while (iterator.hasNext()) {
         ((LifecycleListener)iterator.next()).onDestroy();
      }
   }
}
