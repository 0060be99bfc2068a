/*
 * Long-press handler on the about-app screen that shows a short toast with the fixed text "142"
 * and returns true, consuming the long click.
 */
package app.listener;

import android.view.View;
import android.widget.Toast;

import rentato.ru.residentcabinetandroid.view.main.settings.AboutAppFragment;

public final class AboutAppLongClickListener implements View.OnLongClickListener {
    public final AboutAppFragment fragment;

    public AboutAppLongClickListener(AboutAppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View view) {
        Toast.makeText(fragment.requireContext(), "142", Toast.LENGTH_SHORT).show();
        return true;
    }
}
