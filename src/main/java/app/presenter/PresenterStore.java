/*
 * Lazily created holder for a PendingCallbacks, a StateMap and an MvpRegistry. getInstance uses
 * double-checked locking on a volatile field so that concurrent first calls build a single
 * instance.
 */
package app.presenter;

import ob.MvpRegistry;

public final class PresenterStore {
   public static volatile PresenterStore instance = null;
   public static final Object lock = new Object();
   /**
    * Kind 0 gives plain HashMaps rather than the synchronized weak maps of kind 1.
    */
   public final PendingCallbacks callbacks = new PendingCallbacks(0);
   public final StateMap states = new StateMap(0);
   public final MvpRegistry registry = new MvpRegistry();

   public static PresenterStore getInstance() {
      if (instance == null) {
         synchronized (lock) {
            if (instance == null) {
               instance = new PresenterStore();
            }
         }
      }
      return instance;
   }
}
