/*
 * Binds notification_item_rv, a LinearLayout row with attachments, a button, a date, a
 * description, an image and a title. bind looks up those six in order, keeps each as a field and
 * throws naming the first missing id. Each field points at a view inside the inflated tree, so
 * changes made through a field show in that row.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.main.notifications.custom.AttachmentsView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class NotificationItemRvBinding implements ViewBinding {
    /**
     * Custom AttachmentsView from this app; the cast requires the view with id attachments to be
     * that class or a subclass.
     */
    public final AttachmentsView attachments;
    public final MaterialButton button;
    public final TextView date;
    public final TextView description;
    public final ImageView image;
    public final LinearLayout rootView;
    public final TextView title;

    public NotificationItemRvBinding(LinearLayout rootView2, AttachmentsView attachments2, MaterialButton button2, TextView date2, TextView description2, ImageView image2, TextView title2) {
        this.rootView = rootView2;
        this.attachments = attachments2;
        this.button = button2;
        this.date = date2;
        this.description = description2;
        this.image = image2;
        this.title = title2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static NotificationItemRvBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout parameters only; attachToParent true adds the row at once and
     * needs a non-null parent.
     */
    public static NotificationItemRvBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notification_item_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NotificationItemRvBinding bind(View rootView2) {
        // Lookups run in field order; e.g. with attachments, button and date present but
        // description missing, the else branch sets id to R.id.description and the message names
        // it.
        int id = R.id.attachments;
        AttachmentsView attachments2 = (AttachmentsView) ViewBindings.findChildViewById(rootView2, id);
        if (attachments2 != null) {
            int id2 = R.id.button;
            MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(rootView2, id2);
            if (button2 != null) {
                int id3 = R.id.date;
                TextView date2 = (TextView) ViewBindings.findChildViewById(rootView2, id3);
                if (date2 != null) {
                    int id4 = R.id.description;
                    TextView description2 = (TextView) ViewBindings.findChildViewById(rootView2, id4);
                    if (description2 != null) {
                        int id5 = R.id.image;
                        ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView2, id5);
                        if (image2 != null) {
                            int id6 = R.id.title;
                            TextView title2 = (TextView) ViewBindings.findChildViewById(rootView2, id6);
                            if (title2 != null) {
                                // The root is cast to LinearLayout only after all six children are
                                // found.
                                return new NotificationItemRvBinding((LinearLayout) rootView2, attachments2, button2, date2, description2, image2, title2);
                            }
                            id = id6;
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
