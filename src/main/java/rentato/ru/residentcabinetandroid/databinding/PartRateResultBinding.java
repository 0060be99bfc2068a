/*
 * Gives typed access to the part_rate_result layout, whose root is a LinearLayout. bind requires
 * four children: the cancel button, the progress indicator, the subtitle and the title. It stops
 * with an exception at the first missing one. All four are stored under shorter field names, and
 * the root fills both layout fields.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.R;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PartRateResultBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    /**
     * This is the root LinearLayout again, since bind passes it for both rootLayout and
     * containerLayout.
     */
    public final LinearLayout containerLayout;
    public final MaterialButton cancelButton;
    /**
     * This holds the child with id progressIndicatorView.
     */
    public final ProgressBar progressBar;
    /**
     * subtitleView holds rateSubtitleResult and titleView holds rateTitleResult.
     */
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The parameter order is root, button, progress, subtitle, title, then container. Subtitle and
     * title are both TextView, so swapping them still compiles but wires them the wrong way round.
     */
    public PartRateResultBinding(
            LinearLayout rootLayout,
            MaterialButton cancelButton,
            ProgressBar progressBar,
            TextView subtitleView,
            TextView titleView,
            LinearLayout containerLayout
    ) {
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.progressBar = progressBar;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.containerLayout = containerLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static PartRateResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PartRateResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view here; the branch below does, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.part_rate_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PartRateResultBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cancelButton;
            // This lookup casts to MaterialButton, so a plain view under this id throws
            // ClassCastException rather than the missing-view error.
            MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.progressIndicatorView;
            ProgressBar progressIndicatorView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressIndicatorView == null) {
                break missingId;
            }

            id = R.id.rateSubtitleResult;
            TextView rateSubtitleResult = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rateSubtitleResult == null) {
                break missingId;
            }

            id = R.id.rateTitleResult;
            TextView rateTitleResult = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rateTitleResult == null) {
                break missingId;
            }

            // The root is cast after all four lookups succeed, so a missing child is reported
            // before a wrong root type.
            LinearLayout linearLayout = (LinearLayout) rootView;
            return new PartRateResultBinding(linearLayout, cancelButton, progressIndicatorView, rateSubtitleResult, rateTitleResult, linearLayout);
        }
        // For example, if the button and progress indicator are found but rateSubtitleResult is
        // absent, the message names rateSubtitleResult.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
