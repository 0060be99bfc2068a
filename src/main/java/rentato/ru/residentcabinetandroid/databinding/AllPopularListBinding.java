/*
 * Inflates or wraps the all_popular_list layout and keeps its CoordinatorLayout root and the
 * popular-items RecyclerView. bind requires four descendants: a LinearLayout, the RecyclerView, a
 * RelativeLayout and an ImageView. It throws with the first missing id's name, and the other three
 * views are checked but not stored.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class AllPopularListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Assigned from the view found under the allPopularRv id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public AllPopularListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AllPopularListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllPopularListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_popular_list, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllPopularListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressedBehavior;
      LinearLayout addressedBehavior1 = ViewBindings.findChildViewById(rootView, id);
      if (addressedBehavior1 == null) {
        break missingId;
      }

      id = R.id.allPopularRv;
      RecyclerView allPopularRv = ViewBindings.findChildViewById(rootView, id);
      if (allPopularRv == null) {
        break missingId;
      }

      // The root_layout id is searched among the root's children and their descendants, never
      // matched against the root itself.
      id = R.id.root_layout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.transperentView;
      ImageView transperentView = ViewBindings.findChildViewById(rootView, id);
      if (transperentView == null) {
        break missingId;
      }

      return new AllPopularListBinding((CoordinatorLayout) rootView, allPopularRv);
    }
    // getResourceName gives the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
