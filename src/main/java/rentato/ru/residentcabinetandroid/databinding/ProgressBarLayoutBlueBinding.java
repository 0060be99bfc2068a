/*
 * Binds the progress_bar_layout_blue layout, whose root is itself a FrameLayout, so rootView and
 * loader hold the same view. Callers either use inflate, which passes the new root to bind, or
 * hand an already inflated view to bind directly.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBinding;

public final class ProgressBarLayoutBlueBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout loader;

  public ProgressBarLayoutBlueBinding(FrameLayout rootView, FrameLayout container) {
    this.rootView = rootView;
    this.loader = container;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ProgressBarLayoutBlueBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProgressBarLayoutBlueBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout params without adding the view. Attaching
    // happens by hand below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.progress_bar_layout_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProgressBarLayoutBlueBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout container = (FrameLayout) rootView;

    return new ProgressBarLayoutBlueBinding((FrameLayout) rootView, container);
  }
}
