/*
 * Binds the views of the fragment_payment layout into one object of typed, non-null fields. It
 * covers a content list, an error view of the app's own ErrorDetailAccount class, an empty-state
 * layout and a progress frame. inflate builds the tree and hands its root to bind. bind finds each
 * child by id in a fixed order, casts it, and builds the binding or throws a NullPointerException
 * naming the first id not found.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.ErrorDetailAccount;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final ErrorDetailAccount detailAccountErrorLayout;

  @NonNull
  public final ConstraintLayout emptyView;

  /**
   * Set to the same RelativeLayout as root, so the two fields always refer to one view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout progressBarView;

  public FragmentPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contentRecyclerView,
      @NonNull ErrorDetailAccount detailAccountErrorLayout, @NonNull ConstraintLayout emptyView,
      @NonNull RelativeLayout container, @NonNull FrameLayout progressBarView) {
    this.root = rootView;
    this.contentRecyclerView = contentRecyclerView;
    this.detailAccountErrorLayout = detailAccountErrorLayout;
    this.emptyView = emptyView;
    this.container = container;
    this.progressBarView = progressBarView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent here to make fitting layout params. The view is added to
    // parent below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // A lookup that returns null breaks out with id set to that view's id. For example, a layout
    // lacking emptyView and progressBarView reports emptyView, because it is checked first.
    missingId: {
      id = R.id.contentRecyclerView;
      RecyclerView contentRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.detail_account_error_layout;
      // The layout element must be an ErrorDetailAccount or a subclass of it. Any other view type
      // under this id throws ClassCastException rather than the missing-view error.
      ErrorDetailAccount detailAccountErrorLayout = (ErrorDetailAccount) ViewBindings.findChildViewById(rootView, id);
      if (detailAccountErrorLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ConstraintLayout emptyView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root itself, obtained by cast. A root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.progressBarView;
      FrameLayout progressBarView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      return new FragmentPaymentBinding((RelativeLayout) rootView, contentRecyclerView,
          detailAccountErrorLayout, emptyView, container, progressBarView);
    }
    // Runs only after a break and converts the numeric id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
