package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for the EPD refusal dialog. It exposes both buttons on a LinearLayout root.
 */
public final class EpdRefusalDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final AppCompatButton cancelButton;

  public EpdRefusalDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton applyButton, @NonNull AppCompatButton cancelButton) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
  }

  /**
   * Inflates the tree of child views and returns a binding object that contains the inflated root
   * view.
   *
   * @param inflater The layout inflater to be used.
   * @return An inflated binding object.
   */
  @NonNull
  public static EpdRefusalDialogBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static EpdRefusalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.epd_refusal_dialog, parent, false);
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
  public static EpdRefusalDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id.
    int id;
    // applyButton is checked before cancelButton, so when both are missing the exception names
    // applyButton.
    missingId: {
      id = R.id.applyButton;
      AppCompatButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new EpdRefusalDialogBinding((LinearLayout) rootView, applyButton, cancelButton);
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
