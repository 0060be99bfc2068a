/*
 * Binds the payment method chooser screen, giving access to the back button and to the check icon
 * and label of the card, Google Pay and SBP options, plus the Google Pay and SBP containers.
 * inflate inflates the layout unattached and may add it to a parent. bind walks fourteen child IDs
 * in a fixed order, returning the binding when all are present and otherwise throwing with the
 * first missing ID.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Only the Google Pay and SBP containers are kept; the card container is looked up in bind but not
 * stored.
 */
public final class ActivityChoosePaymentMethodBinding implements ViewBinding {
    public final ImageView backView;
    public final ImageView cardPayCheck;
    public final TextView cardPayMethod;
    public final ImageView googlePayCheck;
    public final ConstraintLayout googlePayContainer;
    public final TextView googlePayMethod;
    public final ImageView sbpPayCheck;
    public final ConstraintLayout sbpPayContainer;
    public final TextView sbpPayMethod;
    /**
     * Declared last but assigned first; it is the root LinearLayout that getRoot returns.
     */
    public final LinearLayout rootView;

    /**
     * Arguments come root first, then the back view, then for each option its check icon, its
     * container where one is kept, and its method label.
     */
    public ActivityChoosePaymentMethodBinding(LinearLayout rootView2, ImageView backView2, ImageView cardPayCheck2, TextView cardPayMethod2, ImageView googlePayCheck2, ConstraintLayout googlePayContainer2, TextView googlePayMethod2, ImageView sbpPayCheck2, ConstraintLayout sbpPayContainer2, TextView sbpPayMethod2) {
        this.rootView = rootView2;
        this.backView = backView2;
        this.cardPayCheck = cardPayCheck2;
        this.cardPayMethod = cardPayMethod2;
        this.googlePayCheck = googlePayCheck2;
        this.googlePayContainer = googlePayContainer2;
        this.googlePayMethod = googlePayMethod2;
        this.sbpPayCheck = sbpPayCheck2;
        this.sbpPayContainer = sbpPayContainer2;
        this.sbpPayMethod = sbpPayMethod2;
    }

    /**
     * Inflates with no parent and leaves the root unattached.
     */
    public static ActivityChoosePaymentMethodBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true the inflated root is added to viewGroup by hand, so viewGroup must then be
     * non-null.
     */
    public static ActivityChoosePaymentMethodBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_choose_payment_method, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityChoosePaymentMethodBinding bind(View view) {
        // The app bar is checked first; like the three dividers and the card container it must
        // exist, yet it is not kept.
        int i = R.id.action_bar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.action_bar);
        if (appBarLayout != null) {
            i = R.id.backView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.backView);
            if (imageView != null) {
                i = R.id.cardPayCheck;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.cardPayCheck);
                if (imageView2 != null) {
                    i = R.id.cardPayContainer;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cardPayContainer);
                    if (constraintLayout != null) {
                        i = R.id.cardPayDivider;
                        // Dividers are fetched as plain Views since only their presence matters.
                        View findChildViewById = ViewBindings.findChildViewById(view, R.id.cardPayDivider);
                        if (findChildViewById != null) {
                            i = R.id.cardPayMethod;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.cardPayMethod);
                            if (textView != null) {
                                i = R.id.googlePayCheck;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.googlePayCheck);
                                if (imageView3 != null) {
                                    // Reaching this point means every card-option view was found;
                                    // a missing googlePayContainer now sets i so the exception
                                    // names it.
                                    i = R.id.googlePayContainer;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.googlePayContainer);
                                    if (constraintLayout2 != null) {
                                        i = R.id.googlePayDivider;
                                        View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.googlePayDivider);
                                        if (findChildViewById2 != null) {
                                            i = R.id.googlePayMethod;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.googlePayMethod);
                                            if (textView2 != null) {
                                                i = R.id.sbpPayCheck;
                                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.sbpPayCheck);
                                                if (imageView4 != null) {
                                                    i = R.id.sbpPayContainer;
                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.sbpPayContainer);
                                                    if (constraintLayout3 != null) {
                                                        i = R.id.sbpPayDivider;
                                                        View findChildViewById3 = ViewBindings.findChildViewById(view, R.id.sbpPayDivider);
                                                        if (findChildViewById3 != null) {
                                                            i = R.id.sbpPayMethod;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.sbpPayMethod);
                                                            if (textView3 != null) {
                                                                // The root is cast to LinearLayout only after all
                                                                // lookups succeed, so a wrong root type throws
                                                                // ClassCastException here rather than a missing-view
                                                                // error.
                                                                return new ActivityChoosePaymentMethodBinding((LinearLayout) view, imageView, imageView2, textView, imageView3, constraintLayout2, textView2, imageView4, constraintLayout3, textView3);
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
                    }
                }
            }
        }
        // The message joins the fixed prefix with the resource name of i, e.g. a layout lacking
        // sbpPayDivider reports that ID even though the other options were found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the root passed first to the constructor, not the app bar or a container.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
