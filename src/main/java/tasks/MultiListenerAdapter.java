/*
 * One adapter serves several unrelated callback roles through a single target field. Depending on
 * the constructor, that field holds a latch released on task success or failure, a breadcrumb
 * handler, a CellularNetworkInfo, a DocumentSection, a route set, a crash controller or a content
 * string. Each method casts target to the type it needs, so only methods that match the stored
 * object may be called; the others throw ClassCastException. The only locking is in removeRoute
 * and on the crash controller.
 */
package tasks;

import analytics.AnalyticsEventListener;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.j0_2;

import app.headers.Route;

import breadcrumbs.BreadcrumbSource;

import com.yandex.metrica.impl.interact.CellularNetworkInfo;
import com.yandex.metrica.impl.ob.Mj;
import com.yandex.metrica.impl.ob.Nj;
import com.yandex.metrica.impl.ob.hj;

import core.EventLog;

import crashreport.BreadcrumbHandler;
import crashreport.CrashCore;
import crashreport.LogWriteTask;
import crashreport.TaskUtils;
import crashreport.UncaughtExceptionTask;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import sections.DocumentSection;

import taskcore.Task;

public final class MultiListenerAdapter implements OnSuccessListener, OnFailureListener, BreadcrumbSource, AnalyticsEventListener, j0_2, Nj {
   public Object target;

   /**
    * Kind 9 starts with an empty insertion-ordered set, which removeRoute uses. Kind 5 and every
    * other value leave target null.
    */
   public MultiListenerAdapter(int kind) {
      if (kind != 5) {
         if (kind == 9) {
            this.target = new LinkedHashSet();
         }
      } else {
         this.target = null;
      }
   }

   /**
    * Copies every bundle key unchanged into "parameters" beside "name". For example, name "buy"
    * with {item: "x"} gives {"name":"buy","parameters":{"item":"x"}}. JSONObject.put throws
    * JSONException for NaN or infinite numbers, and onEvent catches it.
    */
   public static String toEventJson(Bundle bundle, String name) throws JSONException {
      JSONObject event = new JSONObject();
      JSONObject parameters = new JSONObject();
      Iterator iterator = bundle.keySet().iterator();

      while (iterator.hasNext()) {
         String key = (String)iterator.next();
         parameters.put(key, bundle.get(key));
      }

      event.put("name", name);
      event.put("parameters", parameters);
      return event.toString();
   }

   @Override
   public final void a(Mj source) {
      hj cell = source.b();
      if (cell != null) {
         String networkType = cell.m();
         String operatorName = cell.n();
         Integer operatorId = cell.l();
         Integer countryCode = cell.k();
         Integer cellId = cell.b();
         Integer lac = cell.e();
         Integer signalStrength = cell.p();
         HashMap<String, String> values = new HashMap<>();
         values.put("network_type", networkType);
         values.put("operator_name", operatorName);
         String value;
         if (countryCode != null) {
            value = String.valueOf(countryCode);
         } else {
            value = null;
         }

         values.put("country_code", value);
         if (operatorId != null) {
            value = String.valueOf(operatorId);
         } else {
            value = null;
         }

         values.put("operator_id", value);
         if (cellId != null) {
            value = String.valueOf(cellId);
         } else {
            value = null;
         }

         values.put("cell_id", value);
         if (lac != null) {
            value = String.valueOf(lac);
         } else {
            value = null;
         }

         values.put("lac", value);
         if (signalStrength != null) {
            value = String.valueOf(signalStrength);
         } else {
            value = null;
         }

         values.put("signal_strength", value);
         StringBuilder builder = new StringBuilder();
         // The separator becomes "&" only after the first pair is written, so skipped null or
         // empty values never leave a stray separator.
         String separator = "";

         for (Map.Entry<String, String> entry : values.entrySet()) {
            String entryValue = entry.getValue();
            if (!TextUtils.isEmpty(entryValue)) {
               builder.append(separator);
               builder.append(entry.getKey());
               builder.append("=");
               builder.append(entryValue);
               separator = "&";
            }
         }

         ((CellularNetworkInfo)this.target).a = builder.toString();
      }
   }

   @Override
   public final void registerHandler(BreadcrumbHandler handler) {
      this.target = handler;
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
      }
   }

   @Override
   public final void c(int position, int count) {
      DocumentSection section = (DocumentSection)this.target;
      int start = section.getItemOffset() + position;
      section.observer.onRangeInserted(section, start, count);
   }

   /**
    * onSuccess and onFailure both count the latch down, so a waiter is released whatever the
    * task's outcome.
    */
   @Override
   public final void onFailure(Exception exception) {
      ((CountDownLatch)this.target).countDown();
   }

   @Override
   public final void e(int fromPosition, int toPosition) {
      int offset = ((DocumentSection)this.target).getItemOffset();
      DocumentSection section = (DocumentSection)this.target;
      section.observer.onMoved(section, fromPosition + offset, offset + toPosition);
   }

   /**
    * Requires the target to be the content string. Null throws IllegalStateException "Missing
    * required properties: content"; any other string is wrapped in an EventLog.
    */
   public final EventLog build() {
      Object content = this.target;
      String missing = "";
      if ((String)content == null) {
         missing = "" + " content";
      }

      if (missing.isEmpty()) {
         return new EventLog((String)this.target);
      } else {
         StringBuilder message = new StringBuilder();
         message.append("Missing required properties:");
         message.append(missing);
         throw new IllegalStateException(message.toString());
      }
   }

   /**
    * Synchronized on this adapter so that concurrent removals from the route set do not
    * interleave.
    */
   public final synchronized void removeRoute(Route route) {
      kotlin.coroutines.a_2.g("route", route);
      ((Set)this.target).remove(route);
   }

   /**
    * Holding the controller's lock, it passes an UncaughtExceptionTask stamped with the current
    * time to controller.e.z. It then blocks in TaskUtils.await on the returned task. A timeout or
    * any other exception is only logged, never rethrown.
    */
   public final void handleUncaughtException(com.google.firebase.crashlytics.internal.settings.a_2 settings, Thread thread, Throwable throwable) {
      com.google.firebase.crashlytics.internal.common.a_2 controller = (com.google.firebase.crashlytics.internal.common.a_2)this.target;
      synchronized(controller) {
         String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
         if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
         }

         long currentTimeMillis = System.currentTimeMillis();
         Task task = controller.e.z(new UncaughtExceptionTask(controller, currentTimeMillis, throwable, thread, settings));

         try {
            if (false) {
               throw (TimeoutException)null;
            }

            TaskUtils.await(task);
         } catch (TimeoutException timeout) {
            Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
         } catch (Exception exception) {
            Log.e("FirebaseCrashlytics", "Error handling uncaught exception", exception);
         }
      }
   }

   @Override
   public final void i(int position, int count) {
      DocumentSection section = (DocumentSection)this.target;
      int start = section.getItemOffset() + position;
      section.onRangeRemoved(start, count);
   }

   @Override
   public final void k(int position, int count, Object payload) {
      DocumentSection section = (DocumentSection)this.target;
      int offset = ((DocumentSection)this.target).getItemOffset();
      section.observer.onRangeChanged(section, offset + position, count, payload);
   }

   @Override
   public final void onSuccess(Object result) {
      ((CountDownLatch)this.target).countDown();
   }

   /**
    * General role: wraps whatever object the called methods cast target to, such as a
    * DocumentSection, CellularNetworkInfo or crash controller.
    */
   public MultiListenerAdapter(Object target) {
      this.target = target;
   }

   /**
    * Latch role: a count of 1 means the first success or failure releases every thread that awaits
    * it.
    */
   public MultiListenerAdapter() {
      this.target = new CountDownLatch(1);
   }

   @Override
   public final void onEvent(Bundle bundle, String name) {
      BreadcrumbHandler handler = (BreadcrumbHandler)this.target;
      if (handler != null) {
         try {
            String breadcrumb = "$A$:" + toEventJson(bundle, name);
            CrashCore core = handler.core;
            long elapsed = System.currentTimeMillis() - core.startTime;
            com.google.firebase.crashlytics.internal.common.a_2 controller = core.controller;
            LogWriteTask writeTask = new LogWriteTask(controller, elapsed, breadcrumb);
            controller.e.y(writeTask);
         } catch (JSONException exception) {
            Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
         }
      }
   }
}
