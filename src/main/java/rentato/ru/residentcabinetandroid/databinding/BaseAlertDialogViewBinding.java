/*
 * Inflates or wraps the base_alert_dialog_view layout, keeping its LinearLayout root, the
 * buttonsContainer LinearLayout, and subtitle and title TextViews. bind checks buttonsContainer,
 * subTitle and title in that order and throws on the first one absent, naming its resource.
 * Otherwise every found view goes to the constructor.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class BaseAlertDialogViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A LinearLayout found by id below the root, a separate object from rootView.
   */
  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final TextView titleView;

  public BaseAlertDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull TextView subTitleView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseAlertDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseAlertDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because nothing is attached during inflate, the returned view is this layout's own root,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.base_alert_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseAlertDialogViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.title;
      // Only reached after buttonsContainer and subTitle were both found.
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new BaseAlertDialogViewBinding((LinearLayout) rootView, buttonsContainer, subTitleView,
          titleView);
    }
    // The exception type is NullPointerException even though the cause is a missing view, so
    // callers that catch other types will not see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
