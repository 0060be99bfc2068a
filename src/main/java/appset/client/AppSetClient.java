/*
 * Client for the App Set ID API. getAppSetIdInfo first asks ApiAvailability about version
 * 212800000. If the answer is 0, it builds a call that requires the App Set ID feature and submits
 * it through the base class. Otherwise it returns a task that has already failed. The static Api
 * descriptor pairs the name "AppSet.API" with the factory that builds the service client and a
 * client key.
 */
package appset.client;

import android.content.Context;

import api.ApiSettings;
import api.ClientKey;

import app.bottomsheet.SheetSettleTask;

import appsetid.AppSetFeatures;
import appsetid.AppSetIdClient;

import availability.ApiAvailability;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import components.PresenterBuilder;

import helpers.ViewBindingHelper;

import taskcore.Task;

public final class AppSetClient extends com.google.android.gms.common.api.c_2 implements AppSetIdClient {
   /**
    * Built once in the static block and passed to the base class by every instance.
    */
   public static final Api API;
   public final ApiAvailability apiAvailability;
   public final Context context;

   static {
      ClientKey clientKey = new ClientKey();
      AppSetClientFactory factory = new AppSetClientFactory();
      Api api = new Api("AppSet.API", factory, clientKey);
      API = api;
   }

   public AppSetClient(Context context, ApiAvailability apiAvailability) {
      super(context, API, Api.ApiOptions.a, ApiSettings.defaultSettings);
      this.context = context;
      this.apiAvailability = apiAvailability;
   }

   @Override
   public final Task getAppSetIdInfo() {
      boolean available = true;
      ApiAvailability availability = this.apiAvailability;
      Context context = this.context;
      // Only a result of 0 counts as available; any other result takes the failure path. The
      // version equals AppSetServiceClient's minimum APK version.
      if (availability.checkAvailability(context, 212800000) == 0) {
         available = true;
      } else {
         available = false;
      }

      if (available) {
         // The call declares the App Set ID feature it needs and the PresenterBuilder callback
         // bound to this client, and turns autoResolve off. It is then built and submitted through
         // b(0, ...).
         SheetSettleTask call = new SheetSettleTask(0);
         call.requestedFeatures = new Feature[]{AppSetFeatures.idFeature};
         call.callback = new PresenterBuilder(21, this);
         call.autoResolve = false;
         call.pendingExitState = 27601;
         return this.b(0, call.build());
      }

      // Without the service, callers still get a Task, failed with an ApiException that wraps
      // Status code 17, so there is no null to handle.
      return ViewBindingHelper.forException(new ApiException(new Status(17, (String)null)));
   }
}
