package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rentato.ru.residentcabinetandroid.R;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for the account detail error view. It exposes only retryButton; cat, space and title
 * must also be present.
 */
public final class ErrorDetailAccountBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton retryButton;

  public ErrorDetailAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton retryButton) {
    this.rootView = rootView;
    this.retryButton = retryButton;
  }

  /**
   * Inflates the tree of child views and returns a binding object that contains the inflated root
   * view.
   *
   * @param inflater The layout inflater to be used.
   * @return An inflated binding object.
   */
  @NonNull
  public static ErrorDetailAccountBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ErrorDetailAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.error_detail_account, parent, false);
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
   *     if a required view is not found in the provided {@code rootView}.
   */
  @NonNull
  public static ErrorDetailAccountBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id.
    int id;
    missingId: {
      id = R.id.cat;
      ImageView cat = ViewBindings.findChildViewById(rootView, id);
      if (cat == null) {
        break missingId;
      }

      // The layout id is retry_btn while the field is named retryButton, so renaming the id in the
      // layout means changing this lookup too.
      id = R.id.retry_btn;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.space;
      // The view with the space id is typed here as android.widget.Space, unlike
      // EpdPaymentEpmtyViewBinding, where a view with the same id name is read as an ImageView.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ErrorDetailAccountBinding((RelativeLayout) rootView, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
