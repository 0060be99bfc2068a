/*
 * Bottom-sheet callback for the addresses dialog that links the sheet's slide offset and state to
 * a gradient view and an add-address button. Sliding toward hidden fades both views out, expanding
 * enlarges and lifts the button, collapsing restores and lowers it, and hiding navigates up.
 */
package app.ui;

import android.view.View;

import rentato.ru.residentcabinetandroid.databinding.DashboardAddressesBsBinding;
import rentato.ru.residentcabinetandroid.view.main.DashBoardAddressesBottomSheetDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class AddressSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
   public final DashboardAddressesBsBinding binding;
   public final DashBoardAddressesBottomSheetDialog dialog;

   public AddressSheetCallback(DashboardAddressesBsBinding binding, DashBoardAddressesBottomSheetDialog dialog) {
      this.binding = binding;
      this.dialog = dialog;
   }

   // Fades the views out while the sheet slides down and hides them near the bottom.
   @Override
   public void onSlide(View view, float offset) {
      // BottomSheetBehavior reports an offset of 0 when collapsed and -1 when hidden.
      double slide = (double)offset;
      boolean defaultValue = false;
      boolean inRange;
      // Between -0.85 and 0 the alpha is 1 + offset, so an offset of -0.5 gives an alpha of 0.5.
      if (-0.85D <= slide && slide <= 0.0D) {
         inRange = true;
      } else {
         inRange = false;
      }

      DashboardAddressesBsBinding views;
      if (inRange) {
         views = this.binding;
         views.whiteBottomGradient.setAlpha(1.0F + offset);
         views.addAddressFab.setAlpha(1.0F + offset);
      }

      inRange = defaultValue;
      // From -1 to -0.86 both views become fully transparent. Offsets strictly between -0.86 and
      // -0.85 match neither range and keep their last alpha.
      if (-1.0D <= slide) {
         inRange = defaultValue;
         if (slide <= -0.86D) {
            inRange = true;
         }
      }

      if (inRange) {
         views = this.binding;
         views.whiteBottomGradient.setAlpha(0.0F);
         views.addAddressFab.setAlpha(0.0F);
      }
   }

   // 3: expanded, 4: collapsed, 5: hidden.
   @Override
   public void onStateChanged(View view, int state) {
      DashboardAddressesBsBinding views = this.binding;
      if (state != 3) {
         if (state != 4) {
            if (state == 5) {
               // Hidden removes the dialog through its NavController.
               androidx.navigation.fragment.NavHostFragment.findNavController(this.dialog).navigateUp();
            }
         } else if (state == 5) {
            views.addAddressFab.setClickable(true);
         } else {
            View button = views.addAddressFab;
            // Collapsed restores normal scale and moves the button down by height/16 using integer
            // division, so a 128 px button moves 8 px.
            button.animate().scaleX(1.0F).scaleY(1.0F).translationY((float)(views.addAddressFab.getHeight() / 16)).setDuration(250L).start();
         }
      } else {
         views.addAddressFab.setAlpha(1.0F);
         View button = views.addAddressFab;
         // Expanded resets alpha to 1, scales to 1.25 and moves up by height/16, so a 40 px button
         // rises 2 px.
         button.animate().scaleX(1.25F).scaleY(1.25F).translationY((float)(-(button.getHeight() / 16))).setDuration(250L).start();
      }

   }
}
