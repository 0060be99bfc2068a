/*
 * Decides whether a bottom sheet may be dragged, how far it may move and where it settles on
 * release, for three behavior types chosen by kind. Each method casts target to the chosen type
 * and applies the same rules; kind 0 reads BaseBottomSheetBehavior's named members, while kind 1
 * and the default read matching single-letter members of their own types. A capture is refused
 * while the sheet is in state 1 or a nested scrolling child can still scroll up. Moves are
 * forwarded to the behavior and bounded vertically between the expanded offset and a bottom limit.
 * A release picks a target state from velocity and position and hands it to the behavior to
 * settle, and horizontal movement is always pinned.
 */
package app.bottomsheet;

import android.view.View;

import rentato.ru.residentcabinetandroid.view.main.marketplace.utils.BaseBottomSheetBehavior;
import rentato.ru.residentcabinetandroid.view.main.notifications.dialog.BottomSheetBehavior;

import app.loader.DynamiteLoaderBase;

import coordinator.ViewBehavior;

import util.ViewBindings;

public final class SheetDragCallback extends DynamiteLoaderBase {
    // 0: BaseBottomSheetBehavior, 1: the app's BottomSheetBehavior, otherwise the material BottomSheetBehavior
    public final int kind;
    /**
     * The behavior whose fields are read and whose methods are called; it must be an instance of
     * the type that kind selects, or every cast below throws ClassCastException.
     */
    public final ViewBehavior target;

    public SheetDragCallback(ViewBehavior target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        View scrollingChild;
        switch (kind) {
            case 0: {
                BaseBottomSheetBehavior behavior = (BaseBottomSheetBehavior) target;
                // A capture is refused outright while the sheet is already in state 1 or a
                // scrolling child inside it is being touched.
                if (behavior.state == 1 || behavior.touchingScrollingChild) {
                    return false;
                }
                // In state 3 with the same pointer still down, a nested scrolling child that can
                // scroll further up keeps the gesture, so the list scrolls back to its top before
                // the sheet can be dragged down.
                if (behavior.state == 3 && behavior.activePointerId == pointerId) {
                    scrollingChild = behavior.nestedScrollingChildRef != null ? (View) behavior.nestedScrollingChildRef.get() : null;
                    if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                        return false;
                    }
                }
                System.currentTimeMillis();
                // Only the sheet view held in viewRef can be captured; a missing or cleared
                // reference refuses every view.
                return behavior.viewRef != null && behavior.viewRef.get() == view;
            }
            case 1: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) target;
                // Same checks as case 0, applied to this type's single-letter members.
                if (behavior.J == 1 || behavior.X) {
                    return false;
                }
                if (behavior.J == 3 && behavior.V == pointerId) {
                    scrollingChild = behavior.S != null ? (View) behavior.S.get() : null;
                    if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                        return false;
                    }
                }
                System.currentTimeMillis();
                return behavior.R != null && behavior.R.get() == view;
            }
            default: {
                com.google.android.material.bottomsheet.BottomSheetBehavior behavior = (com.google.android.material.bottomsheet.BottomSheetBehavior) target;
                if (behavior.J == 1 || behavior.X) {
                    return false;
                }
                if (behavior.J == 3 && behavior.V == pointerId) {
                    scrollingChild = behavior.S != null ? (View) behavior.S.get() : null;
                    if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                        return false;
                    }
                }
                System.currentTimeMillis();
                return behavior.R != null && behavior.R.get() == view;
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
        // Forwards the new top of the dragged view on every move; left is ignored for every kind.
        switch (kind) {
            case 0:
                ((BaseBottomSheetBehavior) target).dispatchOnSlide(top);
                break;
            case 1:
                ((BottomSheetBehavior) target).u(top);
                break;
            default:
                ((com.google.android.material.bottomsheet.BottomSheetBehavior) target).u(top);
                break;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        switch (kind) {
            case 0:
                // Only drag state 1 on a draggable sheet is acted on, moving the sheet into
                // internal state 1; any other state, or a sheet that is not draggable, changes
                // nothing here.
                if (state == 1) {
                    BaseBottomSheetBehavior behavior = (BaseBottomSheetBehavior) target;
                    if (behavior.draggable) {
                        behavior.setStateInternal(1);
                        return;
                    }
                }
                break;
            case 1:
                if (state == 1) {
                    BottomSheetBehavior behavior = (BottomSheetBehavior) target;
                    if (behavior.I) {
                        behavior.B(1);
                        return;
                    }
                }
                break;
            default:
                if (state == 1) {
                    com.google.android.material.bottomsheet.BottomSheetBehavior behavior = (com.google.android.material.bottomsheet.BottomSheetBehavior) target;
                    if (behavior.I) {
                        behavior.E(1);
                        return;
                    }
                }
                break;
        }
    }

    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        // Default target 4, kept when no branch below picks another; the chosen state goes to the
        // behavior's settle method at the end of each case.
        int targetState = 4;
        switch (kind) {
            case 0: {
                BaseBottomSheetBehavior behavior = (BaseBottomSheetBehavior) target;
                // On an upward fling with fitToContents the sheet goes to 3; otherwise a top below
                // halfExpandedOffset stops at 6 first, e.g. with halfExpandedOffset 800 a top of
                // 900 gives 6 and a top of 500 gives 3.
                if (yvel < 0) { // Moving up
                    if (!behavior.fitToContents) {
                        int currentTop = releasedChild.getTop();
                        System.currentTimeMillis();
                        if (currentTop > behavior.halfExpandedOffset) {
                            targetState = 6;
                        }
                        else {
                            targetState = 3;
                        }
                    }
                    else {
                        targetState = 3;
                    }
                }
                else if (behavior.hideable && behavior.shouldHide(releasedChild, yvel)) { // Hiding
                    // Reached only for a hideable sheet whose release shouldHide accepts. A mainly
                    // vertical downward fling faster than 500, or a top past the midpoint of the
                    // drag range, gives 5; otherwise, with fitToContents off, being at least as
                    // close to halfExpandedOffset as to the expanded offset gives 6, and anything
                    // else gives 3.
                    if ((Math.abs(xvel) < Math.abs(yvel) && yvel > 500) || isBeyondHalfway(releasedChild)) {
                        targetState = 5;
                    }
                    else if (!behavior.fitToContents
                            && Math.abs(releasedChild.getTop() - behavior.getExpandedOffset()) >= Math.abs(releasedChild.getTop() - behavior.halfExpandedOffset)) {
                        targetState = 6;
                    }
                    else {
                        targetState = 3;
                    }
                }
                else if (yvel != 0 && !(Math.abs(xvel) > Math.abs(yvel))) { // Moving down
                    if (!behavior.fitToContents) {
                        int currentTop = releasedChild.getTop();
                        // E.g. halfExpandedOffset 800, collapsedOffset 1500 and top 1000 give 200
                        // < 500, so 6; a top of 1300 gives 500 against 200, so the default 4
                        // stands.
                        if (Math.abs(currentTop - behavior.halfExpandedOffset) < Math.abs(currentTop - behavior.collapsedOffset)) {
                            targetState = 6;
                        }
                    }
                }
                else { // No vertical fling
                    // With no vertical velocity, or a mainly horizontal fling, position alone
                    // decides. With fitToContents, e.g. fitToContentsOffset 300, collapsedOffset
                    // 1500 and top 700 give 400 < 800, so 3; a top of 1000 gives 4.
                    int currentTop = releasedChild.getTop();
                    if (behavior.fitToContents) {
                        if (Math.abs(currentTop - behavior.fitToContentsOffset) < Math.abs(currentTop - behavior.collapsedOffset)) {
                            targetState = 3;
                        }
                    }
                    else if (currentTop >= behavior.halfExpandedOffset) {
                        if (Math.abs(currentTop - behavior.halfExpandedOffset) < Math.abs(currentTop - behavior.collapsedOffset)) {
                            targetState = 6;
                        }
                    }
                    else if (currentTop >= Math.abs(currentTop - behavior.collapsedOffset)) {
                        targetState = 6;
                    }
                    else {
                        targetState = 3;
                    }
                }
                // Every path ends here, so each release passes exactly one state to the behavior,
                // with true as the last argument.
                behavior.startSettling(releasedChild, targetState, true);
                break;
            }
            // Case 1 and the default repeat case 0 branch for branch on their own single-letter
            // members and methods.
            case 1: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) target;
                if (yvel < 0) { // Moving up
                    if (!behavior.b) {
                        int currentTop = releasedChild.getTop();
                        System.currentTimeMillis();
                        if (currentTop > behavior.C) {
                            targetState = 6;
                        }
                        else {
                            targetState = 3;
                        }
                    }
                    else {
                        targetState = 3;
                    }
                }
                else if (behavior.G && behavior.C(releasedChild, yvel)) { // Hiding
                    if ((Math.abs(xvel) < Math.abs(yvel) && yvel > 500) || isBeyondHalfway(releasedChild)) {
                        targetState = 5;
                    }
                    else if (!behavior.b
                            && Math.abs(releasedChild.getTop() - behavior.x()) >= Math.abs(releasedChild.getTop() - behavior.C)) {
                        targetState = 6;
                    }
                    else {
                        targetState = 3;
                    }
                }
                else if (yvel != 0 && !(Math.abs(xvel) > Math.abs(yvel))) { // Moving down
                    if (!behavior.b) {
                        int currentTop = releasedChild.getTop();
                        if (Math.abs(currentTop - behavior.C) < Math.abs(currentTop - behavior.E)) {
                            targetState = 6;
                        }
                    }
                }
                else { // No vertical fling
                    int currentTop = releasedChild.getTop();
                    if (behavior.b) {
                        if (Math.abs(currentTop - behavior.B) < Math.abs(currentTop - behavior.E)) {
                            targetState = 3;
                        }
                    }
                    else if (currentTop >= behavior.C) {
                        if (Math.abs(currentTop - behavior.C) < Math.abs(currentTop - behavior.E)) {
                            targetState = 6;
                        }
                    }
                    else if (currentTop >= Math.abs(currentTop - behavior.E)) {
                        targetState = 6;
                    }
                    else {
                        targetState = 3;
                    }
                }
                behavior.D(releasedChild, targetState, true);
                break;
            }
            default: {
                com.google.android.material.bottomsheet.BottomSheetBehavior behavior = (com.google.android.material.bottomsheet.BottomSheetBehavior) target;
                if (yvel < 0) { // Moving up
                    if (!behavior.b) {
                        int currentTop = releasedChild.getTop();
                        System.currentTimeMillis();
                        if (currentTop > behavior.C) {
                            targetState = 6;
                        }
                        else {
                            targetState = 3;
                        }
                    }
                    else {
                        targetState = 3;
                    }
                }
                else if (behavior.G && behavior.F(releasedChild, yvel)) { // Hiding
                    if ((Math.abs(xvel) < Math.abs(yvel) && yvel > 500) || isBeyondHalfway(releasedChild)) {
                        targetState = 5;
                    }
                    else if (!behavior.b
                            && Math.abs(releasedChild.getTop() - behavior.y()) >= Math.abs(releasedChild.getTop() - behavior.C)) {
                        targetState = 6;
                    }
                    else {
                        targetState = 3;
                    }
                }
                else if (yvel != 0 && !(Math.abs(xvel) > Math.abs(yvel))) { // Moving down
                    if (!behavior.b) {
                        int currentTop = releasedChild.getTop();
                        if (Math.abs(currentTop - behavior.C) < Math.abs(currentTop - behavior.E)) {
                            targetState = 6;
                        }
                    }
                }
                else { // No vertical fling
                    int currentTop = releasedChild.getTop();
                    if (behavior.b) {
                        if (Math.abs(currentTop - behavior.B) < Math.abs(currentTop - behavior.E)) {
                            targetState = 3;
                        }
                    }
                    else if (currentTop >= behavior.C) {
                        if (Math.abs(currentTop - behavior.C) < Math.abs(currentTop - behavior.E)) {
                            targetState = 6;
                        }
                    }
                    else if (currentTop >= Math.abs(currentTop - behavior.E)) {
                        targetState = 6;
                    }
                    else {
                        targetState = 3;
                    }
                }
                behavior.G(releasedChild, targetState, true);
                break;
            }
        }
    }

    /**
     * True when the top is past the midpoint between the parent height and the expanded offset,
     * using integer division; e.g. parentHeight 2000 and expanded offset 200 give 1100, so a top
     * of 1101 counts and 1100 does not.
     */
    public final boolean isBeyondHalfway(View releasedChild) {
        switch (kind) {
            case 0: {
                BaseBottomSheetBehavior behavior = (BaseBottomSheetBehavior) target;
                return releasedChild.getTop() > (behavior.parentHeight + behavior.getExpandedOffset()) / 2;
            }
            case 1: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) target;
                return releasedChild.getTop() > (behavior.Q + behavior.x()) / 2;
            }
            default: {
                com.google.android.material.bottomsheet.BottomSheetBehavior behavior = (com.google.android.material.bottomsheet.BottomSheetBehavior) target;
                return releasedChild.getTop() > (behavior.Q + behavior.y()) / 2;
            }
        }
    }

    @Override
    public final int getViewVerticalDragRange() {
        switch (kind) {
            case 0: {
                BaseBottomSheetBehavior behavior = (BaseBottomSheetBehavior) target;
                // A hideable sheet can travel down to the parent height, otherwise only to
                // collapsedOffset; clampViewPositionVertical uses the same bottom limit.
                return behavior.hideable ? behavior.parentHeight : behavior.collapsedOffset;
            }
            case 1: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) target;
                return behavior.G ? behavior.Q : behavior.E;
            }
            default: {
                com.google.android.material.bottomsheet.BottomSheetBehavior behavior = (com.google.android.material.bottomsheet.BottomSheetBehavior) target;
                return behavior.G ? behavior.Q : behavior.E;
            }
        }
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        switch (kind) {
            case 0: {
                BaseBottomSheetBehavior behavior = (BaseBottomSheetBehavior) target;
                // The proposed top goes to ViewBindings.clamp with the expanded offset and this
                // bottom limit as bounds, matching the range reported by getViewVerticalDragRange.
                int bottomOffset = behavior.hideable ? behavior.parentHeight : behavior.collapsedOffset;
                return ViewBindings.clamp(top, behavior.getExpandedOffset(), bottomOffset);
            }
            case 1: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) target;
                int bottomOffset = behavior.G ? behavior.Q : behavior.E;
                return ViewBindings.clamp(top, behavior.x(), bottomOffset);
            }
            default: {
                com.google.android.material.bottomsheet.BottomSheetBehavior behavior = (com.google.android.material.bottomsheet.BottomSheetBehavior) target;
                int bottomOffset = behavior.G ? behavior.Q : behavior.E;
                return ViewBindings.clamp(top, behavior.y(), bottomOffset);
            }
        }
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        // Every kind returns the child's current left, so a drag never moves the sheet sideways.
        switch (kind) {
            case 0: {
                /* FALLTHROUGH */
            }
            case 1: {
                return child.getLeft();
            }
            default: {
                return child.getLeft();
            }
        }
    }
}
