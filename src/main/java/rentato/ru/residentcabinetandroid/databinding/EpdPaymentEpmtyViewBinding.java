package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for the empty EPD payment view. It exposes only the root; cat, space, sub_title and
 * title must all be present.
 */
public final class EpdPaymentEpmtyViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public EpdPaymentEpmtyViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Inflates the tree of child views and returns a binding object that contains the inflated root
   * view.
   *
   * @param inflater The layout inflater to be used.
   * @return An inflated binding object.
   */
  @NonNull
  public static EpdPaymentEpmtyViewBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static EpdPaymentEpmtyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.epd_payment_epmty_view, parent, false);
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
  public static EpdPaymentEpmtyViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id.
    int id;
    missingId: {
      id = R.id.cat;
      ImageView cat = ViewBindings.findChildViewById(rootView, id);
      if (cat == null) {
        break missingId;
      }

      // The cast happens after the cat check, so a wrong root type is reported only when cat is
      // present.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.space;
      // The view with the space id is looked up as an ImageView, so the layout element behind it
      // must be compatible with that type.
      ImageView space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // This id uses the snake_case name sub_title, unlike the subTitle id used by the other
      // bindings.
      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new EpdPaymentEpmtyViewBinding(rootView2);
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
