/*
 * Gives typed access to the part_rate_bottom_sheet layout, whose root is a LinearLayout. bind
 * checks eleven children in a fixed order and throws, naming the first one that is missing. The
 * binding keeps seven of those children plus the root. bottomSheetContentView, the two rate text
 * views and rateTitleView are only checked for presence and are not stored.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PartRateBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView background;
    public final ImageView backgroundUp;
    /**
     * This holds the root LinearLayout again, not bottomSheetContentView; bind passes the root for
     * both rootLayout and contentLayout.
     */
    public final LinearLayout contentLayout;
    /**
     * This holds the child with id closeRateViewButton.
     */
    public final ImageView closeButton;
    /**
     * This holds the child with id emoji, and emojiUpView holds emojiUp.
     */
    public final ImageView emojiView;
    public final ImageView emojiUpView;
    /**
     * rateDownView and rateUpView are the RelativeLayout containers. Their text views are checked
     * in bind but not kept.
     */
    public final RelativeLayout rateDownView;
    public final RelativeLayout rateUpView;

    /**
     * The parameter order differs from the field order, and contentLayout comes last. Several
     * parameters share the type ImageView, so the compiler cannot catch swapped arguments.
     */
    public PartRateBottomSheetBinding(
            LinearLayout rootLayout,
            ImageView background,
            ImageView backgroundUp,
            ImageView closeButton,
            ImageView emojiView,
            ImageView emojiUpView,
            RelativeLayout rateDownView,
            RelativeLayout rateUpView,
            LinearLayout contentLayout
    ) {
        this.rootLayout = rootLayout;
        this.background = background;
        this.backgroundUp = backgroundUp;
        this.closeButton = closeButton;
        this.emojiView = emojiView;
        this.emojiUpView = emojiUpView;
        this.rateDownView = rateDownView;
        this.rateUpView = rateUpView;
        this.contentLayout = contentLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static PartRateBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PartRateBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false still lets the inflater derive layout params from
        // parent. The branch below attaches the view and needs a non-null parent.
        View root = inflater.inflate(R.layout.part_rate_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PartRateBottomSheetBinding bind(View rootView) {
        int id;
        // The lookups run in alphabetical id order. id always names the view just looked up, so a
        // break reports exactly that view.
        missingId: {
            id = R.id.background;
            ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.backgroundUp;
            ImageView backgroundUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backgroundUp == null) {
                break missingId;
            }

            id = R.id.bottomSheetContentView;
            // This lookup casts to ConstraintLayout, so a different view type under this id throws
            // ClassCastException rather than the missing-view error.
            ConstraintLayout bottomSheetContentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetContentView == null) {
                break missingId;
            }

            id = R.id.closeRateViewButton;
            ImageView closeRateViewButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeRateViewButton == null) {
                break missingId;
            }

            id = R.id.emoji;
            ImageView emoji = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (emoji == null) {
                break missingId;
            }

            id = R.id.emojiUp;
            ImageView emojiUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (emojiUp == null) {
                break missingId;
            }

            id = R.id.rateDownTextView;
            TextView rateDownTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rateDownTextView == null) {
                break missingId;
            }

            id = R.id.rateDownView;
            RelativeLayout rateDownView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rateDownView == null) {
                break missingId;
            }

            id = R.id.rateTitleView;
            TextView rateTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rateTitleView == null) {
                break missingId;
            }

            id = R.id.rateUpTextView;
            TextView rateUpTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rateUpTextView == null) {
                break missingId;
            }

            id = R.id.rateUpView;
            RelativeLayout rateUpView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rateUpView == null) {
                break missingId;
            }

            // The root is cast only after all eleven checks pass. A missing child is therefore
            // reported before a wrong root type.
            LinearLayout linearLayout = (LinearLayout) rootView;
            // The arguments are positional: root, the two backgrounds, the close button, the two
            // emoji views, down then up containers, and root again. Keeping this order matches
            // each view to the right field.
            return new PartRateBottomSheetBinding(linearLayout, background, backgroundUp, closeRateViewButton, emoji, emojiUp, rateDownView, rateUpView, linearLayout);
        }
        // For example, if everything up to emojiUp is found but rateDownTextView is absent, id
        // equals R.id.rateDownTextView and the message names it.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
