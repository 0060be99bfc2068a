/*
 * Shows a dialog whose window is stretched to match the parent in both directions, with the
 * caller's content placed inside a card from DialogFullScreenBinding. Every setContentView
 * overload goes through wrapAlertDialog, which inflates a fresh binding, adds the content to the
 * card, puts a click handler on the outside view and returns the binding root to the base dialog.
 * The cancelable field mirrors the dialog's cancel setting so the card's accessibility delegate
 * offers or refuses dismiss in step with it.
 */
package rentato.ru.residentcabinetandroid.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.cardview.widget.CardView;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.FragmentActivity;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.databinding.DialogFullScreenBinding;

import callbacks.ConsumeTouchListener;

import kotlin.jvm.internal.Intrinsics;

public final class FullScreenAlertDialog extends AppCompatDialog {
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }

    /**
     * Starts true from the constructor, while canceledOnTouchOutsideSet becomes true only once
     * setCanceledOnTouchOutside has been called, recording an explicit caller choice.
     */
    public boolean canceledOnTouchOutside;
    public boolean canceledOnTouchOutsideSet;
    public DialogFullScreenBinding binding;
    /**
     * Read by the accessibility delegate; kept equal to the value passed to setCancelable and
     * forced true by setCanceledOnTouchOutside(true).
     */
    public boolean cancelable = true;

    /**
     * Offers the dismiss action to accessibility services only while the dialog is cancelable, and
     * honours it the same way.
     */
    public final AccessibilityDelegateCompat insetsListener = new AccessibilityDelegateCompat() {
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            if (cancelable) {
                info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
                info.setDismissable(true);
            } else {
                info.setDismissable(false);
            }
        }

        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle args) {
            if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS && cancelable) {
                cancel();
                return true;
            }
            return super.performAccessibilityAction(host, action, args);
        }
    };

    public FullScreenAlertDialog(FragmentActivity activity) {
        super(activity, R.style.AlertDialogTheme);
        canceledOnTouchOutside = true;
    }

    public final FrameLayout wrapAlertDialog(View view, int layoutRes, ViewGroup.LayoutParams params) {
        binding = DialogFullScreenBinding.inflate(LayoutInflater.from(getContext()));
        Intrinsics.checkNotNull(binding);
        CardView fullScreenRoot = binding.fullScreenRoot;
        Intrinsics.checkNotNullExpressionValue(fullScreenRoot, "binding.fullScreenRoot");
        // A layout id is used only when no view is given; it is inflated with the card as parent
        // but not attached, so the XML root's layout params are kept. A given view makes layoutRes
        // ignored, and a null view with id 0 makes checkNotNull throw.
        if (layoutRes != 0 && view == null) {
            view = getLayoutInflater().inflate(layoutRes, fullScreenRoot, false);
        } else {
            Intrinsics.checkNotNull(view);
        }
        if (params == null) {
            fullScreenRoot.addView(view);
        } else {
            fullScreenRoot.addView(view, params);
        }
        Intrinsics.checkNotNull(binding);
        View fullScreenOutside = binding.fullScreenOutside;
        Intrinsics.checkNotNullExpressionValue(fullScreenOutside, "binding.fullScreenOutside");
        ExtenstionsKt.setOnClick(fullScreenOutside, new FullScreenAlertDialogWrapAlertDialog1(this));
        // The delegate sits on the card, so dismiss is offered on the card's node according to
        // cancelable at the moment the node is built.
        ViewCompat.setAccessibilityDelegate(fullScreenRoot, this.insetsListener);
        fullScreenRoot.setOnTouchListener(new ConsumeTouchListener());
        Intrinsics.checkNotNull(this.binding);
        FrameLayout root = this.binding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT for both width and height, so the window fills the screen;
            // getWindow may return null, hence the guard.
            window.setLayout(-1, -1);
        }
    }

    @Override
    public final void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
    }

    @Override
    public final void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        super.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // Mirrors the base Dialog, which also becomes cancelable when touch-outside cancel is
        // enabled, so the accessibility delegate agrees; passing false leaves cancelable
        // unchanged.
        if (canceledOnTouchOutside && !this.cancelable) {
            this.cancelable = true;
        }
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.canceledOnTouchOutsideSet = true;
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(wrapAlertDialog(null, layoutResID, null));
    }

    @Override
    public final void setContentView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.setContentView(wrapAlertDialog(view, 0, null));
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.setContentView(wrapAlertDialog(view, 0, params));
    }
}
