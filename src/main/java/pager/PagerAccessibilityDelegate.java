/*
 * Adds accessibility behaviour for a ViewPager, three cancelable dialog types, a
 * MaterialButtonToggleGroup, a CheckableImageButton, a NavigationMenuItemView and a SheetBehavior,
 * with type deciding which cast and which rules apply. Each of the three overridden callbacks
 * first defers to the wrapped behaviour, then adds to or replaces details for that target. Node
 * info and action handling use the same checks, so page scroll and dismiss actions are advertised
 * under the conditions in which they are carried out. Unlisted types get plain wrapper behaviour,
 * except in node info, which marks them dismissable.
 */
package pager;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import accessibility.AccessibilityNodeInfoWrapper;

import rentato.ru.residentcabinetandroid.view.FullScreenAlertDialog;

import collectioninfo.CollectionItemInfoFactory;

import dialog.CancelableDialog;

import sheetbehavior.SheetBehavior;

import sheetdialog.SheetDialog;

import viewsupport.AccessibilityDelegateWrapper;

// One delegate class serving several widgets; type selects which widget target is.
public final class PagerAccessibilityDelegate extends AccessibilityDelegateWrapper {
    /**
     * Type to target mapping: 0 ViewPager, 1 FullScreenAlertDialog, 2 CancelableDialog, 3
     * SheetDialog, 4 MaterialButtonToggleGroup, 5 CheckableImageButton, 6 NavigationMenuItemView,
     * 7 SheetBehavior; target must be of the class its type is cast to.
     */
    public final int type;
    public final Object target;

    public PagerAccessibilityDelegate(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        // Type 0 reports the event as coming from ViewPager and marks it scrollable only when
        // there is more than one page, so a single page or no adapter gives false.
        switch (type) {
            case 0: {
                super.onInitializeAccessibilityEvent(host, event);
                event.setClassName(ViewPager.class.getName());
                PagerAdapterBase adapter = ((ViewPager) target).mAdapter;
                event.setScrollable(adapter != null && adapter.getCount() > 1);
                // A scrolled event carries the page count and current page as both from and to
                // index.
                if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
                    ViewPager vp = (ViewPager) target;
                    adapter = vp.mAdapter;
                    if (adapter != null) {
                        event.setItemCount(adapter.getCount());
                        event.setFromIndex(vp.mCurItem);
                        event.setToIndex(vp.mCurItem);
                    }
                }
                return;
            }
            case 5:
                super.onInitializeAccessibilityEvent(host, event);
                // Mirrors the button's current checked state into the event.
                event.setChecked(((CheckableImageButton) target).isChecked());
                return;
            default:
                super.onInitializeAccessibilityEvent(host, event);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoWrapper info) {
        // The raw node goes to originalDelegate first, then the wrapper methods on info add to or
        // override what it set.
        AccessibilityNodeInfo nodeInfo = info.nodeInfo;
        switch (type) {
            case 0: {
                originalDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                info.setClassName(ViewPager.class.getName());
                PagerAdapterBase adapter = ((ViewPager) target).mAdapter;
                info.setScrollable(adapter != null && adapter.getCount() > 1);
                ViewPager vp = (ViewPager) target;
                // Page actions are added per direction: 4096 only when the pager can move forward
                // and 8192 only when it can move back, the same checks performAccessibilityAction
                // makes before changing the page.
                if (vp.canScrollHorizontally(1)) {
                    info.addAction(4096);
                }
                if (((ViewPager) target).canScrollHorizontally(-1)) {
                    info.addAction(8192);
                }
                return;
            }
            case 1:
                originalDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                if (((FullScreenAlertDialog) target).cancelable) {
                    // The dismiss action is advertised only while the dialog is cancelable,
                    // matching what performAccessibilityAction honours.
                    info.addAction(AccessibilityNodeInfo.ACTION_DISMISS);
                    info.setDismissable(true);
                } else {
                    info.setDismissable(false);
                }
                return;
            case 2:
                originalDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                if (((CancelableDialog) target).cancelable) {
                    info.addAction(AccessibilityNodeInfo.ACTION_DISMISS);
                    info.setDismissable(true);
                } else {
                    info.setDismissable(false);
                }
                return;
            case 3:
                originalDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                if (((SheetDialog) target).cancelable) {
                    info.addAction(AccessibilityNodeInfo.ACTION_DISMISS);
                    info.setDismissable(true);
                } else {
                    info.setDismissable(false);
                }
                return;
            case 4: {
                originalDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) target;
                // Index of the host among the visible buttons, -1 if not found
                int index = -1;
                // Counts only the visible MaterialButton children that come before the host; for
                // children [visible button, gone button, host] the index is 1. A host that is not
                // found leaves -1.
                if (host instanceof MaterialButton) {
                    int visibleIndex = 0;
                    for (int i = 0; i < group.getChildCount(); i++) {
                        if (group.getChildAt(i) == host) {
                            index = visibleIndex;
                            break;
                        }
                        if (group.getChildAt(i) instanceof MaterialButton && group.isChildVisible(i)) {
                            visibleIndex++;
                        }
                    }
                }
                // The computed index and the host's checked state are passed to
                // CollectionItemInfoFactory.itemInfo.
                info.setCollectionItemInfo(
                        CollectionItemInfoFactory.itemInfo(0, 1, index, 1, ((MaterialButton) host).isChecked()));
                return;
            }
            case 5: {
                originalDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                CheckableImageButton button = (CheckableImageButton) target;
                // Checkability comes from the button's checkable field, so a non-checkable button
                // is reported as such while its checked state is still reported.
                nodeInfo.setCheckable(button.checkable);
                nodeInfo.setChecked(button.isChecked());
                return;
            }
            case 6:
                originalDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                // Only checkability is set; the menu item's checked state is left as
                // originalDelegate reported it.
                nodeInfo.setCheckable(((NavigationMenuItemView) target).checkable);
                return;
            default:
                // Reached by type 7 and any other unlisted type: the node is always offered
                // dismiss and marked dismissable.
                originalDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                info.addAction(AccessibilityNodeInfo.ACTION_DISMISS);
                info.setDismissable(true);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        switch (type) {
            case 0: {
                ViewPager vp;
                // The wrapped handling gets the first chance; only actions it declines reach the
                // page logic below.
                if (super.performAccessibilityAction(host, action, args)) {
                    return true;
                }
                // Example: on page 2, action 4096 with room to the right moves to page 3, and 8192
                // with room to the left moves to page 1; either returns false at the edge.
                if (action != 4096) {
                    if (action == 8192 && ((ViewPager) target).canScrollHorizontally(-1)) {
                        vp = (ViewPager) target;
                        vp.setCurrentItem(vp.mCurItem - 1);
                        return true;
                    }
                    return false;
                }
                if (((ViewPager) target).canScrollHorizontally(1)) {
                    vp = (ViewPager) target;
                    vp.setCurrentItem(vp.mCurItem + 1);
                    return true;
                }
                return false;
            }
            case 1:
                if (action == AccessibilityNodeInfo.ACTION_DISMISS) {
                    FullScreenAlertDialog dialog = (FullScreenAlertDialog) target;
                    // A non-cancelable dialog is not cancelled; the action then goes to the
                    // wrapped handling instead.
                    if (dialog.cancelable) {
                        dialog.cancel();
                        return true;
                    }
                }
                return super.performAccessibilityAction(host, action, args);
            case 2:
                if (action == AccessibilityNodeInfo.ACTION_DISMISS) {
                    CancelableDialog dialog = (CancelableDialog) target;
                    if (dialog.cancelable) {
                        dialog.cancel();
                        return true;
                    }
                }
                return super.performAccessibilityAction(host, action, args);
            case 3:
                if (action == AccessibilityNodeInfo.ACTION_DISMISS) {
                    SheetDialog dialog = (SheetDialog) target;
                    if (dialog.cancelable) {
                        dialog.cancel();
                        return true;
                    }
                }
                return super.performAccessibilityAction(host, action, args);
            case 7:
                // Dismiss on a SheetBehavior target sets its state to 3 and reports success
                // unconditionally; other actions go to the wrapped handling.
                if (action == AccessibilityNodeInfo.ACTION_DISMISS) {
                    ((SheetBehavior) target).setState(3);
                    return true;
                }
                return super.performAccessibilityAction(host, action, args);
            default:
                // Types 4, 5 and 6 add no actions of their own.
                return super.performAccessibilityAction(host, action, args);
        }
    }
}
