/*
 * Carries one of several unrelated payloads, chosen by kind, in shared untyped fields. For kinds
 * 0, 1 and 5 it wraps a bottom sheet behavior and a callback. For those kinds, scheduleSettle
 * records the requested state and posts that callback to the sheet's view, with no second post
 * while posted stays true. Kinds 2, 3 and 4 use the same fields for other data. build turns a task
 * holding a ClientAction in callback and a Feature array in owner into a kind-3 task, and
 * dispatchEvent on that task forwards to the action.
 */
package app.bottomsheet;

import android.view.View;

import rentato.ru.residentcabinetandroid.view.main.marketplace.utils.BaseBottomSheetBehavior;
import rentato.ru.residentcabinetandroid.view.main.notifications.dialog.BottomSheetBehavior;

import client.ClientEndpoint;

import com.google.android.gms.common.Feature;

import java.util.WeakHashMap;

import remote.ClientAction;

import result.ResultCallback;

import viewcompat.ViewCompatStore;
import viewcompat.ViewPoster;

public final class SheetSettleTask {
    /**
     * A callback object for the behavior kinds, and a ClientAction, Feature array or String for
     * the others; each reader casts it to the type its kind expects.
     */
    public Object callback;
    public Object owner;
    public boolean posted;
    public int pendingState;
    public int kind;

    /**
     * The int argument is ignored; this and the two matching overloads only delegate to the
     * one-argument constructor of the same behavior type.
     */
    public SheetSettleTask(BaseBottomSheetBehavior behavior, int i) {
        this(behavior);
    }

    public SheetSettleTask(BottomSheetBehavior behavior, int i) {
        this(behavior);
    }

    public SheetSettleTask(String str, boolean z) {
        this.kind = 4;
        this.owner = "com.google.android.gms";
        this.callback = str;
        this.pendingState = 4225;
        this.posted = z;
    }

    public SheetSettleTask(com.google.android.material.bottomsheet.BottomSheetBehavior behavior, int i) {
        this(behavior);
    }

    public SheetSettleTask(BaseBottomSheetBehavior behavior) {
        this.kind = 0;
        this.owner = behavior;
        this.callback = new androidx.activity.f_2(11, this);
    }

    public SheetSettleTask(BottomSheetBehavior behavior) {
        this.kind = 1;
        this.owner = behavior;
        this.callback = new androidx.activity.f_2(12, this);
    }

    public SheetSettleTask(SheetSettleTask feature, Feature[] featureArr, boolean z, int i) {
        this.kind = 3;
        this.owner = feature;
        this.callback = featureArr;
        // Only true when a feature array is present, whatever z is.
        this.posted = featureArr != null && z;
        this.pendingState = i;
    }

    public SheetSettleTask(com.google.android.material.bottomsheet.BottomSheetBehavior behavior) {
        this.kind = 5;
        this.owner = behavior;
        this.callback = new androidx.activity.f_2(24, this);
    }

    /**
     * Starts with posted true and pendingState 0; the int argument is not stored.
     */
    public SheetSettleTask(int i) {
        this.kind = 2;
        this.posted = true;
        this.pendingState = 0;
    }

    public final SheetSettleTask build() {
        // Fails with the given message when callback holds no ClientAction; owner must hold a
        // Feature array or null for the cast below.
        com.bumptech.glide.e_2.e(((ClientAction) this.callback) != null, "execute parameter required");
        return new SheetSettleTask(this, (Feature[]) this.owner, this.posted, this.pendingState);
    }

    public final void scheduleSettle(int state) {
        switch (this.kind) {
            case 0: {
                BaseBottomSheetBehavior behavior = (BaseBottomSheetBehavior) owner;
                // Does nothing until the sheet view exists, leaving pendingState unchanged.
                if (behavior.viewRef == null || behavior.viewRef.get() == null) {
                    return;
                }
                // Updated on every call, so the posted callback sees the latest requested state
                // even when several requests arrive before it runs.
                this.pendingState = state;
                // While posted is true, later calls only update pendingState instead of posting
                // the callback again.
                if (!this.posted) {
                    View view = (View) ((BaseBottomSheetBehavior) owner).viewRef.get();
                    Runnable runnable = (Runnable) this.callback;
                    WeakHashMap weakHashMap = ViewCompatStore.viewMap;
                    ViewPoster.post(view, runnable);
                    this.posted = true;
                }
                return;
            }
            case 1: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) owner;
                if (behavior.R == null || behavior.R.get() == null) {
                    return;
                }
                this.pendingState = state;
                if (!this.posted) {
                    View view = (View) ((BottomSheetBehavior) owner).R.get();
                    Runnable runnable = (Runnable) this.callback;
                    WeakHashMap weakHashMap = ViewCompatStore.viewMap;
                    ViewPoster.post(view, runnable);
                    this.posted = true;
                }
                return;
            }
            // Reached by kind 5, whose owner is the material behavior.
            default: {
                com.google.android.material.bottomsheet.BottomSheetBehavior behavior = (com.google.android.material.bottomsheet.BottomSheetBehavior) owner;
                if (behavior.R == null || behavior.R.get() == null) {
                    return;
                }
                this.pendingState = state;
                if (!this.posted) {
                    View view = (View) ((com.google.android.material.bottomsheet.BottomSheetBehavior) owner).R.get();
                    Runnable runnable = (Runnable) this.callback;
                    WeakHashMap weakHashMap = ViewCompatStore.viewMap;
                    ViewPoster.post(view, runnable);
                    this.posted = true;
                }
                return;
            }
        }
    }

    /**
     * Needs owner to be a SheetSettleTask whose callback is a ClientAction, as in a task made by
     * build; the event and result are passed to that action unchanged.
     */
    public final void dispatchEvent(ClientEndpoint event, ResultCallback result) {
        ((ClientAction) ((SheetSettleTask) this.owner).callback).accept(event, result);
    }
}
