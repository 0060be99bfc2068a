package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import rentato.ru.residentcabinetandroid.R;

import ea.c0_2;

import s1.a_2;

/**
 * Binds success_add_order and keeps only applyButton, yet all five ids must be present.
 */
public final class SuccessAddOrderBinding implements a_2 {
  public final CoordinatorLayout rootView;

  public final Button applyButton;

  public SuccessAddOrderBinding(CoordinatorLayout rootView, Button applyButton) {
    this.rootView = rootView;
    this.applyButton = applyButton;
  }

  @Override
  public final View b() {
    return rootView;
  }

  public static SuccessAddOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SuccessAddOrderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.success_add_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * icon, space, text and transperentView are checked in turn and then dropped; a missing one
   * still makes bind() throw.
   */
  public static SuccessAddOrderBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.applyButton;
      Button applyButton = (Button) c0_2.i(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.ViewIds.icon;
      ImageView icon = (ImageView) c0_2.i(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.ViewIds.space;
      Space space = (Space) c0_2.i(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.ViewIds.text;
      TextView text = (TextView) c0_2.i(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.ViewIds.transperentView;
      ImageView transperentView = (ImageView) c0_2.i(rootView, id);
      if (transperentView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or the cast throws.
      return new SuccessAddOrderBinding((CoordinatorLayout) rootView, applyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
