/*
 * A single Runnable that carries many unrelated deferred tasks. The int passed to the constructor
 * picks one branch of the switch in run(), and the Object is cast to the type that branch expects.
 * Branches cover UI work (drawables, toolbars, auto-scrolling, pagers, bottom-sheet settling, soft
 * keyboard), listener and callback delivery, event upload over HTTP, app-set-ID expiry,
 * measurement session backgrounding, wake-lock timeouts and asset-pack directory scans. Some
 * branches block or do network I/O, so where an instance is posted decides whether it may run on
 * the main thread. A kind that does not match the target's type fails with ClassCastException when
 * run.
 */
package androidx.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.i1_2;
import androidx.biometric.j0_2;
import androidx.lifecycle.a0_2;
import androidx.viewpager.widget.ViewPager;

import analytics.AnalyticsTracker;
import analytics.DeferredCall;
import analytics.EventUploader;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.main.marketplace.utils.BaseBottomSheetBehavior;
import rentato.ru.residentcabinetandroid.view.main.notifications.dialog.BottomSheetBehavior;

import autoscroll.AutoScroller;
import autoscroll.ListScrollCompat;
import autoscroll.ScrollRamp;

import behavior.SettleRunnable;

import callbacks.CallbackHolder;

import calls.HttpCall;

import cleanup.StorageCleanupListener;

import com.andexert.library.RippleView;
import com.google.android.gms.internal.measurement.r8_2;
import com.google.android.gms.internal.measurement.s8_2;

import db.HttpRequest;

import dialogs.SheetDialogHelper;

import dragging.DragHelper;

import drawables.StateDrawable;

import helpers.ViewBindingHelper;

import http.FormBody;
import http.FormBuilder;
import http.HttpClient;
import http.RequestBuilder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import logging.PackLogger;

import lottie.LottieListener;
import lottie.LottieResult;
import lottie.LottieTask;

import measurement.EventLogger;
import measurement.MeasurementFlags;
import measurement.MeasurementLogger;
import measurement.MeasurementPreferences;
import measurement.MeasurementService;
import measurement.SessionTimer;
import measurement.SessionTracker;

import org.json.JSONArray;

import packs.PackLocation;
import packs.PackScanTask;
import packs.PackService;

import providers.Provider;

import references.ReferenceCleaner;
import references.TrackedReference;

import registry.MvpRegistry;

import taskqueue.ExecutorListener;

import tasks.CompletionListener;
import tasks.ListenerQueue;
import tasks.ListenerSlot;
import tasks.ResultCallback;

import threading.ThreadMarker;

import viewcompat.ViewCompatStore;
import viewcompat.ViewPoster;

import wakelock.TimedWakeLock;

public final class f_2 implements Runnable {
    /**
     * Branch selector read once at the top of run(); values 0 to 28 have their own cases and any
     * other value falls to the default branch.
     */
    public final int a;
    /**
     * Target of the task, cast per branch; it must match the type that branch expects for the
     * chosen kind.
     */
    public final Object b;

    public f_2(int kind, Object target) {
        a = kind;
        b = target;
    }

    @Override
    public final void run() {
        androidx.appcompat.widget.o_2 presenter;
        int kind = this.a;
        boolean runTimer = true;
        switch (kind) {
            case 0:
                try {
                    // Only an IllegalStateException whose message is exactly the
                    // saved-instance-state text is swallowed, so the task becomes a silent no-op
                    // once state has been saved; any other message is rethrown to the poster's
                    // thread.
                    k_2.h((k_2) this.b);
                    return;
                } catch (IllegalStateException e) {
                    if (TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }
                    throw e;
                }
            case 1:
                StateDrawable drawable = (StateDrawable) this.b;
                // Sets the active flag and then invalidates, so the next draw picks up the new
                // state.
                drawable.setActive(true);
                drawable.invalidateSelf();
                return;
            case 2:
                i1_2 widget = (i1_2) this.b;
                // The field is cleared before drawableStateChanged() so the refresh runs with it
                // already null.
                widget.m = null;
                widget.drawableStateChanged();
                return;
            case 3:
                ActionMenuView actionMenuView = ((Toolbar) this.b).a;
                // Both the menu view and its presenter may be absent, for example before a menu is
                // inflated, so the call is skipped without error.
                if (actionMenuView != null && (presenter = actionMenuView.t) != null) {
                    presenter.n();
                    return;
                }
                return;
            case 4:
                j0_2 fingerprintFragment = (j0_2) this.b;
                Context dialogContext = fingerprintFragment.u0();
                // A null context means there is nothing to reset against; the task logs a warning
                // and leaves the dialog as it is.
                if (dialogContext == null) {
                    Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.");
                    return;
                }
                fingerprintFragment.L0.h(1);
                fingerprintFragment.L0.g(dialogContext.getString(R.string.fingerprint_dialog_touch_sensor));
                return;
            case 5:
                AutoScroller scroller = (AutoScroller) this.b;
                // Re-posts itself each animation frame while animating stays true; clearing that
                // flag is the only way the loop stops.
                if (scroller.animating) {
                    // A pending reset restarts the ramp at the current animation time, with no
                    // stop time yet (-1) and lastTime equal to startTime, so the first delta below
                    // is measured from now.
                    if (scroller.needsReset) {
                        scroller.needsReset = false;
                        ScrollRamp ramp = scroller.ramp;
                        ramp.getClass();
                        ramp.startTime = AnimationUtils.currentAnimationTimeMillis();
                        ramp.stopTime = -1L;
                        ramp.lastTime = ramp.startTime;
                        ramp.stopValue = 0.5f;
                    }
                    ScrollRamp activeRamp = scroller.ramp;
                    // Stops when the ramp has a stop time and the current time is past stopTime
                    // plus rampDownDuration, or when shouldAnimate() reports false; otherwise the
                    // frame proceeds.
                    if (!((activeRamp.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > activeRamp.stopTime + ((long) activeRamp.rampDownDuration)) ? false : true) || !scroller.shouldAnimate()) {
                        scroller.animating = false;
                        return;
                    }
                    // A synthetic cancel event (action 3) is sent once so the target view drops
                    // any touch gesture in progress before it is scrolled programmatically.
                    if (scroller.needsCancel) {
                        scroller.needsCancel = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        scroller.targetView.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    // A lastTime of 0 means the ramp was never started, so no elapsed time can be
                    // measured.
                    if (activeRamp.lastTime == 0) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                    float rampValue = activeRamp.valueAt(currentAnimationTimeMillis);
                    long elapsed = currentAnimationTimeMillis - activeRamp.lastTime;
                    activeRamp.lastTime = currentAnimationTimeMillis;
                    // The factor -4r² + 4r peaks at 1 for r = 0.5 and is 0 at r = 0 or r = 1. For
                    // example, r = 0.5 with 16 ms elapsed and deltaY 0.5 gives 1 * 16 * 0.5 = 8
                    // px, and the cast to int drops any fraction.
                    ListScrollCompat.scrollBy(scroller.target, (int) (((((-4.0f) * rampValue) * rampValue) + (rampValue * 4.0f)) * ((float) elapsed) * activeRamp.deltaY));
                    WeakHashMap viewStore = ViewCompatStore.store;
                    // Re-posting this same instance on the next animation frame continues the
                    // scroll.
                    ViewPoster.postOnAnimation(scroller.targetView, this);
                    return;
                }
                return;
            case 6:
                ((DragHelper) this.b).setDragState(0);
                return;
            case 7:
                // The pending value is taken and replaced with the k_3 marker while holding
                // holder.a. f() is then called outside the lock, so a value posted during delivery
                // is stored for a later run instead of blocking.
                a0_2 holder = (a0_2) this.b;
                Object pendingValue;
                synchronized (holder.a) {
                    pendingValue = ((a0_2) this.b).f;
                    ((a0_2) this.b).f = a0_2.k_3;
                }
                holder.f(pendingValue);
                return;
            case 8:
                ViewPager viewPager = (ViewPager) this.b;
                // Moves the pager back to the idle scroll state (0) before p() runs, so p() sees
                // the pager as no longer scrolling.
                viewPager.setScrollState(0);
                viewPager.p();
                return;
            case 9:
                androidx.viewpager2.adapter.e_2 adapter = (androidx.viewpager2.adapter.e_2) this.b;
                // The flag is cleared first so that u() runs with i already false.
                adapter.i = false;
                adapter.u();
                return;
            case 10:
                ((SheetDialogHelper) this.b).behavior.setState(3);
                return;
            case 11:
                SettleRunnable settleRunnable = (SettleRunnable) this.b;
                // isPosted is cleared before any reschedule, so reschedule can post this runnable
                // again while the drag helper keeps settling.
                settleRunnable.isPosted = false;
                DragHelper dragHelper = ((BaseBottomSheetBehavior) settleRunnable.behavior).dragHelper;
                // While the drag helper reports more settling, the same target state is carried to
                // the next frame; once it stops, the target state is applied only if the behavior
                // is still in state 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleRunnable.reschedule(settleRunnable.targetState);
                    return;
                }
                BaseBottomSheetBehavior baseBottomSheetBehavior = (BaseBottomSheetBehavior) settleRunnable.behavior;
                if (baseBottomSheetBehavior.state == 2) {
                    baseBottomSheetBehavior.applyState(settleRunnable.targetState);
                    return;
                }
                return;
            case 12:
                SettleRunnable settleRunnable2 = (SettleRunnable) this.b;
                // Same settle loop as case 11, for the other bottom-sheet behavior type.
                settleRunnable2.isPosted = false;
                DragHelper dragHelper2 = ((BottomSheetBehavior) settleRunnable2.behavior).dragHelper;
                if (dragHelper2 != null && dragHelper2.continueSettling()) {
                    settleRunnable2.reschedule(settleRunnable2.targetState);
                    return;
                }
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleRunnable2.behavior;
                if (bottomSheetBehavior.state == 2) {
                    bottomSheetBehavior.applyState(settleRunnable2.targetState);
                    return;
                }
                return;
            case 13:
                LottieTask lottieTask = (LottieTask) this.b;
                // No result yet means nothing to deliver, so the task returns without notifying
                // anyone.
                if (lottieTask.result == null) {
                    return;
                }
                LottieResult lottieResult = lottieTask.result;
                Object resultValue = lottieResult.value;
                // A non-null value takes the success path; otherwise the stored exception is
                // delivered to the failure listeners.
                if (resultValue != null) {
                    LottieTask.notifySuccess(lottieTask, resultValue);
                    return;
                }
                LottieTask lottieTask2 = (LottieTask) this.b;
                Throwable exception = lottieResult.exception;
                synchronized (lottieTask2) {
                    // Listeners are copied and iterated under the task's lock, so a listener that
                    // edits failureListeners does not break the loop. With no listeners, the error
                    // is only logged.
                    ArrayList listeners = new ArrayList(lottieTask2.failureListeners);
                    if (listeners.isEmpty()) {
                        Log.w("LOTTIE", "Lottie encountered an error but no failure listener was added.", exception);
                        return;
                    } else {
                        Iterator it = listeners.iterator();
                        while (it.hasNext()) {
                            ((LottieListener) it.next()).onResult(exception);
                        }
                        return;
                    }
                }
            case 14:
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) ((DeferredCall) this.b).owner;
                // Reapplies the tracker's own pendingState, read when the task runs rather than
                // when it was posted.
                analyticsTracker.apply(analyticsTracker.pendingState);
                return;
            case 15:
                // An empty id set ends the task with no request.
                if (!((EventUploader) this.b).eventIds.isEmpty()) {
                    // Events are gathered in eventIds order by looking each id up in events; an id
                    // without an entry adds null to the array.
                    ArrayList eventList = new ArrayList(((EventUploader) this.b).eventIds.size());
                    Iterator idIterator = ((EventUploader) this.b).eventIds.iterator();
                    while (idIterator.hasNext()) {
                        String eventId = (String) idIterator.next();
                        eventList.add(((EventUploader) this.b).events.get(eventId));
                    }
                    String payload = new JSONArray(eventList).toString();
                    // A blank JSON payload is not sent.
                    if (!ViewBindingHelper.isBlank(payload)) {
                        EventUploader uploader = (EventUploader) this.b;
                        uploader.getClass();
                        FormBuilder formBuilder = new FormBuilder();
                        formBuilder.add("v", "1");
                        formBuilder.add("client", uploader.clientId);
                        formBuilder.add("e", payload);
                        formBuilder.add("upload_time", "" + System.currentTimeMillis());
                        // Form fields in order: v=1, client id, the JSON events as e, and
                        // upload_time as the current epoch milliseconds in decimal text.
                        FormBody formBody = new FormBody(formBuilder.names, formBuilder.values);
                        RequestBuilder requestBuilder = new RequestBuilder();
                        requestBuilder.url(uploader.uploadUrl);
                        requestBuilder.method("POST", formBody);
                        HttpRequest request = requestBuilder.build();
                        try {
                            HttpClient httpClient = uploader.httpClient;
                            httpClient.getClass();
                            // The call runs synchronously, so this branch must run off the main
                            // thread. Only a body of exactly "success" clears events and eventIds;
                            // any other reply leaves them for the next upload.
                            boolean equals = new HttpCall(httpClient, request, false).execute().body.string().equals("success");
                            if (equals) {
                                uploader.events.clear();
                                uploader.eventIds.clear();
                                return;
                            }
                            return;
                        } catch (AssertionError | Exception unused) {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 16:
                ((RippleView) this.b).invalidate();
                return;
            case 17:
                com.bumptech.glide.n_2 glideItem = (com.bumptech.glide.n_2) this.b;
                glideItem.c.d(glideItem);
                return;
            case 18:
                ReferenceCleaner cleaner = (ReferenceCleaner) this.b;
                cleaner.getClass();
                // This loop runs until interrupted. It blocks on the reference queue and clears
                // each reference as it is enqueued, so it must run on a dedicated thread.
                // Interruption re-sets the flag and ends the loop.
                while (true) {
                    try {
                        cleaner.clear((TrackedReference) cleaner.queue.remove());
                    } catch (InterruptedException unused2) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 19:
                // Fails the callback with a TIMEOUT IOException; the warning is logged only when
                // fail() returns true.
                if (((ResultCallback) this.b).fail(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 20:
                com.google.android.gms.internal.appset.a_2 appSetStore = (com.google.android.gms.internal.appset.a_2) this.b;
                // -1 is the default when no last-used time was ever stored, and in that case
                // nothing is cleared.
                long expirationTime = appSetStore.a.getSharedPreferences("app_set_id_storage", 0).getLong("app_set_id_last_used_time", -1L);
                // the stored ID expires a fixed interval after its last use
                if (expirationTime != -1) {
                    expirationTime += 33696000000L;
                }
                if (expirationTime != -1) {
                    // Clearing happens only once the current wall-clock time is strictly past the
                    // computed expiry.
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis > expirationTime) {
                        Context context = appSetStore.a;
                        // The ID and its timestamp are removed in two separate commits, each
                        // checked and logged on failure, so one can be removed while the other
                        // remains.
                        if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id").commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                        }
                        if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName) : new String("Failed to clear app set ID last used time for App "));
                        }
                        return;
                    }
                    return;
                }
                return;
            case 21:
                DeferredCall deferredCall = (DeferredCall) this.b;
                CallbackHolder callbackHolder = (CallbackHolder) deferredCall.owner;
                long timeMillis = deferredCall.timeMillis;
                ((SessionTracker) callbackHolder.target).checkOnWorkerThread();
                MeasurementLogger logger = ((MeasurementService) ((SessionTracker) callbackHolder.target).service).logger;
                MeasurementService.checkLogger(logger);
                logger.verbose.log("Application going to the background");
                MeasurementPreferences preferences = ((MeasurementService) ((SessionTracker) callbackHolder.target).service).preferences;
                MeasurementService.checkPreferences(preferences);
                preferences.backgrounded.set(true);
                SessionTracker sessionTracker = (SessionTracker) callbackHolder.target;
                sessionTracker.checkOnWorkerThread();
                sessionTracker.backgrounded = true;
                // With the timer enabled, the pending timeout is cancelled and the elapsed time
                // captured when this task was created is recorded with both flags false.
                if (((MeasurementService) ((SessionTracker) callbackHolder.target).service).config.isTimerDisabled()) {
                    runTimer = false;
                }
                if (runTimer) {
                    SessionTimer sessionTimer = ((SessionTracker) callbackHolder.target).timer;
                    long elapsedMillis = deferredCall.elapsedMillis;
                    sessionTimer.timeout.cancel();
                    ((SessionTracker) callbackHolder.target).timer.record(false, false, elapsedMillis);
                }
                ((s8_2) r8_2.b.a.a()).getClass();
                // When the backgroundTimestamp flag is on, the timestamp is only written to the
                // debug log; otherwise an "_ab" event with origin "auto" and an empty bundle is
                // logged at that time.
                if (((MeasurementService) ((SessionTracker) callbackHolder.target).service).config.isEnabled(null, MeasurementFlags.backgroundTimestamp)) {
                    MeasurementLogger logger2 = ((MeasurementService) ((SessionTracker) callbackHolder.target).service).logger;
                    MeasurementService.checkLogger(logger2);
                    Long backgroundedAt = timeMillis;
                    logger2.debug.logValue("Application backgrounded at: timestamp_millis", backgroundedAt);
                    return;
                } else {
                    EventLogger eventLogger = ((MeasurementService) ((SessionTracker) callbackHolder.target).service).eventLogger;
                    MeasurementService.checkEventLogger(eventLogger);
                    eventLogger.logEvent(timeMillis, new Bundle(), "auto", "_ab");
                    return;
                }
            case 22:
                TimedWakeLock wakeLock = (TimedWakeLock) this.b;
                // Everything runs under wakeLock.lock, so it cannot interleave with acquire or
                // release calls that use the same lock.
                synchronized (wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        // After one decrement, if the lock is still held, count is forced to 1
                        // before release(), so the release sees a single outstanding hold.
                        wakeLock.decrement();
                        if (wakeLock.isHeld()) {
                            wakeLock.count = 1;
                            wakeLock.release();
                            return;
                        }
                        return;
                    }
                    return;
                }
            case 23:
                ListenerSlot listenerSlot = (ListenerSlot) this.b;
                // The listener is read and invoked while holding the slot lock; a null listener
                // makes the task a no-op.
                synchronized (listenerSlot.lock) {
                    CompletionListener listener = (CompletionListener) listenerSlot.listener;
                    if (listener != null) {
                        listener.onComplete();
                        return;
                    }
                    return;
                }
            case 24:
                SettleRunnable settleRunnable3 = (SettleRunnable) this.b;
                settleRunnable3.isPosted = false;
                // Same settle loop as cases 11 and 12, for the third bottom-sheet behavior type,
                // using that class's own members.
                DragHelper dragHelper3 = ((com.google.android.material.bottomsheet.BottomSheetBehavior) settleRunnable3.behavior).K;
                if (dragHelper3 != null && dragHelper3.continueSettling()) {
                    settleRunnable3.reschedule(settleRunnable3.targetState);
                    return;
                }
                com.google.android.material.bottomsheet.BottomSheetBehavior bottomSheetBehavior2 = (com.google.android.material.bottomsheet.BottomSheetBehavior) settleRunnable3.behavior;
                if (bottomSheetBehavior2.J == 2) {
                    bottomSheetBehavior2.E(settleRunnable3.targetState);
                    return;
                }
                return;
            case 25:
                View view = (View) this.b;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 1);
                return;
            case 26:
                com.google.android.play.core.assetpacks.c_2 packStorage = (com.google.android.play.core.assetpacks.c_2) this.b;
                for (File file : (ArrayList<File>) packStorage.e()) {
                    // listFiles() returns null for entries that are not readable directories, so
                    // those are skipped.
                    if (file.listFiles() != null) {
                        com.google.android.play.core.assetpacks.c_2.f(file);
                        long version = com.google.android.play.core.assetpacks.c_2.b(file, false);
                        // When the version read from this directory differs from
                        // packStorage.b.a(), an empty stale.tmp is created inside the subdirectory
                        // named after that version.
                        if (packStorage.b.a() != version) {
                            File staleMarker = new File(new File(file, String.valueOf(version)), "stale.tmp");
                            try {
                                staleMarker.createNewFile();
                            } catch (IOException unused3) {
                                com.google.android.play.core.assetpacks.c_2.c.warn("Could not write staleness marker.", new Object[0]);
                            }
                        }
                        // The directory is listed again here, so children created above are also
                        // passed to f().
                        File[] listFiles = file.listFiles();
                        for (File child : listFiles) {
                            com.google.android.play.core.assetpacks.c_2.f(child);
                        }
                    }
                }
                return;
            case 27:
                PackScanTask scanTask = (PackScanTask) this.b;
                PackService packService = (PackService) ((Provider) scanTask.serviceProvider).get();
                com.google.android.play.core.assetpacks.c_2 packStorage2 = scanTask.storage;
                packStorage2.getClass();
                HashMap packStates = new HashMap();
                PackLogger packLogger = com.google.android.play.core.assetpacks.c_2.c;
                HashMap installedPacks = new HashMap();
                try {
                    // Each directory is paired with a PackLocation only when m() returns a path
                    // that has an assets subdirectory; a missing assets directory logs a warning
                    // and the pack is skipped.
                    for (File packDir : (ArrayList<File>) packStorage2.e()) {
                        PackLocation packLocation = null;
                        String packPath = packStorage2.m(packDir.getName());
                        if (packPath != null) {
                            File assetsDir = new File(packPath, "assets");
                            if (assetsDir.isDirectory()) {
                                packLocation = new PackLocation(packPath, assetsDir.getCanonicalPath());
                            } else {
                                packLogger.warn("Failed to find assets directory: %s", assetsDir);
                            }
                        }
                        if (packLocation != null) {
                            installedPacks.put(packDir.getName(), packLocation);
                        }
                    }
                } catch (IOException ioException) {
                    packLogger.warn("Could not process directory while scanning installed packs: %s", ioException);
                }
                for (String packName : (Set<String>) installedPacks.keySet()) {
                    // One state per installed pack is looked up through i(), keyed by directory
                    // name.
                    packStates.put(packName, packStorage2.i(packName));
                }
                androidx.emoji2.text.s_2 syncResult = packService.sync(packStates);
                Provider executorProvider = (Provider) scanTask.executorProvider;
                Executor executor = (Executor) executorProvider.get();
                StorageCleanupListener cleanupListener = new StorageCleanupListener(packStorage2);
                ((ListenerQueue) syncResult.c).add(new ExecutorListener(executor, cleanupListener));
                syncResult.n();
                Executor executor2 = (Executor) executorProvider.get();
                MvpRegistry sharedRegistry = MvpRegistry.shared;
                ((ListenerQueue) syncResult.c).add(new ExecutorListener(executor2, sharedRegistry));
                syncResult.n();
                return;
            case 28:
                ((ThreadLocal) ((ThreadMarker) this.b).marker).set(Boolean.TRUE);
                return;
            default:
                ((com.yandex.metrica.g_2) this.b).b.a();
                return;
        }
    }

    /**
     * Fixes the kind at 20 so run() takes the app-set-ID expiry branch.
     */
    public f_2(com.google.android.gms.internal.appset.a_2 appSetStore) {
        this.a = 20;
        this.b = appSetStore;
    }
}
