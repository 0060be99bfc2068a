/*
 * Wraps the inflated error_owner_confidant_item layout and exposes its root and retry button.
 * Callers either use one of the two inflate overloads, which both end in bind, or call bind
 * directly on a view they already have. bind checks four child ids in a fixed order. It then
 * either returns a binding with rootView and retryButton set, or throws an exception naming the
 * first id it could not find.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentato.ru.residentcabinetandroid.R;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ErrorOwnerConfidantItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * Stores the views exactly as given with no lookup or check, so only bind guarantees that they
   * really come from this layout.
   */
  public ErrorOwnerConfidantItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton retryButton) {
    this.rootView = rootView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorOwnerConfidantItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorOwnerConfidantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, then adds the root by
    // hand. A true attachToParent therefore needs a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.error_owner_confidant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorOwnerConfidantItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.cat;
      // cat, subTitle and title are only checked for presence and are not kept, yet any one of
      // them missing still fails the whole bind.
      ImageView cat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cat == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      MaterialButton retryBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ErrorOwnerConfidantItemBinding((RelativeLayout) rootView, retryBtn);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // retry_btn is absent, subTitle and title are never checked and the message names retry_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
