/*
 * Binds the web_view_fragment layout: a CoordinatorLayout root that exposes a WebView and a
 * loader, the loader itself wrapped as a nested ProgressBarLayoutBinding. bind checks loader,
 * root_layout and webView in that order and reports the first missing id by resource name.
 * root_layout must be present but is not kept in a field.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class WebViewFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  /**
   * Nested binding for the included loader layout, built from the view found under the loader id.
   */
  @NonNull
  public final ProgressBarLayoutBinding loader;

  @NonNull
  public final WebView webView;

  public WebViewFragmentBinding(@NonNull CoordinatorLayout root,
      @NonNull ProgressBarLayoutBinding loader, @NonNull WebView webView) {
    this.root = root;
    this.loader = loader;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached here, and addView is the only attaching step.
    View root = inflater.inflate(R.layout.web_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewFragmentBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The nested bind runs before root_layout and webView are checked, so whatever it throws
      // surfaces ahead of a missing-id error for those two.
      ProgressBarLayoutBinding binding_loader = ProgressBarLayoutBinding.bind(loader);

      id = R.id.root_layout;
      RelativeLayout rootLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a CoordinatorLayout, or the
      // cast throws ClassCastException.
      return new WebViewFragmentBinding((CoordinatorLayout) rootView, binding_loader, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
