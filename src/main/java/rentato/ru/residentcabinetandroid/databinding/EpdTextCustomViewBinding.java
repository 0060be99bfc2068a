package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for the custom EPD text view. It exposes two buttons, the refusal text and the text
 * layout; first_text, second_text and third_text are required but not stored.
 */
public final class EpdTextCustomViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonClose;

  @NonNull
  public final AppCompatButton buttonMain;

  @NonNull
  public final TextView epdRefusalText;

  @NonNull
  public final LinearLayout textLayout;

  public EpdTextCustomViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonClose, @NonNull AppCompatButton buttonMain,
      @NonNull TextView epdRefusalText, @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonMain = buttonMain;
    this.epdRefusalText = epdRefusalText;
    this.textLayout = textLayout;
  }

  /**
   * Inflates the tree of child views and returns a binding object that contains the inflated root
   * view.
   *
   * @param inflater The layout inflater to be used.
   * @return An inflated binding object.
   */
  @NonNull
  public static EpdTextCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static EpdTextCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.epd_text_custom_view, parent, false);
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
  public static EpdTextCustomViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id.
    int id;
    // The checks follow the listed order, so the exception names the earliest missing view from
    // button_close through third_text.
    missingId: {
      id = R.id.button_close;
      AppCompatButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_main;
      AppCompatButton buttonMain = ViewBindings.findChildViewById(rootView, id);
      if (buttonMain == null) {
        break missingId;
      }

      id = R.id.epd_refusal_text;
      TextView epdRefusalText = ViewBindings.findChildViewById(rootView, id);
      if (epdRefusalText == null) {
        break missingId;
      }

      // The three numbered text views must exist, but callers can reach them only through
      // textLayout or the root.
      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new EpdTextCustomViewBinding((RelativeLayout) rootView, buttonClose, buttonMain,
          epdRefusalText, textLayout);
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
