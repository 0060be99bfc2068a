/*
 * Gives typed access to the views of the item_insurance_document layout. Both inflate overloads
 * inflate the layout without attaching it, add it to the parent when asked, and pass the root to
 * bind. bind looks up each required child by id and builds the binding, or throws if a child is
 * absent.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binds item_insurance_document; rootView and root are the same LinearLayout.
 */
public final class ItemInsuranceDocumentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView documentName;

  public ItemInsuranceDocumentBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView documentName) {
    this.rootView = rootView;
    this.root = rootView;
    this.divider = divider;
    this.documentName = documentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent, so
    // bind always receives the LinearLayout. The root is then added by hand if attaching was
    // requested.
    View root = inflater.inflate(R.layout.item_insurance_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if divider is found but documentName is not, id holds R.id.documentName
    // when the error below is built.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.documentName;
      TextView documentName = ViewBindings.findChildViewById(rootView, id);
      if (documentName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemInsuranceDocumentBinding((LinearLayout) rootView, divider, documentName);
    }
    // The id is turned into its resource name, so the exception names the missing view instead of
    // showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
