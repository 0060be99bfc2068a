/*
 * Binds a dialog layout rooted in a CoordinatorLayout and exposes an image, a RecyclerView of
 * documents and an info text. bind walks five ids in order: image, insuranceDocumentRV,
 * insuranceInfo, insuranceTitle and slider. The last two are only checked for presence and are not
 * kept. The first missing id aborts binding with a NullPointerException that names it.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class InsuranceInfoDialogBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Filled from the insuranceDocumentRV id, so the field name and the layout id differ.
   */
  @NonNull
  public final RecyclerView documentList;

  @NonNull
  public final TextView insuranceInfo;

  public InsuranceInfoDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView image, @NonNull RecyclerView documentList,
      @NonNull TextView insuranceInfo) {
    this.rootView = rootView;
    this.image = image;
    this.documentList = documentList;
    this.insuranceInfo = insuranceInfo;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the new root as the return value; when asked, attaching is done after inflation
    // through addView.
    View root = inflater.inflate(R.layout.insurance_info_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceInfoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.insuranceDocumentRV;
      RecyclerView documentList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (documentList == null) {
        break missingId;
      }

      id = R.id.insuranceInfo;
      TextView insuranceInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (insuranceInfo == null) {
        break missingId;
      }

      id = R.id.insuranceTitle;
      TextView insuranceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (insuranceTitle == null) {
        break missingId;
      }

      // slider may be any View type, since no cast is applied; only its presence matters.
      id = R.id.slider;
      View slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      return new InsuranceInfoDialogBinding((CoordinatorLayout) rootView, image, documentList,
          insuranceInfo);
    }
    // For example, if image and insuranceDocumentRV are found but insuranceInfo is not, id still
    // equals R.id.insuranceInfo here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
