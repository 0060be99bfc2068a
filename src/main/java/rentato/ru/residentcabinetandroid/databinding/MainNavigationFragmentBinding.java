package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentato.ru.residentcabinetandroid.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for {@link R.layout#main_navigation_fragment}.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class MainNavigationFragmentBinding implements ViewBinding {
  /** The view this ViewBinding is associated with. It is the root view of the layout. */
  @NonNull public final FrameLayout rootView;

  @NonNull public final FrameLayout bottomNavigationContainer;

  @NonNull public final BottomNavigationView bottomNavigationView;

  /**
   * stubNavigationView is bound from the ID stubNavigation and typed as a plain View, so any view
   * class is accepted.
   */
  @NonNull public final View stubNavigationView;

  public MainNavigationFragmentBinding(
      @NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomNavigationContainer,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull View stubNavigationView) {
    this.rootView = rootView;
    this.bottomNavigationContainer = bottomNavigationContainer;
    this.bottomNavigationView = bottomNavigationView;
    this.stubNavigationView = stubNavigationView;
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
  public static MainNavigationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static MainNavigationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must not be null.
    View view = inflater.inflate(R.layout.main_navigation_fragment, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds an existing view object in this layout to the {@link
   * MainNavigationFragmentBinding} object.
   *
   * @param rootView A view that matches the layout of this binding object. It will be the root
   *     view in the binding object.
   * @return The newly created view binding object.
   */
  @NonNull
  public static MainNavigationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // All four IDs are required. tabContainer is checked but not stored.
    missingId: {
      id = R.id.bottomNavigationContainer;
      FrameLayout bottomNavigationContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationContainer == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      // This must be a Material BottomNavigationView, or the cast throws a ClassCastException.
      BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.stubNavigation;
      View stubNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (stubNavigationView == null) {
        break missingId;
      }

      // tabContainer must be present as a FrameLayout even though the binding does not expose it.
      id = R.id.tabContainer;
      FrameLayout tabContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      // This throws a ClassCastException if the root is not a FrameLayout.
      return new MainNavigationFragmentBinding((FrameLayout) rootView, bottomNavigationContainer,
          bottomNavigationView, stubNavigationView);
    }
    // The message names the first missing ID, in the lookup order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
