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

import ea.c0_2;

import s1.a_2;

/**
 * Binding for the compact payment total. Only the root is kept, but bind checks seven views, among
 * them the included payment method block.
 */
public final class ItemPaymentSmallTotalBinding implements a_2 {
    public final LinearLayout rootView;

    public ItemPaymentSmallTotalBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    // Returns the root view of the inflated layout
    @Override
    public final View b() {
        return this.rootView;
    }

    public static ItemPaymentSmallTotalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPaymentSmallTotalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_payment_small_total, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * This uses insuranceViewSmall, unlike the last receipt binding, so a layout that only has
     * insuranceView fails here.
     */
    public static ItemPaymentSmallTotalBinding bind(View rootView) {
        int id = R.ViewIds.insuranceViewSmall;
        InsurancePaymentLayout insurancePaymentLayout = (InsurancePaymentLayout) c0_2.i(rootView, id);
        if (insurancePaymentLayout != null) {
            id = R.ViewIds.paidBlockView;
            RelativeLayout relativeLayout = (RelativeLayout) c0_2.i(rootView, id);
            if (relativeLayout != null) {
                id = R.ViewIds.paidMainValueView;
                SumView sumView = (SumView) c0_2.i(rootView, id);
                if (sumView != null) {
                    id = R.ViewIds.paidTitleView;
                    TextView textView = (TextView) c0_2.i(rootView, id);
                    if (textView != null) {
                        id = R.ViewIds.paymentDeadlineContainer;
                        LinearLayout linearLayout = (LinearLayout) c0_2.i(rootView, id);
                        if (linearLayout != null) {
                            id = R.ViewIds.paymentMethodBlockView;
                            View paymentMethodBlockView = c0_2.i(rootView, id);
                            if (paymentMethodBlockView != null) {
                                // The result is discarded, and the call is made only to fail early
                                // if the included payment method layout is incomplete. Its
                                // exception names an id from inside that layout.
                                LayoutChoosePaymentMethodBinding.bind(paymentMethodBlockView);
                                id = R.ViewIds.topDividerView;
                                // This is the last required view; a binding is created only after
                                // all seven lookups succeed.
                                View topDividerView = c0_2.i(rootView, id);
                                if (topDividerView != null) {
                                    return new ItemPaymentSmallTotalBinding((LinearLayout) rootView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The id holds the first view that was not found, so the message points at the exact
        // missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
