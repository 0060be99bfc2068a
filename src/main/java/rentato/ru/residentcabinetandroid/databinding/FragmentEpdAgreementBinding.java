/*
 * Binds the agreement screen layout. inflate builds the view tree and hands it to bind, which
 * finds a close image, a custom text view and a progress overlay under the root and stores them
 * with the root cast to RelativeLayout. A tree missing any of the three makes bind throw instead
 * of returning a partial binding.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.main.paymentpage.epd.view.EpdTextCustomView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the fragment_epd_agreement layout.
 */
public final class FragmentEpdAgreementBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView close;

  public final EpdTextCustomView edpMainText;

  public final FrameLayout overlayProgress;

  public FragmentEpdAgreementBinding(RelativeLayout rootView, ImageView close,
      EpdTextCustomView edpMainText, FrameLayout overlayProgress) {
    this.rootView = rootView;
    this.close = close;
    this.edpMainText = edpMainText;
    this.overlayProgress = overlayProgress;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentEpdAgreementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEpdAgreementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching happens on the next line so that inflate
    // still returns this layout's own root.
    View root = inflater.inflate(R.layout.fragment_epd_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEpdAgreementBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.edp_main_text;
      EpdTextCustomView edpMainText = ViewBindings.findChildViewById(rootView, id);
      if (edpMainText == null) {
        break missingId;
      }

      id = R.id.overlay_progress;
      FrameLayout overlayProgress = ViewBindings.findChildViewById(rootView, id);
      if (overlayProgress == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout. Calling bind on a different
      // view type fails with ClassCastException, but only after all three lookups succeed.
      return new FragmentEpdAgreementBinding((RelativeLayout) rootView, close, edpMainText,
          overlayProgress);
    }
    // Reached only through a break, with id naming the failed lookup. For example, it is
    // R.id.edp_main_text when close was found but the custom text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
