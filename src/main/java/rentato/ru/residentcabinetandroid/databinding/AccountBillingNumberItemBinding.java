/*
 * Binds the billing number item layout: inflate inflates the layout, optionally adds it to the
 * given parent, and bind fetches the account_number child, failing if it is absent.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class AccountBillingNumberItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView accountNumber;

    public AccountBillingNumberItemBinding(LinearLayout rootView2, TextView accountNumber2) {
        this.rootView = rootView2;
        this.accountNumber = accountNumber2;
    }

    public static AccountBillingNumberItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true the parent must be non-null, since addView is called on it.
     */
    public static AccountBillingNumberItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.account_billing_number_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AccountBillingNumberItemBinding bind(View view) {
        // Only one child is required, so on failure the message always names account_number.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.account_number);
        if (textView != null) {
            // The root must be a LinearLayout or the cast throws ClassCastException.
            return new AccountBillingNumberItemBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.account_number)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
