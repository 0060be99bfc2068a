/*
 * Maps the activity_introduce layout onto typed final fields, so callers reach its views without
 * making their own lookups. The three-argument inflate builds the view tree and hands its root to
 * bind. The one-argument inflate delegates to it. bind finds each required child by ID under that
 * root, casts it to the widget class it expects, and passes the views it keeps to the constructor.
 * Once built, the binding does not change, and every field points into the one tree bind received.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityIntroduceBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView bigHintView;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final EditText fioInputView;

  /**
   * bind sets this to the root view itself, so it is the same object as rootLayout and as the
   * result of getRoot.
   */
  @NonNull
  public final CoordinatorLayout containerLayout;

  @NonNull
  public final ProgressBar progressBar;

  public ActivityIntroduceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView bigHintView, @NonNull AppCompatButton continueButton,
      @NonNull EditText fioInputView, @NonNull CoordinatorLayout containerLayout,
      @NonNull ProgressBar progressBar) {
    this.rootLayout = rootView;
    this.bigHintView = bigHintView;
    this.continueButton = continueButton;
    this.fioInputView = fioInputView;
    this.containerLayout = containerLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies LayoutParams for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that suit it. Attaching
    // always waits for the addView below, so a true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroduceBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the missing ID, so
    // the code after the block can name it.
    missingId: {
      id = R.id.bigHintView;
      TextView bigHintView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bigHintView == null) {
        break missingId;
      }

      // contentView, fioBackground, funcContainer, imageView5 and smallHintView are checked but
      // not kept. The layout must contain them or bind fails, yet the binding has no field for
      // them.
      id = R.id.contentView;
      ConstraintLayout contentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.fioBackground;
      ConstraintLayout fioBackground = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fioBackground == null) {
        break missingId;
      }

      id = R.id.fioInputView;
      EditText fioInputView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (fioInputView == null) {
        break missingId;
      }

      id = R.id.funcContainer;
      LinearLayout funcContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (funcContainer == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      // The cast of the root runs only after the earlier lookups pass. Suppose imageView5 is
      // absent and the root is not a CoordinatorLayout: the missing-view NullPointerException is
      // thrown before the ClassCastException can happen.
      CoordinatorLayout containerLayout = (CoordinatorLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.smallHintView;
      TextView smallHintView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smallHintView == null) {
        break missingId;
      }

      return new ActivityIntroduceBinding((CoordinatorLayout) rootView, bigHintView, continueButton,
          fioInputView, containerLayout, progressBar);
    }
    // getResourceName turns the integer ID into a package:type/entry name. For example, an absent
    // progressBar gives a message ending in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
