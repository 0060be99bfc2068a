/*
 * Inflates item_receipt_fringe and checks that a title text view and an image view exist under the
 * LinearLayout root. The inflate overloads delegate to bind, which keeps only the root and throws
 * on the first missing ID.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemReceiptFringeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemReceiptFringeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptFringeBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): there is no parent, so there are no
    // parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptFringeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_receipt_fringe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptFringeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ID accruals_paid_title is checked first. If both children are missing, the
      // error names it rather than imageView7.
      id = R.id.accruals_paid_title;
      TextView accrualsPaidTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accrualsPaidTitle == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      // Neither child is kept; the binding holds only the root, cast to LinearLayout.
      return new ItemReceiptFringeBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
