/*
 * Binds the onboarding verification screen: inflate builds the onboarding_verification_fragment
 * layout and bind looks up four children by id, failing fast with the resource name of the first
 * one that is absent. Three of them, the close and next buttons and the recycler view, are kept as
 * fields. The space view is checked for presence but not stored. getRoot returns the
 * RelativeLayout cast from the inflated root.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class OnboardingVerificationFragmentBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final AppCompatButton closeButton;

  public final AppCompatButton nextButton;

  public final RecyclerView recyclerView;

  public OnboardingVerificationFragmentBinding(RelativeLayout rootView,
      AppCompatButton closeButton, AppCompatButton nextButton,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OnboardingVerificationFragmentBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static OnboardingVerificationFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_verification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OnboardingVerificationFragmentBinding bind(View rootView) {
    // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException before any child is searched.
    RelativeLayout root = (RelativeLayout) rootView;
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatButton closeButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton nextButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space;
      // The Space must exist even though no field keeps it; removing it from the layout makes bind
      // throw.
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new OnboardingVerificationFragmentBinding(root, closeButton, nextButton,
          recyclerView);
    }
    // Reached only through a break, so id holds the last id assigned. For example, if the close
    // button is found but the next button is not, id is R.id.btn_next, and getResourceName turns
    // it into the "package:type/name" string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
