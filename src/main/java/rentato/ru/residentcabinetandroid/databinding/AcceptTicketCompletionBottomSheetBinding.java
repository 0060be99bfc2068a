/*
 * Holds typed references to the views of the ticket completion bottom sheet layout. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to the parent, and hand the
 * root to bind. bind looks up seven child IDs in a fixed order and either builds the binding or
 * throws naming the first missing ID.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class AcceptTicketCompletionBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button acceptTicketCompletionButton;
    public final ImageView closeTicketCompletionButton;
    public final Button closeTicketReturningButton;
    public final Button returnTicketButton;
    /**
     * Points at the same LinearLayout as rootView, since bind passes the root for both.
     */
    public final LinearLayout contentRoot;
    public final TextView ticketReturnRestrictionView;

    public AcceptTicketCompletionBottomSheetBinding(LinearLayout rootView2, Button acceptTicketCompletionButton2, ImageView closeTicketCompletionButton2, Button closeTicketReturningButton2, Button returnTicketButton2, LinearLayout linearLayout, TextView ticketReturnRestrictionView2) {
        this.rootView = rootView2;
        this.acceptTicketCompletionButton = acceptTicketCompletionButton2;
        this.closeTicketCompletionButton = closeTicketCompletionButton2;
        this.closeTicketReturningButton = closeTicketReturningButton2;
        this.returnTicketButton = returnTicketButton2;
        this.contentRoot = linearLayout;
        this.ticketReturnRestrictionView = ticketReturnRestrictionView2;
    }

    /**
     * Inflates with no parent, so the returned root is not attached anywhere.
     */
    public static AcceptTicketCompletionBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing true with a null parent throws NullPointerException at addView; attachment is done
     * here rather than by the inflater so that bind always receives the inflated root itself.
     */
    public static AcceptTicketCompletionBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.accept_ticket_completion_bottom_sheet, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AcceptTicketCompletionBottomSheetBinding bind(View view) {
        // The variable i always holds the ID being checked, so when a lookup returns null the
        // exception below reports that ID, e.g. a missing returnTicketButton yields its resource
        // name.
        int i = R.id.acceptTicketCompletionButton;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.acceptTicketCompletionButton);
        if (button != null) {
            // The title and the content ConstraintLayout must exist but are not stored in the
            // binding.
            i = R.id.acceptTicketCompletionTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.acceptTicketCompletionTitle);
            if (textView != null) {
                i = R.id.bottomSheetContentView;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bottomSheetContentView);
                if (constraintLayout != null) {
                    i = R.id.closeTicketCompletionButton;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.closeTicketCompletionButton);
                    if (imageView != null) {
                        i = R.id.closeTicketReturningButton;
                        Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.closeTicketReturningButton);
                        if (button2 != null) {
                            i = R.id.returnTicketButton;
                            Button button3 = (Button) ViewBindings.findChildViewById(view, R.id.returnTicketButton);
                            if (button3 != null) {
                                // The root is cast to LinearLayout here, so a layout whose root is
                                // another type fails with ClassCastException.
                                LinearLayout linearLayout = (LinearLayout) view;
                                i = R.id.ticketReturnRestriction;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.ticketReturnRestriction);
                                if (textView2 != null) {
                                    return new AcceptTicketCompletionBottomSheetBinding(linearLayout, button, imageView, button2, button3, linearLayout, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message is the fixed prefix followed by
        // the resource name of i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
