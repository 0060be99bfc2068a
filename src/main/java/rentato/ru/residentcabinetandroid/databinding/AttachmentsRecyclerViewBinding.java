/*
 * Inflates or wraps the attachments_recycler_view layout and keeps its LinearLayout root, an
 * attachments RecyclerView and a title TextView. bind finds the two children in that order and
 * builds the binding only when both exist. Otherwise it throws a NullPointerException carrying the
 * missing id's resource name.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class AttachmentsRecyclerViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Taken from the view with the attachmentsRecycler id.
   */
  @NonNull
  public final RecyclerView attachmentsRecyclerView;

  @NonNull
  public final TextView titleView;

  public AttachmentsRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attachmentsRecyclerView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.attachmentsRecyclerView = attachmentsRecyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentsRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentsRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.attachments_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentsRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block makes break act as a jump to the throw, with id recording which lookup
      // failed.
      id = R.id.attachmentsRecycler;
      RecyclerView attachmentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new AttachmentsRecyclerViewBinding((LinearLayout) rootView, attachmentsRecyclerView,
          titleView);
    }
    // When the RecyclerView is missing, the title is never searched, so the message names only the
    // first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
