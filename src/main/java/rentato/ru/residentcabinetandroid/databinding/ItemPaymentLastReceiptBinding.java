/*
 * Binds item_payment_last_receipt, a LinearLayout with six groups (accured, chargeCorrect,
 * incomingBalance, paid, penny, subsidy). Each group has a RelativeLayout block, a SumView value
 * and a TextView title. The layout also holds an insurance layout, payment and deadline
 * containers, a payment-method block and top and bottom dividers. inflate loads the layout and
 * hands it to bind, which looks up every one of these children in a fixed order, passes the
 * payment-method block to LayoutChoosePaymentMethodBinding.bind partway through, and only then
 * wraps the root. A missing child ends bind with an exception naming the first one absent.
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

public final class ItemPaymentLastReceiptBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ItemPaymentLastReceiptBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    // Returns the root view of the inflated layout
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root has no parent layout params and stays detached.
     */
    public static ItemPaymentLastReceiptBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPaymentLastReceiptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the layout root instead of parent; parent only
        // supplies layout params for it.
        View root = inflater.inflate(R.layout.item_payment_last_receipt, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPaymentLastReceiptBinding bind(View rootView) {
        // The chain checks ids in alphabetical order of their names, accuredBlockView first and
        // topDividerView last; id is updated before each lookup so the throw at the end names the
        // first one missing.
        int id = R.id.accuredBlockView;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (relativeLayout != null) {
            id = R.id.accuredMainValueView;
            // Value views must be SumView; if the layout declares another type under this id, the
            // cast throws ClassCastException, which leaves bind without the missing-view message.
            SumView sumView = (SumView) ViewBindings.findChildViewById(rootView, id);
            if (sumView != null) {
                id = R.id.accuredTitleView;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    id = R.id.bottomDividerView;
                    // Dividers are fetched as plain View, so a view of any type with this id
                    // passes; only its presence is checked.
                    View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
                    if (bottomDividerView != null) {
                        id = R.id.chargeCorrectBlockView;
                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (relativeLayout2 != null) {
                            id = R.id.chargeCorrectMainValueView;
                            SumView sumView2 = (SumView) ViewBindings.findChildViewById(rootView, id);
                            if (sumView2 != null) {
                                id = R.id.chargeCorrectTitleView;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textView2 != null) {
                                    id = R.id.incomingBalanceBlockView;
                                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (relativeLayout3 != null) {
                                        id = R.id.incomingBalanceMainValueView;
                                        SumView sumView3 = (SumView) ViewBindings.findChildViewById(rootView, id);
                                        if (sumView3 != null) {
                                            id = R.id.incomingBalanceTitleView;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (textView3 != null) {
                                                id = R.id.insuranceView;
                                                // The view found under insuranceView must be an
                                                // InsurancePaymentLayout or a subclass, or the cast
                                                // throws.
                                                InsurancePaymentLayout insurancePaymentLayout = (InsurancePaymentLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (insurancePaymentLayout != null) {
                                                    id = R.id.paidBlockView;
                                                    RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (relativeLayout4 != null) {
                                                        id = R.id.paidMainValueView;
                                                        SumView sumView4 = (SumView) ViewBindings.findChildViewById(rootView, id);
                                                        if (sumView4 != null) {
                                                            id = R.id.paidTitleView;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (textView4 != null) {
                                                                id = R.id.paymentContainer;
                                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (linearLayout != null) {
                                                                    id = R.id.paymentDeadlineContainer;
                                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (linearLayout2 != null) {
                                                                        id = R.id.paymentMethodBlockView;
                                                                        // Also fetched as plain View, because it is handed
                                                                        // whole to another binding's bind just below.
                                                                        View paymentMethodBlockView = ViewBindings.findChildViewById(rootView, id);
                                                                        if (paymentMethodBlockView != null) {
                                                                            // Runs the nested binding's bind on this block
                                                                            // before the remaining lookups; any exception it
                                                                            // throws leaves this method before pennyBlockView
                                                                            // and the later ids are checked.
                                                                            LayoutChoosePaymentMethodBinding.bind(paymentMethodBlockView);
                                                                            id = R.id.pennyBlockView;
                                                                            RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (relativeLayout5 != null) {
                                                                                id = R.id.pennyMainValueView;
                                                                                SumView sumView5 = (SumView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (sumView5 != null) {
                                                                                    id = R.id.pennyTitleView;
                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (textView5 != null) {
                                                                                        id = R.id.subsidyBlockView;
                                                                                        RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (relativeLayout6 != null) {
                                                                                            id = R.id.subsidyMainValueView;
                                                                                            SumView sumView6 = (SumView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (sumView6 != null) {
                                                                                                id = R.id.subsidyTitleView;
                                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (textView6 != null) {
                                                                                                    id = R.id.topDividerView;
                                                                                                    // topDividerView is the last of the 24 required
                                                                                                    // lookups.
                                                                                                    View topDividerView = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (topDividerView != null) {
                                                                                                        // Reached only after all 24 lookups return non-null;
                                                                                                        // the root cast throws ClassCastException if the
                                                                                                        // root is not a LinearLayout.
                                                                                                        return new ItemPaymentLastReceiptBinding((LinearLayout) rootView);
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
        // Reached when any lookup returned null; for example, if chargeCorrectTitleView is absent,
        // id was last set to R.id.chargeCorrectTitleView and getResourceName gives its full name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
