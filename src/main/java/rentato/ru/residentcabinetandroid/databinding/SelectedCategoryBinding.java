/*
 * Binds the selected_category screen layout: a CoordinatorLayout root with a back button, a
 * category title, a list, an error view and a loader. bind, reached directly or through inflate,
 * requires eight children in a fixed order. It wraps the error view and loader in their own
 * binding classes, so callers reach them through errorView and loader. The list with id selectedRv
 * is exposed as recyclerView.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class SelectedCategoryBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final ImageButton arrowBack;

  public final TextView category;

  /**
   * Nested binding made by ErrorLayoutMpBinding.bind from the child with id errorView.
   */
  public final ErrorLayoutMpBinding errorView;

  public final ProgressBarLayoutBinding loader;

  public final RecyclerView recyclerView;

  public SelectedCategoryBinding(CoordinatorLayout rootView,
      ImageButton arrowBack, TextView category,
      ErrorLayoutMpBinding errorView, ProgressBarLayoutBinding loader,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.category = category;
    this.errorView = errorView;
    this.loader = loader;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SelectedCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SelectedCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below attaches the view when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.selected_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SelectedCategoryBinding bind(View rootView) {
    int id;
    missingId: {
      // addressedBehavior, root_layout and transperentView are checked only so that bind fails
      // when the layout lacks them. No field keeps them.
      id = R.id.addressedBehavior;
      LinearLayout addressedBehavior = ViewBindings.findChildViewById(rootView, R.id.addressedBehavior);
      if (addressedBehavior == null) {
        break missingId;
      }

      id = R.id.arrowBack;
      ImageButton arrowBack = ViewBindings.findChildViewById(rootView, R.id.arrowBack);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, R.id.category);
      if (category == null) {
        break missingId;
      }

      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, R.id.errorView);
      if (errorView == null) {
        break missingId;
      }
      // The child is first checked for null, then passed to the nested bind. Anything that bind
      // throws leaves this method without reaching the id message below.
      ErrorLayoutMpBinding binding_errorView = ErrorLayoutMpBinding.bind(errorView);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, R.id.loader);
      if (loader == null) {
        break missingId;
      }
      // Same two-step pattern as errorView. id is already R.id.loader, so a missing loader is
      // reported by name before the nested bind is tried.
      ProgressBarLayoutBinding binding_loader = ProgressBarLayoutBinding.bind(loader);

      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.selectedRv;
      RecyclerView selectedRv = ViewBindings.findChildViewById(rootView, R.id.selectedRv);
      if (selectedRv == null) {
        break missingId;
      }

      id = R.id.transperentView;
      ImageView transperentView = ViewBindings.findChildViewById(rootView, R.id.transperentView);
      if (transperentView == null) {
        break missingId;
      }

      // selectedRv is stored as recyclerView, so code that needs the list uses the field name, not
      // the id.
      return new SelectedCategoryBinding((CoordinatorLayout) rootView, arrowBack, category,
          binding_errorView, binding_loader, selectedRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
