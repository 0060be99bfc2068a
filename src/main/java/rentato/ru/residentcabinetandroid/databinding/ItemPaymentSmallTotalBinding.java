/*
 * Binds item_payment_small_total, a LinearLayout holding an insurance layout, the paid block with
 * its SumView value and title, a deadline container, a payment-method block and a top divider.
 * inflate loads the layout and hands it to bind. bind looks up these seven children in order, runs
 * LayoutChoosePaymentMethodBinding.bind on the payment-method block, and wraps the root. A missing
 * child ends bind with an exception naming it.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.main.settings.custom.InsurancePaymentLayout;
import rentato.ru.residentcabinetandroid.view.sum.SumView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemPaymentSmallTotalBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ItemPaymentSmallTotalBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    // Returns the root view of the inflated layout
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ItemPaymentSmallTotalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPaymentSmallTotalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout root; parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_payment_small_total, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPaymentSmallTotalBinding bind(View rootView) {
        // The insurance view uses the id insuranceViewSmall, not insuranceView, and must be an
        // InsurancePaymentLayout or the cast throws ClassCastException.
        int id = R.id.insuranceViewSmall;
        InsurancePaymentLayout insurancePaymentLayout = (InsurancePaymentLayout) ViewBindings.findChildViewById(rootView, id);
        if (insurancePaymentLayout != null) {
            id = R.id.paidBlockView;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout != null) {
                id = R.id.paidMainValueView;
                SumView sumView = (SumView) ViewBindings.findChildViewById(rootView, id);
                if (sumView != null) {
                    id = R.id.paidTitleView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        id = R.id.paymentDeadlineContainer;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (linearLayout != null) {
                            id = R.id.paymentMethodBlockView;
                            // Fetched as plain View, since only its presence is checked before it
                            // goes to the nested binding.
                            View paymentMethodBlockView = ViewBindings.findChildViewById(rootView, id);
                            if (paymentMethodBlockView != null) {
                                // Any exception from the nested bind leaves this method before
                                // topDividerView is looked up.
                                LayoutChoosePaymentMethodBinding.bind(paymentMethodBlockView);
                                id = R.id.topDividerView;
                                View topDividerView = ViewBindings.findChildViewById(rootView, id);
                                if (topDividerView != null) {
                                    // Returned after all seven lookups succeed; the root must be a
                                    // LinearLayout or the cast throws.
                                    return new ItemPaymentSmallTotalBinding((LinearLayout) rootView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if paymentDeadlineContainer is missing, id was last set to
        // R.id.paymentDeadlineContainer and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
