/*
 * Binds the status-order screen: a RecyclerView for the statuses plus an error block and a loader,
 * each wrapped in its own binding. bind finds errorView, loader and statusRv in that order. It
 * passes the first two to ErrorLayoutMpBinding.bind and ProgressBarLayoutBinding.bind, and throws
 * naming whichever id is absent.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class StatusOrderLayoutBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * Holds the binding built from the R.id.errorView view rather than the view itself.
   */
  public final ErrorLayoutMpBinding errorLayout;

  public final ProgressBarLayoutBinding progressBarLayout;

  public final RecyclerView statusRecyclerView;

  public StatusOrderLayoutBinding(FrameLayout rootView,
      ErrorLayoutMpBinding errorLayout,
      ProgressBarLayoutBinding progressBarLayout,
      RecyclerView statusRecyclerView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.progressBarLayout = progressBarLayout;
    this.statusRecyclerView = statusRecyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static StatusOrderLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StatusOrderLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root, which bind then
    // casts to FrameLayout.
    View root = inflater.inflate(R.layout.status_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StatusOrderLayoutBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind never receives null from
      // this method.
      ErrorLayoutMpBinding errorLayout = ErrorLayoutMpBinding.bind(errorView);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBarLayoutBinding progressBarLayout = ProgressBarLayoutBinding.bind(loader);

      id = R.id.statusRv;
      RecyclerView statusRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (statusRecyclerView == null) {
        break missingId;
      }

      return new StatusOrderLayoutBinding((FrameLayout) rootView, errorLayout, progressBarLayout,
          statusRecyclerView);
    }
    // getResourceName turns the int id into its package:type/name form for the message; for
    // example, a missing loader reports the loader id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
