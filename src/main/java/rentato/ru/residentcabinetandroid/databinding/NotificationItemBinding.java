/*
 * Binds notification_item, a RelativeLayout row with a button, icons, texts, a divider and a text
 * container. bind confirms nine children in order but stores none of them, so the binding exposes
 * only the root and any child access has to go through it. The first absent child is named in the
 * thrown exception.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.R;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class NotificationItemBinding implements ViewBinding {
    /**
     * The only field; the nine children checked in bind are not kept.
     */
    public final RelativeLayout rootView;

    public NotificationItemBinding(RelativeLayout rootView2) {
        this.rootView = rootView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static NotificationItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NotificationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notification_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NotificationItemBinding bind(View rootView2) {
        // id tracks the current lookup, so on failure it holds the first missing view; e.g.
        // R.id.date when button and clip_icon exist but date does not.
        int id = R.id.button;
        if (((MaterialButton) ViewBindings.findChildViewById(rootView2, id)) != null) {
            int id2 = R.id.clip_icon;
            if (((ImageView) ViewBindings.findChildViewById(rootView2, id2)) != null) {
                int id3 = R.id.date;
                if (((TextView) ViewBindings.findChildViewById(rootView2, id3)) != null) {
                    int id4 = R.id.divider;
                    // divider has no cast, so it may be any view type.
                    if (ViewBindings.findChildViewById(rootView2, id4) != null) {
                        int id5 = R.id.icon;
                        if (((ImageView) ViewBindings.findChildViewById(rootView2, id5)) != null) {
                            int id6 = R.id.notif_counter;
                            if (((TextView) ViewBindings.findChildViewById(rootView2, id6)) != null) {
                                // The root is cast partway through the checks, so a root that is
                                // not a RelativeLayout fails here only after the first six
                                // children were found; a child missing earlier throws the
                                // missing-view exception instead.
                                RelativeLayout rootLayout = (RelativeLayout) rootView2;
                                int id7 = R.id.subTitle;
                                if (((TextView) ViewBindings.findChildViewById(rootView2, id7)) != null) {
                                    int id8 = R.id.textLay;
                                    if (((LinearLayout) ViewBindings.findChildViewById(rootView2, id8)) != null) {
                                        int id9 = R.id.title;
                                        if (((TextView) ViewBindings.findChildViewById(rootView2, id9)) != null) {
                                            // All nine lookups succeeded; the binding still holds
                                            // just the root.
                                            return new NotificationItemBinding(rootLayout);
                                        }
                                        id = id9;
                                    } else {
                                        id = id8;
                                    }
                                } else {
                                    id = id7;
                                }
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
