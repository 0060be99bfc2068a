package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rentato.ru.residentcabinetandroid.R;

/**
 * Binding whose root and root fields refer to the same FrameLayout, because the layout's top
 * element carries the id used for the root field.
 */
public final class EmptyHistoryOrdersItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout root;

  public EmptyHistoryOrdersItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  /**
   * Inflates the tree of child views and returns a binding object that contains the inflated root
   * view.
   *
   * @param inflater The layout inflater to be used.
   * @return An inflated binding object.
   */
  @NonNull
  public static EmptyHistoryOrdersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the tree of child views and returns a binding object that contains the inflated root
   * view.
   *
   * @param inflater The layout inflater to be used.
   * @param parent The parent view for the inflated tree.
   * @param attachToParent Whether the tree should be attached to the {@code parent}.
   * @return An inflated binding object.
   */
  @NonNull
  public static EmptyHistoryOrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; a true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.empty_history_orders_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the tree of child views under the given layout view.
   *
   * @param rootView The root view as the top-most element of the layout file.
   * @return A binding object.
   * @throws NullPointerException
   *     if {@code rootView} is null.
   */
  @NonNull
  public static EmptyHistoryOrdersItemBinding bind(@NonNull View rootView) {
    // The only check made here is a null check: there are no child lookups, so any FrameLayout
    // root is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    FrameLayout root = (FrameLayout) rootView;

    return new EmptyHistoryOrdersItemBinding((FrameLayout) rootView, root);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
