/*
 * Wraps the fragment_classifier_second_level layout, a LinearLayout root with one required
 * RecyclerView. It follows the same path as the first-level binding: inflate without attaching,
 * add the root to the parent on request, then look up the child and either build the binding or
 * throw.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentClassifierSecondLevelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  public FragmentClassifierSecondLevelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryRecyclerView) {
    this.rootView = rootView;
    this.categoryRecyclerView = categoryRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifierSecondLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent paired with false keeps the addView branch from ever running on a missing
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifierSecondLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below; when attachToParent is true the parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_classifier_second_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifierSecondLevelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.categoryRecyclerView;
      // The RecyclerView must be a descendant of the root, because the lookup does not match the
      // root view itself.
      RecyclerView categoryRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      // Requires a LinearLayout root, unlike the first-level screen's CoordinatorLayout; a
      // mismatch throws ClassCastException.
      return new FragmentClassifierSecondLevelBinding((LinearLayout) rootView,
          categoryRecyclerView);
    }
    // The only id that can be missing here is categoryRecyclerView, so the message always names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
