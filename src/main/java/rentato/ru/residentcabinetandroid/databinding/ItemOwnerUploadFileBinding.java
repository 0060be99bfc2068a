/*
 * Binds the item_owner_upload_file layout, whose RelativeLayout root holds a close image, an icon,
 * a loader progress bar, a file-name text and a reload image. inflate loads the layout and passes
 * the root to bind. bind looks up each child in turn and builds the binding from them, or throws
 * naming the first child it cannot find. Callers then reach the children through the public
 * fields.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemOwnerUploadFileBinding implements ViewBinding {
    public final ImageView closeView;
    public final ImageView iconView;
    public final ProgressBar loaderView;
    /**
     * Holds the same object as rootView, since bind passes the root for both arguments.
     */
    public final RelativeLayout layoutView;
    public final TextView nameFileView;
    public final ImageView reloadView;
    public final RelativeLayout rootView;

    /**
     * Stores the views as given; bind supplies a non-null view for every argument.
     */
    public ItemOwnerUploadFileBinding(RelativeLayout rootView, ImageView closeView, ImageView iconView, ProgressBar loaderView, RelativeLayout layoutView, TextView nameFileView, ImageView reloadView) {
        this.rootView = rootView;
        this.closeView = closeView;
        this.iconView = iconView;
        this.loaderView = loaderView;
        this.layoutView = layoutView;
        this.nameFileView = nameFileView;
        this.reloadView = reloadView;
    }

    // Returns the root view of the inflated layout
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ItemOwnerUploadFileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOwnerUploadFileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false here returns the layout root itself and only uses parent for layout params;
        // attaching is done below.
        View root = inflater.inflate(R.layout.item_owner_upload_file, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOwnerUploadFileBinding bind(View rootView) {
        // Lookups run in the order close, icon, loader, nameFile, reload; id tracks the one being
        // tried so the exception names the first view that is absent.
        int id = R.id.close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.icon;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 != null) {
                id = R.id.loader;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    // The root fills layoutView without a lookup, so it is not checked like the
                    // children; the cast throws ClassCastException if the root is not a
                    // RelativeLayout.
                    RelativeLayout relativeLayout = (RelativeLayout) rootView;
                    id = R.id.nameFile;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        id = R.id.reload;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageView3 != null) {
                            return new ItemOwnerUploadFileBinding((RelativeLayout) rootView, imageView, imageView2, progressBar, relativeLayout, textView, imageView3);
                        }
                    }
                }
            }
        }
        // Message built from getResourceName of the id that failed; for example, if reload is
        // absent the id is R.id.reload.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
