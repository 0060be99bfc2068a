/*
 * Inflates item_retry_loader and exposes its retry image view alongside the FrameLayout root. bind
 * performs a single lookup. If it fails, a NullPointerException names the missing ID; otherwise
 * both views go into the binding.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemRetryLoaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is set only from a lookup that passed its null check, so it is non-null whenever a
   * binding exists.
   */
  @NonNull
  public final ImageView retryButton;

  public ItemRetryLoaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView retryButton) {
    this.rootView = rootView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRetryLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRetryLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_retry_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRetryLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup uses the layout ID retry_btn, while the field it fills is named retryButton.
      id = R.id.retry_btn;
      ImageView retryButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new ItemRetryLoaderBinding((FrameLayout) rootView, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
