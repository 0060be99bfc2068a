/*
 * Binds part_comment_date, whose root is itself a TextView with no children, so the binding holds
 * only that view.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBinding;

public final class PartCommentDateBinding implements ViewBinding {
  /**
   * The text view callers fill in; it is also what getRoot returns.
   */
  public final TextView rootView;

  public PartCommentDateBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PartCommentDateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PartCommentDateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.part_comment_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PartCommentDateBinding bind(View rootView) {
    // Checked explicitly so a null root fails with the message "rootView" rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView root = (TextView) rootView;

    return new PartCommentDateBinding(root);
  }
}
