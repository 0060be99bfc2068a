/*
 * Binds a layout with a title and two subtitle text views under a CoordinatorLayout root. inflate
 * builds greetings_verification_bs, and bind checks five children by id. It keeps the three text
 * views; addressedBehavior and transparentView only have to exist. A missing id makes bind throw a
 * NullPointerException that names it.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class GreetingsVerificationBsBinding implements ViewBinding {
  /**
   * Root returned by getRoot, taken from the cast in bind.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView lastSubTitle;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  public GreetingsVerificationBsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView lastSubTitle, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.lastSubTitle = lastSubTitle;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GreetingsVerificationBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreetingsVerificationBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; a non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.greetings_verification_bs, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreetingsVerificationBsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup exits this block, skipping the constructor, with id set to the missing id.
    missingId: {
      // addressedBehavior is checked for presence only.
      id = R.id.addressedBehavior;
      LinearLayout addressedBehavior = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressedBehavior == null) {
        break missingId;
      }

      id = R.id.lastSubTitle;
      TextView lastSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastSubTitle == null) {
        break missingId;
      }

      // The root is cast after two lookups; a root that is not a CoordinatorLayout throws
      // ClassCastException only when both succeeded.
      CoordinatorLayout parentLayout = (CoordinatorLayout) rootView;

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

      // transparentView only needs to exist; it is dropped once found.
      id = R.id.transparentView;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      // The cast root becomes rootView, and the three text views map to the fields of the same
      // names.
      return new GreetingsVerificationBsBinding(parentLayout, lastSubTitle,
          subTitle, title);
    }
    // The message ends with the failing id's resource name, for example one ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
