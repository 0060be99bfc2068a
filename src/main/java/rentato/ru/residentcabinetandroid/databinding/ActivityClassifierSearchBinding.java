/*
 * Binds the classifier search screen but keeps only its RelativeLayout root. bind still requires
 * the category list, clear button, app bar, close button and input field to exist, checking them
 * in that order and throwing with the first missing ID.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * No child views are exposed, so callers that need them must look them up from rootView.
 */
public final class ActivityClassifierSearchBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public ActivityClassifierSearchBinding(RelativeLayout rootView2) {
        this.rootView = rootView2;
    }

    public static ActivityClassifierSearchBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated unattached and added to viewGroup only when z is true, which then
     * needs a non-null parent.
     */
    public static ActivityClassifierSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_classifier_search, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityClassifierSearchBinding bind(View view) {
        // i follows each lookup, e.g. a missing clearTextInputField leaves i at that ID and the
        // throw below names it.
        int i = R.id.categoryRecyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.categoryRecyclerView);
        if (recyclerView != null) {
            i = R.id.clearTextInputField;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.clearTextInputField);
            if (imageView != null) {
                i = R.id.searchAddressAppBar;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.searchAddressAppBar);
                if (constraintLayout != null) {
                    i = R.id.searchAddressCloseBlock;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.searchAddressCloseBlock);
                    if (imageView2 != null) {
                        i = R.id.searchAddressInputView;
                        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.searchAddressInputView);
                        if (editText != null) {
                            // The found children are discarded; only the root, cast to
                            // RelativeLayout, goes into the binding.
                            return new ActivityClassifierSearchBinding((RelativeLayout) view);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
