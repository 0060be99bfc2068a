/*
 * Binds dialog_captcha_web_view, a FrameLayout root holding a web container, a WebView and a
 * loader. The loader is found by its own ID and wrapped with ProgressBarLayoutBinding.bind, so
 * callers reach it as a nested binding rather than a raw view. Any exception from that nested call
 * propagates out of this bind unchanged. Missing IDs handled here throw a NullPointerException
 * naming the resource.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogCaptchaWebViewBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * This field is a nested binding for the loader rather than the view found under R.id.loader.
   */
  public final ProgressBarLayoutBinding loaderBinding;

  public final FrameLayout webContainer;

  public final WebView webView;

  public DialogCaptchaWebViewBinding(FrameLayout rootView,
      ProgressBarLayoutBinding loaderBinding, FrameLayout webContainer,
      WebView webView) {
    this.rootView = rootView;
    this.loaderBinding = loaderBinding;
    this.webContainer = webContainer;
    this.webView = webView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DialogCaptchaWebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCaptchaWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached manually, so bind always receives the
    // FrameLayout root.
    View root = inflater.inflate(R.layout.dialog_captcha_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCaptchaWebViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader is bound as soon as it is found, before the remaining lookups. A failure inside
      // the nested bind therefore surfaces before webContainer and webView are checked.
      ProgressBarLayoutBinding loaderBinding = ProgressBarLayoutBinding.bind(loader);

      id = R.id.webContainer;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, distinct from webContainer, which is a child FrameLayout
      // found by ID.
      return new DialogCaptchaWebViewBinding((FrameLayout) rootView, loaderBinding, webContainer,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
