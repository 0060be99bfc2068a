/*
 * Binds item_payment_screen_receipt_item. inflate loads the layout, and bind checks that it holds
 * an icon, a SumView value, a subtitle and a title before wrapping the ConstraintLayout root,
 * which getRoot returns. A missing child makes bind throw with that child's resource name.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.sum.SumView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemPaymentScreenReceiptItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ItemPaymentScreenReceiptItemBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    // Returns the root view of the inflated layout
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ItemPaymentScreenReceiptItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPaymentScreenReceiptItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach false, the layout root is returned and parent only provides layout params.
        View root = inflater.inflate(R.layout.item_payment_screen_receipt_item, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPaymentScreenReceiptItemBinding bind(View rootView) {
        // Uses the same id name, paymentIconView, as the payment item row; the lookup searches
        // only under this root, so the two layouts do not clash.
        int id = R.id.paymentIconView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.receiptMainValueView;
            SumView sumView = (SumView) ViewBindings.findChildViewById(rootView, id);
            if (sumView != null) {
                // Lookups run in the order icon, value, subtitle, title; id is set before each so
                // the exception names the first one absent.
                id = R.id.receiptSubtitleView;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    id = R.id.receiptTitleView;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView2 != null) {
                        // Throws ClassCastException here if the root is not a ConstraintLayout.
                        return new ItemPaymentScreenReceiptItemBinding((ConstraintLayout) rootView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
