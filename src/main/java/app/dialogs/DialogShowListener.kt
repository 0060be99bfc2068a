/*
 * Sets up a bottom sheet dialog when it is shown and picks the setup from the integer actionType
 * passed in by the owning fragment. Each branch casts the owner and the DialogInterface to the
 * concrete types it expects. It then builds a ColorDrawable from a color resource and wraps it,
 * together with the dialog, in a BottomSheetCallback. If the fragment had no arguments, the
 * drawable starts fully transparent. Branches differ in the dialog class they target, in how the
 * sheet is sized or expanded, and in how the callback is attached.
 */
package app.dialogs

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.view.main.paymentpage.dialogs.InsuranceInfoDialog
import app.bottomsheet.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.dialog.BottomSheetCallback
import app.dialog.BottomSheetDialog as FullScreenBottomSheetDialog
import rentato.ru.residentcabinetandroid.view.main.settings.InsuranceAddressesBottomSheetDialog as InsuranceAddressesDialog
import app.ui.BottomSheetFragment

internal class DialogShowListener(private val owner: BottomSheetDialogFragment, private val arguments: Bundle?, private val actionType: Int) :
    DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        // actionType tells which kind of dialog fragment registered this listener
        when (actionType) {
            0 -> {
                // Type 0 needs an InsuranceAddressesDialog owner and a
                // FullScreenBottomSheetDialog; any other type here throws ClassCastException.
                val owner = owner as InsuranceAddressesDialog
                val bottomSheetDialog = di as FullScreenBottomSheetDialog
                val drawable = ColorDrawable(ContextCompat.getColor(owner.requireContext(), R.color.colorInsuranceAddresses)).mutate()
                // Null arguments set alpha to 0, so the drawable begins invisible. Any Bundle,
                // even an empty one, keeps the color's own alpha.
                if (arguments == null) {
                    drawable.alpha = 0
                }
                bottomSheetDialog.callback = BottomSheetCallback(
                    drawable,
                    bottomSheetDialog
                )
                // Peek height becomes the full screen height in pixels from system resources (for
                // example 2400 on a 1080x2400 display), so the collapsed state already fills the
                // screen.
                bottomSheetDialog.behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            }
            1 -> {
                // Type 1 expands the sheet explicitly instead of raising the peek height; the !!
                // throws if design_bottom_sheet is absent.
                val owner = owner as BottomSheetFragment
                val bottomSheetDialog = di as FullScreenBottomSheetDialog
                di.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!.let {
                    BottomSheetBehavior.from(it)
                }.apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
                val drawable = ColorDrawable(ContextCompat.getColor(owner.requireContext(), R.color.colorInsuranceAddresses)).mutate()
                if (arguments == null) {
                    drawable.alpha = 0
                }
                bottomSheetDialog.callback = BottomSheetCallback(
                    drawable,
                    bottomSheetDialog
                )
            }
            2 -> {
                // Type 2 uses the stock Material BottomSheetDialog and stores the behavior in the
                // fragment's bottomSheetBehavior property. The callback is then attached through
                // that property.
                val dialogFragment = owner as BaseBottomSheetDialogFragment
                val bottomSheetDialog = di as BottomSheetDialog
                di.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                    .let { BottomSheetBehavior.from(it) }
                    .let {
                        dialogFragment.bottomSheetBehavior = it
                        it.peekHeight = Resources.getSystem().displayMetrics.heightPixels
                    }
                // Any Throwable from reading the color or attaching the callback is caught and
                // dropped, so the sheet still shows with only the peek height applied.
                try {
                    val drawable = ColorDrawable(ContextCompat.getColor(dialogFragment.requireContext(), R.color.black80_fill)).mutate()
                    if (arguments == null) {
                        drawable.alpha = 0
                    }
                    (dialogFragment.bottomSheetBehavior)?.addBottomSheetCallback(
                        BottomSheetCallback(
                            drawable,
                            bottomSheetDialog
                        )
                    )
                } catch (t: Throwable) {

                }
            }
            else -> {
                // Any other value is expected to come from an InsuranceInfoDialog. Its behavior
                // comes from the first child of the fragment's own root view, so that root must be
                // a ViewGroup whose first child has a BottomSheetBehavior, or
                // BottomSheetBehavior.from throws.
                val owner = owner as InsuranceInfoDialog
                val bottomSheetDialog = di as FullScreenBottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val bottomSheetBehavior = BottomSheetBehavior.from((owner.view as ViewGroup).getChildAt(0))
                bottomSheet?.let {
                    // The container's background becomes transparent so only the fragment's
                    // content draws; the ?. skips this when the container is missing.
                    it.setBackgroundColor(Color.TRANSPARENT)
                }
                bottomSheetBehavior.apply {
                    // With isHideable set, the sheet can be dragged fully off screen into the
                    // hidden state.
                    isHideable = true
                }
                val drawable = ColorDrawable(ContextCompat.getColor(owner.requireContext(), R.color.colorInsuranceInfo)).mutate()
                if (arguments == null) {
                    drawable.alpha = 0
                }
                bottomSheetDialog.callback = BottomSheetCallback(
                    drawable,
                    bottomSheetDialog
                )
            }
        }

    }
}
