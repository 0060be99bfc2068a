/*
 * Runs one of several unrelated small actions, chosen by the integer code given at construction,
 * against the single target object passed with it. The run method switches on that code, casts the
 * target to the type that branch expects and acts on it, so a code paired with a target of another
 * type fails with a ClassCastException at the cast. Most branches make one call. The
 * activity-recreation branch and the preference-writing helper hold real logic, and the lifecycle
 * branch keeps a required event order.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.b1_2;
import androidx.fragment.app.j1_2;
import androidx.fragment.app.x_2;
import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.h0_2;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.databinding.MainCategoryItemBinding;
import rentato.ru.residentcabinetandroid.view.enter.pincode.CreatePincodeFragment;
import rentato.ru.residentcabinetandroid.view.enter.pincode.EnterPincodeFragment;
import rentato.ru.residentcabinetandroid.view.main.care_service.TicketCreateFragment;
import rentato.ru.residentcabinetandroid.view.main.marketplace.items.serviceMain.MainCategoryItem;
import rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail.ReceiptMonthFragment;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;

import by.kirich1409.viewbindingdelegate.f_2;
import callbacks.IndexedViewConsumer;
import client.TaskClient;
import delegates.FragmentDelegate;
import kotlin.coroutines.a_2;
import messaging.IntentTimeoutTask;
import messaging.PendingPrefsWrite;
import queue.TaskQueue;

public final class b_2 implements Runnable {
    /**
     * Branch selector read by run(); it fixes which type the target must have.
     */
    public final int a;

    /**
     * Target of the chosen action; this instance only reads it, and some branches change its
     * fields.
     */
    public final Object b;

    public b_2(int code, Object target) {
        this.a = code;
        this.b = target;
    }

    // Stores every queued entry, each followed by the separator, under the configured key.
    private final void a() {
        // Iteration and the write both happen under the deque's lock, so entries added or removed
        // elsewhere under the same lock cannot change the list mid-loop; the whole list is
        // rewritten each time, e.g. entries "x","y" with separator "," store "x,y,".
        PendingPrefsWrite pendingPrefsWrite = (PendingPrefsWrite) this.b;
        synchronized ((ArrayDeque) pendingPrefsWrite.entries) {
            SharedPreferences.Editor editor = ((SharedPreferences) pendingPrefsWrite.sharedPreferences).edit();
            String key = (String) pendingPrefsWrite.key;
            StringBuilder builder = new StringBuilder();
            for (String entry : (ArrayDeque<String>) pendingPrefsWrite.entries) {
                builder.append(entry);
                builder.append((String) pendingPrefsWrite.separator);
            }
            // commit() writes synchronously on the calling thread; its success flag is not
            // checked.
            editor.putString(key, builder.toString()).commit();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ((k_2) this.b).invalidateOptionsMenu();
                return;
            case 1:
                // The held runnable runs at most once: it is cleared only after it returns, so if
                // it throws, it stays set and runs again on a later call.
                j_2 holder = (j_2) this.b;
                Runnable runnable = holder.b;
                if (runnable != null) {
                    runnable.run();
                    holder.b = null;
                    return;
                }
                return;
            case 2:
                m_2.a((m_2) this.b);
                return;
            case 4:
                ((Toolbar) this.b).k();
                return;
            case 5:
                Activity activity = (Activity) this.b;
                Object lock = androidx.core.app.f_2.a;
                // A finishing activity is left alone; it is not recreated.
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    boolean recreated = true;
                    // From API 28 on, the platform recreate() is used directly with no reflection.
                    if (sdkInt >= 28) {
                        Class<?> activityThreadClass = androidx.core.app.h_2.a;
                        activity.recreate();
                    } else {
                        Class<?> activityThreadClass = androidx.core.app.h_2.a;
                        // Only API 26 and 27 use the reflective relaunch method; on other older
                        // levels the same callback setup wraps a plain recreate() call.
                        boolean isOreo = sdkInt == 26 || sdkInt == 27;
                        Method relaunchMethod = androidx.core.app.h_2.f;
                        recreated = false;
                        // Relaunch through the activity thread where possible; otherwise fall back to recreate().
                        if ((!isOreo || relaunchMethod != null)
                                && (androidx.core.app.h_2.e != null || androidx.core.app.h_2.d != null)) {
                            try {
                                // The token is read reflectively; if it or the activity thread is
                                // null, recreated stays false and the plain fallback below runs.
                                Object token = androidx.core.app.h_2.c.get(activity);
                                if (token != null) {
                                    Object activityThread = androidx.core.app.h_2.b.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        androidx.core.app.g_2 callbacks = new androidx.core.app.g_2(activity);
                                        // The callbacks are registered and a task is queued on the
                                        // handler before the relaunch, so they are in place when
                                        // the activity is rebuilt.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = androidx.core.app.h_2.g;
                                        handler.post(new androidx.appcompat.widget.j_2(callbacks, token, 1));
                                        try {
                                            if (isOreo) {
                                                relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // Posted in finally, so this second task with the
                                            // application and callbacks is queued even when the
                                            // relaunch call throws.
                                            handler.post(new androidx.appcompat.widget.j_2(application, callbacks, 2));
                                        }
                                        recreated = true;
                                    }
                                }
                            } catch (Throwable e) {
                                // Any reflection or relaunch failure lands here and leads to the
                                // plain recreate() below.
                                recreated = false;
                            }
                        }
                    }
                    if (!recreated) {
                        activity.recreate();
                        return;
                    }
                    return;
                }
                return;
            case 6:
                ArrayList transitioningViews = (ArrayList) this.b;
                // Checks that the captured list is non-null, then passes it to b1_2.a with the
                // argument 4.
                a_2.g("$transitioningViews", transitioningViews);
                b1_2.a(4, transitioningViews);
                return;
            case 7:
                x_2 fragment = (x_2) this.b;
                j1_2 viewLifecycleOwner = fragment.Q;
                Bundle savedState = fragment.d;
                // Hands the fragment's saved bundle to the view lifecycle owner's f field, then
                // drops it so the same state is not applied twice.
                viewLifecycleOwner.f.b(savedState);
                fragment.d = null;
                return;
            case 8:
                h0_2 processOwner = (h0_2) this.b;
                h0_2 instance = h0_2.i;
                a_2.g("this$0", processOwner);
                // With counter b at zero, c is set before ON_PAUSE is sent. Because of that order,
                // when both counters are zero a single run sends ON_PAUSE and then ON_STOP.
                if (processOwner.b == 0) {
                    processOwner.c = true;
                    processOwner.f.l(Lifecycle$Event.ON_PAUSE);
                }
                // ON_STOP is sent only after a pause has been recorded in c; d then records that
                // the stop was sent.
                if (processOwner.a == 0 && processOwner.c) {
                    processOwner.f.l(Lifecycle$Event.ON_STOP);
                    processOwner.d = true;
                }
                return;
            case 9:
                CreatePincodeFragment.handlePinCodeCheck((CreatePincodeFragment) this.b);
                return;
            case 10:
                EnterPincodeFragment.verifyPincode((EnterPincodeFragment) this.b);
                return;
            case 11:
                TicketCreateFragment ticketCreateFragment = (TicketCreateFragment) this.b;
                FragmentDelegate[] ticketProperties = TicketCreateFragment.properties;
                a_2.g("this$0", ticketCreateFragment);
                // Checks the captured fragment for null, then opens the soft keyboard for it.
                ExtenstionsKt.showKeyboard(ticketCreateFragment);
                return;
            case 12:
                MainCategoryItemBinding mainCategoryItemBinding = (MainCategoryItemBinding) this.b;
                int defaultValue = MainCategoryItem.DEFAULT_VALUE;
                a_2.g("$this_with", mainCategoryItemBinding);
                // Hides the label when the icon's intrinsic width, the label width and 28 dp of
                // padding do not fit in the logo width, e.g. 24 + 80 + 28 = 132 dp > 120 dp hides
                // it; 8 is View.GONE, so the label takes no space.
                if (ExtenstionsKt.pxToDp(mainCategoryItemBinding.linkIconView.getDrawable().getIntrinsicWidth()) + ExtenstionsKt.pxToDp(mainCategoryItemBinding.labelTextView.getWidth()) + 28 > ExtenstionsKt.pxToDp(mainCategoryItemBinding.logoView.getWidth())) {
                    mainCategoryItemBinding.labelTextView.setVisibility(8);
                    return;
                }
                return;
            case 13:
                ReceiptMonthFragment receiptMonthFragment = (ReceiptMonthFragment) this.b;
                FragmentDelegate[] receiptProperties = ReceiptMonthFragment.bindingProperties;
                a_2.g("this$0", receiptMonthFragment);
                // Checks the captured fragment for null, then scrolls its list to the last item.
                receiptMonthFragment.scrollToLastItem();
                return;
            case 14:
                f_2 bindingProperty = (f_2) this.b;
                Handler mainHandler = f_2.d;
                a_2.g("this$0", bindingProperty);
                // Checks the captured binding property for null, then calls its b().
                bindingProperty.b();
                return;
            case 15:
                TaskClient taskClient = (TaskClient) this.b;
                // getClass() fails with a NullPointerException if the client is null, before
                // anything is queued.
                taskClient.getClass();
                ((TaskQueue) taskClient.taskQueue).enqueue(new IndexedViewConsumer(15, taskClient));
                return;
            case 16:
                com.google.firebase.installations.a_2 installations = (com.google.firebase.installations.a_2) this.b;
                Object installationsLock = com.google.firebase.installations.a_2.m;
                // Calls b(false) on the installations object held as the target.
                installations.b(false);
                return;
            case 17:
                // Every other code at or above 18 falls to the default branch, not here.
                a();
                return;
            default:
                IntentTimeoutTask intentTimeoutTask = (IntentTimeoutTask) this.b;
                // The log line names the intent's action, so a slow intent can be picked out in
                // the logs.
                Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + intentTimeoutTask.intent.getAction() + " finishing.");
                // After the warning, d(null) is called on the task's completion source.
                intentTimeoutTask.completionSource.d(null);
                return;
        }
    }
}
