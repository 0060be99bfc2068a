/*
 * Binds the history_orders_list screen, whose root is a FrameLayout. bind requires three
 * descendants, emptyHistory, notActiveRv and title, to be present. The object it returns exposes
 * only the root.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class HistoryOrdersListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public HistoryOrdersListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryOrdersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_orders_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryOrdersListBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id, so the error after the block names whichever child was
    // missing first. Later children are not checked once one fails.
    int id;
    missingId: {
      id = R.id.emptyHistory;
      FrameLayout emptyHistory = ViewBindings.findChildViewById(rootView, R.id.emptyHistory);
      if (emptyHistory == null) {
        break missingId;
      }

      id = R.id.notActiveRv;
      RecyclerView notActiveRv = ViewBindings.findChildViewById(rootView, R.id.notActiveRv);
      if (notActiveRv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three children were found. The root is cast to FrameLayout, which
      // throws ClassCastException for another type.
      return new HistoryOrdersListBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
