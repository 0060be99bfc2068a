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
 * Binding for the last receipt summary. Only the root is kept, but bind requires the whole tree of
 * balance, charge, penny, subsidy, paid and insurance blocks to exist.
 */
public final class ItemPaymentLastReceiptBinding implements a_2 {
    public final LinearLayout rootView;

    public ItemPaymentLastReceiptBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    // Returns the root view of the inflated layout
    @Override
    public final View b() {
        return this.rootView;
    }

    public static ItemPaymentLastReceiptBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false and then adds the view by hand, so that bind always
     * receives the inflated root.
     */
    public static ItemPaymentLastReceiptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_payment_last_receipt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPaymentLastReceiptBinding bind(View rootView) {
        // The lookups run in a fixed order, and the id variable is updated before each one, so a
        // failure reports the first missing view in this order.
        int id = R.ViewIds.accuredBlockView;
        RelativeLayout relativeLayout = (RelativeLayout) c0_2.i(rootView, id);
        if (relativeLayout != null) {
            id = R.ViewIds.accuredMainValueView;
            SumView sumView = (SumView) c0_2.i(rootView, id);
            if (sumView != null) {
                id = R.ViewIds.accuredTitleView;
                TextView textView = (TextView) c0_2.i(rootView, id);
                if (textView != null) {
                    id = R.ViewIds.bottomDividerView;
                    // The divider is looked up as a plain View, so any view type with this id is
                    // accepted.
                    View bottomDividerView = c0_2.i(rootView, id);
                    if (bottomDividerView != null) {
                        id = R.ViewIds.chargeCorrectBlockView;
                        RelativeLayout relativeLayout2 = (RelativeLayout) c0_2.i(rootView, id);
                        if (relativeLayout2 != null) {
                            id = R.ViewIds.chargeCorrectMainValueView;
                            SumView sumView2 = (SumView) c0_2.i(rootView, id);
                            if (sumView2 != null) {
                                id = R.ViewIds.chargeCorrectTitleView;
                                TextView textView2 = (TextView) c0_2.i(rootView, id);
                                if (textView2 != null) {
                                    id = R.ViewIds.incomingBalanceBlockView;
                                    RelativeLayout relativeLayout3 = (RelativeLayout) c0_2.i(rootView, id);
                                    if (relativeLayout3 != null) {
                                        id = R.ViewIds.incomingBalanceMainValueView;
                                        SumView sumView3 = (SumView) c0_2.i(rootView, id);
                                        if (sumView3 != null) {
                                            id = R.ViewIds.incomingBalanceTitleView;
                                            TextView textView3 = (TextView) c0_2.i(rootView, id);
                                            if (textView3 != null) {
                                                id = R.ViewIds.insuranceView;
                                                // This requires the view to be an
                                                // InsurancePaymentLayout, and a different view class
                                                // with the same id throws a ClassCastException here.
                                                InsurancePaymentLayout insurancePaymentLayout = (InsurancePaymentLayout) c0_2.i(rootView, id);
                                                if (insurancePaymentLayout != null) {
                                                    id = R.ViewIds.paidBlockView;
                                                    RelativeLayout relativeLayout4 = (RelativeLayout) c0_2.i(rootView, id);
                                                    if (relativeLayout4 != null) {
                                                        id = R.ViewIds.paidMainValueView;
                                                        SumView sumView4 = (SumView) c0_2.i(rootView, id);
                                                        if (sumView4 != null) {
                                                            id = R.ViewIds.paidTitleView;
                                                            TextView textView4 = (TextView) c0_2.i(rootView, id);
                                                            if (textView4 != null) {
                                                                id = R.ViewIds.paymentContainer;
                                                                LinearLayout linearLayout = (LinearLayout) c0_2.i(rootView, id);
                                                                if (linearLayout != null) {
                                                                    id = R.ViewIds.paymentDeadlineContainer;
                                                                    LinearLayout linearLayout2 = (LinearLayout) c0_2.i(rootView, id);
                                                                    if (linearLayout2 != null) {
                                                                        id = R.ViewIds.paymentMethodBlockView;
                                                                        // The payment method block is looked up as a plain
                                                                        // View and then validated separately by its own
                                                                        // binding.
                                                                        View paymentMethodBlockView = c0_2.i(rootView, id);
                                                                        if (paymentMethodBlockView != null) {
                                                                            // The result is thrown away, and the call is made
                                                                            // only so that it fails if the included payment
                                                                            // method layout is missing its required children.
                                                                            // Its exception would name an id from inside that
                                                                            // layout.
                                                                            LayoutChoosePaymentMethodBinding.bind(paymentMethodBlockView);
                                                                            id = R.ViewIds.pennyBlockView;
                                                                            RelativeLayout relativeLayout5 = (RelativeLayout) c0_2.i(rootView, id);
                                                                            if (relativeLayout5 != null) {
                                                                                id = R.ViewIds.pennyMainValueView;
                                                                                SumView sumView5 = (SumView) c0_2.i(rootView, id);
                                                                                if (sumView5 != null) {
                                                                                    id = R.ViewIds.pennyTitleView;
                                                                                    TextView textView5 = (TextView) c0_2.i(rootView, id);
                                                                                    if (textView5 != null) {
                                                                                        id = R.ViewIds.subsidyBlockView;
                                                                                        RelativeLayout relativeLayout6 = (RelativeLayout) c0_2.i(rootView, id);
                                                                                        if (relativeLayout6 != null) {
                                                                                            id = R.ViewIds.subsidyMainValueView;
                                                                                            SumView sumView6 = (SumView) c0_2.i(rootView, id);
                                                                                            if (sumView6 != null) {
                                                                                                id = R.ViewIds.subsidyTitleView;
                                                                                                TextView textView6 = (TextView) c0_2.i(rootView, id);
                                                                                                if (textView6 != null) {
                                                                                                    id = R.ViewIds.topDividerView;
                                                                                                    // This is the last required view, and every one of
                                                                                                    // the twenty lookups above has to succeed before a
                                                                                                    // binding is created.
                                                                                                    View topDividerView = c0_2.i(rootView, id);
                                                                                                    if (topDividerView != null) {
                                                                                                        // The cast requires the layout root to be a
                                                                                                        // LinearLayout.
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
        // This is reached on the first null lookup, and the id is the one that failed, for example
        // pennyTitleView when only that view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
