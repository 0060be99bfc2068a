/*
 * Binds network_error_dialog, a LinearLayout whose only exposed child is the cancel button. Both
 * inflate paths go through bind, which requires that button to exist and otherwise throws a
 * NullPointerException carrying its resource name.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class NetworkErrorDialogBinding implements ViewBinding {
    public final AppCompatButton cancelButton;
    public final LinearLayout rootView;

    public NetworkErrorDialogBinding(LinearLayout rootView2, AppCompatButton cancelButton2) {
        this.rootView = rootView2;
        this.cancelButton = cancelButton2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static NetworkErrorDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NetworkErrorDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.network_error_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NetworkErrorDialogBinding bind(View rootView2) {
        // The result is cast to AppCompatButton, so a view with this id of another type fails the
        // cast before the null check.
        AppCompatButton cancelButton2 = (AppCompatButton) ViewBindings.findChildViewById(rootView2, R.id.cancelButton);
        if (cancelButton2 != null) {
            return new NetworkErrorDialogBinding((LinearLayout) rootView2, cancelButton2);
        }
        // Only one view is checked, so the message can name R.id.cancelButton directly without
        // tracking an id variable.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.cancelButton)));
    }
}
