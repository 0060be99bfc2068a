/*
 * Binds the fast category selection layout, exposing its recycler view and the other-category
 * container on a ConstraintLayout root. inflate creates the tree and delegates to bind, which can
 * also be called directly on an existing tree. bind checks three IDs in order and returns a
 * binding only when all are found.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the fragment_fast_select_level layout.
 */
public final class FragmentFastSelectLevelBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind fills it by casting the passed view.
   */
  public final ConstraintLayout rootView;

  public final RecyclerView fastCategoryRecyclerView;

  public final LinearLayout otherCategoryView;

  public FragmentFastSelectLevelBinding(ConstraintLayout rootView,
      RecyclerView fastCategoryRecyclerView,
      LinearLayout otherCategoryView) {
    this.rootView = rootView;
    this.fastCategoryRecyclerView = fastCategoryRecyclerView;
    this.otherCategoryView = otherCategoryView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentFastSelectLevelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFastSelectLevelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fast_select_level, parent, false);
    // Passing true with a null parent reaches parent.addView and fails, so attaching requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFastSelectLevelBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.fastCategoryRecyclerView;
      RecyclerView fastCategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fastCategoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.otherCategoryView;
      LinearLayout otherCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (otherCategoryView == null) {
        break missingId;
      }

      // The title text view must exist for bind to succeed, but it is not kept in the binding.
      id = R.id.otherTitleView;
      TextView otherTitleView = ViewBindings.findChildViewById(rootView, id);
      if (otherTitleView == null) {
        break missingId;
      }

      return new FragmentFastSelectLevelBinding((ConstraintLayout) rootView,
          fastCategoryRecyclerView, otherCategoryView);
    }
    // Trace: a layout with fastCategoryRecyclerView and otherCategoryView but no otherTitleView
    // leaves id at R.id.otherTitleView. getResourceName turns that into the package-qualified name
    // placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
