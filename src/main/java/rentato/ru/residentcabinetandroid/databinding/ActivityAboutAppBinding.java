/*
 * Binds the about-app screen layout, exposing the back arrow, logo, version label and three text
 * entries. inflate produces the root without attaching it and may add it to a parent afterwards.
 * bind then checks ten child IDs one after another and returns the binding only when all exist,
 * otherwise throwing with the name of the first missing one.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityAboutAppBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView arrowBackView;
    public final ImageView logo;
    public final TextView personalDataContainer;
    public final TextView privacyPolicyContainer;
    public final TextView supportContainer;
    public final TextView versionNameView;

    public ActivityAboutAppBinding(RelativeLayout rootView2, ImageView arrowBackView2, ImageView logo2, TextView personalDataContainer2, TextView privacyPolicyContainer2, TextView supportContainer2, TextView versionNameView2) {
        this.rootView = rootView2;
        this.arrowBackView = arrowBackView2;
        this.logo = logo2;
        this.personalDataContainer = personalDataContainer2;
        this.privacyPolicyContainer = privacyPolicyContainer2;
        this.supportContainer = supportContainer2;
        this.versionNameView = versionNameView2;
    }

    public static ActivityAboutAppBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attachment is manual and happens only when z is true, so a null viewGroup is allowed only
     * with z false.
     */
    public static ActivityAboutAppBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_about_app, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityAboutAppBinding bind(View view) {
        // Each check first stores its ID in i, so the throw at the end names exactly the lookup
        // that failed, e.g. a layout without divider2 reports divider2 even though divider1 was
        // found.
        int i = R.id.arrowBackView;
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.arrowBackView);
        if (findChildViewById != null) {
            // The back arrow is fetched as a plain View and cast only after the null check.
            ImageView imageView = (ImageView) findChildViewById;
            // Both dividers, linearLayout5 and softShadowActionBar are required to exist, but none
            // of them is kept in the binding.
            i = R.id.divider1;
            View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.divider1);
            if (findChildViewById2 != null) {
                i = R.id.divider2;
                View findChildViewById3 = ViewBindings.findChildViewById(view, R.id.divider2);
                if (findChildViewById3 != null) {
                    i = R.id.linearLayout5;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout5);
                    if (linearLayout != null) {
                        i = R.id.logo;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.logo);
                        if (imageView2 != null) {
                            // The root is cast to RelativeLayout midway through the chain, so a
                            // wrong root type throws ClassCastException before the later IDs are
                            // checked.
                            RelativeLayout relativeLayout = (RelativeLayout) view;
                            i = R.id.personalDataContainer;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.personalDataContainer);
                            if (textView != null) {
                                i = R.id.privacyPolicyContainer;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.privacyPolicyContainer);
                                if (textView2 != null) {
                                    i = R.id.softShadowActionBar;
                                    View findChildViewById4 = ViewBindings.findChildViewById(view, R.id.softShadowActionBar);
                                    if (findChildViewById4 != null) {
                                        i = R.id.supportContainer;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.supportContainer);
                                        if (textView3 != null) {
                                            i = R.id.versionNameView;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.versionNameView);
                                            if (textView4 != null) {
                                                // Arguments follow the constructor order: root, back
                                                // arrow, logo, then the personal data, privacy
                                                // policy, support and version text views.
                                                return new ActivityAboutAppBinding(relativeLayout, imageView, imageView2, textView, textView2, textView3, textView4);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Missing views surface as a NullPointerException carrying the resource name rather than
        // as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
