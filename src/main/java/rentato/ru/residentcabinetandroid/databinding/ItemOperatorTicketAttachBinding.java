/*
 * Wraps the item_operator_ticket_attach layout. inflate loads the layout and hands its root to
 * bind, which checks that five child views are present and then wraps the ConstraintLayout root,
 * which getRoot returns. If a child is missing, bind throws an exception that names that child's
 * resource.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemOperatorTicketAttachBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ItemOperatorTicketAttachBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    // Returns the root view of the inflated layout
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is not attached
     * anywhere.
     */
    public static ItemOperatorTicketAttachBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOperatorTicketAttachBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, so bind
        // always receives the layout root; a non-null parent still supplies layout params.
        View root2 = inflater.inflate(R.layout.item_operator_ticket_attach, parent, false);
        if (attachToParent) {
            // Attachment happens here, after inflation; parent must be non-null whenever
            // attachToParent is true, or this call throws.
            parent.addView(root2);
        }
        return bind(root2);
    }

    public static ItemOperatorTicketAttachBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds the id
        // of the first missing view, for the message below.
        int id = R.id.dispatcherAvatarView;
        // findChildViewById searches the root's descendants, not the root itself, and returns null
        // when none has the id; a match of another type makes this cast throw ClassCastException.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.space;
            Space space = (Space) ViewBindings.findChildViewById(rootView, id);
            if (space != null) {
                id = R.id.text;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    id = R.id.textContainer;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (linearLayout != null) {
                        id = R.id.timeView;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView2 != null) {
                            // The root is cast here, so a layout whose root is not a
                            // ConstraintLayout fails with ClassCastException.
                            return new ItemOperatorTicketAttachBinding((ConstraintLayout) rootView);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if text is absent, id was last
        // set to R.id.text and getResourceName puts its full resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
