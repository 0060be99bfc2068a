/*
 * Binds a layout whose root is itself a MainRoleImageView and has no child views to check. bind
 * only rejects null and casts the view, so the binding just wraps the single view that inflate
 * produced.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.main.dashboard.verification.custom.views.MainRoleImageView;

import androidx.viewbinding.ViewBinding;

public final class MainRoleLabelViewBinding implements ViewBinding {
  @NonNull
  public final MainRoleImageView rootView;

  public MainRoleLabelViewBinding(@NonNull MainRoleImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRoleLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRoleLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached manually below so that the inflated view, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.main_role_label_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRoleLabelViewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this guard gives a null argument a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new MainRoleLabelViewBinding((MainRoleImageView) rootView);
  }
}
