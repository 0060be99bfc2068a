/*
 * Holds the remote IBinder of the App Set service and returns it from asBinder. It declares no
 * calls of its own.
 */
package appset.client;

import android.os.IBinder;
import android.os.IInterface;

public final class AppSetServiceProxy implements IInterface {
   public final IBinder binder;

   public AppSetServiceProxy(IBinder binder) {
      this.binder = binder;
   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }
}
