/*
 * A dialog key listener that handles the back key for a WebView fragment. On release it either
 * navigates up or, when the fragment has a fromScreen, opens the service card bottom sheet with
 * arguments rebuilt from the fragment's own navigation arguments.
 */
package ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.main.marketplace.fragments.WebViewFragment;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Pair;

public final class WebViewKeyListener implements DialogInterface.OnKeyListener {
    public final WebViewFragment fragment;

    public WebViewKeyListener(WebViewFragment webViewFragment) {
        this.fragment = webViewFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        WebViewFragment webViewFragment = this.fragment;
        boolean handled = false;
        // Both the press and the release of back return true, so the dialog's default back
        // handling never runs, while any other key returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
                // The key press is consumed; only its release navigates.
            } else if (webViewFragment.getFromScreen() == null) {
                // With no fromScreen there is no sheet to return to, so the plain back stack is
                // used.
                NavHostFragment.findNavController(webViewFragment).navigateUp();
            } else {
                NavController controller = NavHostFragment.findNavController(webViewFragment);
                Pair[] pairs = new Pair[4];
                pairs[0] = new Pair<>("isReload", Boolean.FALSE);
                pairs[1] = new Pair<>("fromScreen", webViewFragment.getFromScreen());
                // fromBundle parses the arguments again on each call and throws if redirectUrl is
                // missing, even though only parentCategory and category are used here.
                pairs[2] = new Pair<>("parentCategory", WebViewFragmentArgs.fromBundle(webViewFragment.requireArguments()).getParentCategory());
                pairs[3] = new Pair<>("category", WebViewFragmentArgs.fromBundle(webViewFragment.requireArguments()).getCategory());
                controller.navigate(R.id.action_webViewFragment_to_serviceCardBottomSheetDialog, BundleKt.bundleOf(pairs), null);
            }
            handled = true;
        }
        return handled;
    }
}
