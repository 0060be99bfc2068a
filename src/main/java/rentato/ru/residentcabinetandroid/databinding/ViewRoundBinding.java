/*
 * Binds the view_round layout, whose single SquareImageView is the root itself, so bind has no
 * child ids to check. The inflate overloads inflate detached, optionally add the view to the
 * parent, and pass it to bind.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.enter.pincode.views.SquareImageView;

import androidx.viewbinding.ViewBinding;

public final class ViewRoundBinding implements ViewBinding {
  @NonNull
  public final SquareImageView root;

  public ViewRoundBinding(@NonNull SquareImageView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ViewRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoundBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only input validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type throws ClassCastException.
    SquareImageView view = (SquareImageView) rootView;

    return new ViewRoundBinding(view);
  }
}
