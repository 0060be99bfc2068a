/*
 * Connection client for the App Set service. It gives the base ServiceClient the interface
 * descriptor, the start action, minimum APK version 212800000 and the full feature list. Once
 * bound, it wraps the returned IBinder as an AppSetServiceProxy.
 */
package appset.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import appsetid.AppSetFeatures;

import clients.ClientSettings;
import clients.ServiceClient;

import com.google.android.gms.common.Feature;

import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;

public final class AppSetServiceClient extends ServiceClient {
   public AppSetServiceClient(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
      super(context, looper, 300, settings, callbacks, failedListener);
   }

   @Override
   public final int getMinApkVersion() {
      // Same value that AppSetClient checks before it submits a request.
      return 212800000;
   }

   @Override
   public final String getServiceDescriptor() {
      return "com.google.android.gms.appset.internal.IAppSetService";
   }

   @Override
   public final String getStartServiceAction() {
      return "com.google.android.gms.appset.service.START";
   }

   @Override
   public final boolean useDynamicLookup() {
      return true;
   }

   @Override
   public final IInterface createServiceInterface(IBinder binder) {
      AppSetServiceProxy proxy;
      // A null binder yields null. If the binder already holds a local AppSetServiceProxy under
      // the same descriptor, that object is reused; otherwise a new proxy wraps the remote binder.
      if (binder == null) {
         proxy = null;
      } else {
         IInterface local = binder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
         if (local instanceof AppSetServiceProxy) {
            proxy = (AppSetServiceProxy)local;
         } else {
            proxy = new AppSetServiceProxy(binder);
         }
      }

      return proxy;
   }

   @Override
   public final Feature[] getApiFeatures() {
      return AppSetFeatures.allFeatures;
   }
}
