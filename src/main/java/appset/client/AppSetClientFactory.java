/*
 * Builds the AppSetServiceClient behind the AppSet.API descriptor. It casts the options argument
 * and passes the context, looper, settings and both connection listeners through unchanged.
 */
package appset.client;

import android.content.Context;
import android.os.Looper;

import api.ApiClient;

import clients.ClientSettings;

import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;

import core.ClientBuilder;

public final class AppSetClientFactory extends ClientBuilder {
   @Override
   public final ApiClient buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
      com.google.android.gms.common.api.b_2 noOptions = (com.google.android.gms.common.api.b_2)options;
      return new AppSetServiceClient(context, looper, settings, callbacks, failedListener);
   }
}
