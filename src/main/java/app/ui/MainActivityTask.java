/*
 * Runnable bound to a main activity whose actionID selects the work. Action 0 clears the
 * activity's backPressedOnce flag. Any other value sets up edge-to-edge layout: the window draws
 * behind the system bars, an insets listener goes on the container, and the status bar is set
 * non-transparent.
 */
package app.ui;

import android.widget.FrameLayout;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import kotlin.jvm.internal.Intrinsics;

import app.generated.WindowInsetsListener;

public final class MainActivityTask implements Runnable {
   public final int actionID;
   public final NewMainActivity selfArg;

   public MainActivityTask(NewMainActivity activity, int actionID) {
      this.actionID = actionID;
      this.selfArg = activity;
   }

   @Override
   public final void run() {
      int action = this.actionID;
      NewMainActivity activity = this.selfArg;
      switch(action) {
      case 0:
         // Throws at once if the activity reference is null.
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.backPressedOnce = false;
         break;
      default:
         Intrinsics.checkNotNullParameter(activity, "this$0");
         FrameLayout container = (FrameLayout) activity.findViewById(R.id.container);
         // With decor fitting off, the window no longer pads for system bars, so the listener
         // installed next must handle the insets.
         WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
         WindowInsetsListener listener = new WindowInsetsListener(3);
         ViewCompat.setOnApplyWindowInsetsListener(container, listener);
         activity.setStatusBarTransparent(false);
      }

   }
}
