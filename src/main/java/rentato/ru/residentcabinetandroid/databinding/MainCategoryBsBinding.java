package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for {@link R.layout#main_category_bs}.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class MainCategoryBsBinding implements ViewBinding {
  /** The view this ViewBinding is associated with. It is the root view of the layout. */
  @NonNull public final CoordinatorLayout rootView;

  /**
   * This is bound from the ID allCategory. The field name differs from the resource name.
   */
  @NonNull public final TextView allCategoryView;

  @NonNull public final RelativeLayout bottomSheetContent;

  /**
   * This is bound from the ID categoryRv.
   */
  @NonNull public final RecyclerView categoryRecyclerView;

  public MainCategoryBsBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull TextView allCategoryView,
      @NonNull RelativeLayout bottomSheetContent,
      @NonNull RecyclerView categoryRecyclerView) {
    this.rootView = rootView;
    this.allCategoryView = allCategoryView;
    this.bottomSheetContent = bottomSheetContent;
    this.categoryRecyclerView = categoryRecyclerView;
  }

  /** {@inheritDoc} */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * @param inflater The layout inflater used to inflate the view.
   * @return The newly created view binding object.
   */
  @NonNull
  public static MainCategoryBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * @param inflater The layout inflater used to inflate the view.
   * @param root The root view, being used as a parent view of the newly created one.
   * @param attachToRoot {@code false} to return the newly created view without attaching it to root,
   *     {@code true} to attach the view to the root.
   * @return The newly created view binding object.
   * @throws NullPointerException If a resource for a null {@code ViewGroup} is used and {@code
   *     attachToRoot=true}.
   */
  @NonNull
  public static MainCategoryBsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated unattached. When attachToRoot is true, root must be non-null.
    View view = inflater.inflate(R.layout.main_category_bs, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds an existing view object in this layout to the {@link MainCategoryBsBinding} object.
   *
   * @param rootView A view that matches the layout of this binding object. It will be the root
   *     view in the binding object.
   * @return The newly created view binding object.
   */
  @NonNull
  public static MainCategoryBsBinding bind(@NonNull View rootView) {
    int id;
    // All five children must be present. title and view are checked but not stored in the binding.
    missingId: {
      id = R.id.allCategory;
      TextView allCategoryView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allCategoryView == null) {
        break missingId;
      }

      id = R.id.bottomSheetContent;
      RelativeLayout bottomSheetContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContent == null) {
        break missingId;
      }

      // The ID categoryRv must resolve to a RecyclerView, or the cast throws a ClassCastException.
      id = R.id.categoryRv;
      RecyclerView categoryRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The child with ID view must be an ImageView.
      id = R.id.view;
      ImageView view = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This throws a ClassCastException if the root is not a CoordinatorLayout.
      return new MainCategoryBsBinding(
          (CoordinatorLayout) rootView, allCategoryView, bottomSheetContent, categoryRecyclerView);
    }
    // The exception message names the first missing ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
