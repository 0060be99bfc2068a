/*
 * Turns BottomSheetBehavior events into one of several fixed reactions, chosen by an integer type.
 * What reference holds depends on that type: 0 and 4 take a dialog, 1 a Drawable, and 2, 3 and 5
 * fragments. Each branch casts reference to the class its type expects, so a type paired with the
 * wrong reference throws ClassCastException at the first event. The drawable constructor also
 * makes the drawable the dialog's window background, so setDimAlpha changes what shows behind the
 * sheet.
 */
package app.dialog

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.FloatRange
import androidx.annotation.NonNull
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager
import app.ui.helpers.IconUrlBuilder
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.show
import rentato.ru.residentcabinetandroid.view.enter.signUp.add_address.SelectAddressFragment
import rentato.ru.residentcabinetandroid.view.main.care_service.detail.TicketDetailFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.roundToInt

class BottomSheetCallback private constructor(private val type:Int,private val reference: Any?):BottomSheetBehavior.BottomSheetCallback(){

    constructor(backgroundColorDrawable: Drawable?, dialog: Dialog) : this(1,backgroundColorDrawable) {
        dialog.window?.setBackgroundDrawable(backgroundColorDrawable) }

    override fun onSlide(@NonNull bottomSheet: View, slideOffset: Float) {
        when(type){
            0 ->{
                // Passes the slide on to the callback held by the BottomSheetDialog in reference.
                bottomSheet.let { (reference as BottomSheetDialog).callback?.onSlide(it, slideOffset) }
            }
            1->{
                // Maps offsets from -0.85 up to 0 (from hidden toward collapsed) to alpha
                // offset+1. For example, -0.5 gives 0.5, which setDimAlpha turns into 128 of 255.
                // Positive offsets leave the dim at its last value.
                if (slideOffset >= -0.85 && slideOffset <= 0) {
                    setDimAlpha(slideOffset + 1)
                }
                // Near the fully hidden end the dim is cleared to 0 instead of staying at 0.15.
                if (slideOffset >= -1 && slideOffset<= -0.86) {
                    setDimAlpha(0f)
                }
            }
            2->{
                // Bottom margin moves from 40dp at offset 0 to 16dp at 1, and top margin takes the
                // rest, so the two always add up to 40dp. At density 2 and offset 0.5, bottom is
                // 56px and top is 24px.
                if (slideOffset in 0.0..1.0) (reference as SelectAddressFragment).apply {
                    val layoutParams = binding.bottomSheetContent.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.bottomMargin =
                        ((-24 * slideOffset + 40f) * resources.displayMetrics.density).toInt()
                    layoutParams.topMargin =
                        (40 * resources.displayMetrics.density - layoutParams.bottomMargin).toInt()
                    binding.bottomSheetContent.layoutParams = layoutParams
                }
            }

        }
    }

    override fun onStateChanged(@NonNull bottomSheet: View, newState: Int) {
        // Type 1 has no state branch and falls to the empty else, so dimming reacts only to
        // slides.
        when(type){
            0 ->{
                with(reference as BottomSheetDialog){

                    bottomSheet.let { callback?.onStateChanged(it, newState) }
                    // A sheet swiped to hidden cancels the whole dialog.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        cancel()
                    }
                }
            }
            2 ->{
                // When expanded, sets bottomPaddingRatio to half the sheet height, stops keyboard
                // observation, recentres on the address and animates the FAB out.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    (reference as SelectAddressFragment).apply {
                        bottomPaddingRatio = (binding.selectAddressBottomSheet.height / 2).toDouble()
                        keyboardObserver?.unregister()
                        centerOnAddress()
                        TransitionManager.beginDelayedTransition(binding.parentLayout, mainFabTransition)
                        binding.fabSelectAdress.hide()
                    }
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    (reference as SelectAddressFragment).apply {
                        // The keyboard is hidden and the content shown only when the search view
                        // is not visible, so collapsing during a search leaves the search in
                        // place.
                        if (binding.searchAddressBaseView.visibility != View.VISIBLE) {
                            IconUrlBuilder.hideKeyboard(requireActivity())
                            binding.bottomSheetContent.show()
                        }
                        TransitionManager.beginDelayedTransition(binding.parentLayout, mainFabTransition)
                        binding.fabSelectAdress.show()
                    }
                }
            }

            // Type 3 acts only on the hidden state and ignores slides.
            3->{
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    (reference as TicketDetailFragment).apply {
                        collapseBottomSheet()
                        // No class holds an onBottomSheetHidden; the screen's own hidden-state
                        // callback also only collapses the sheet and shows the FAB.
                        // The FAB stays hidden once the return-restriction notice has been shown.
                        if (!PreferenceRepository.isTicketReturnRestrictShown) {
                            showFab()
                        }
                    }
                }
            }
            // Types 4 and 5 close their owner once the sheet is hidden: a material dialog by
            // cancel, a fragment by dismiss.
            4-> {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    (reference as com.google.android.material.bottomsheet.BottomSheetDialog).cancel()
                }
            }
            5->{
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    (reference as BottomSheetDialogFragment).dismiss()
                }
            }
            else -> {

            }
        }

    }
    /**
     * Clamps alpha to 0..1 before scaling it to 0..255. It casts reference to Drawable, so it
     * suits only type 1 instances; a null reference makes it a no-op.
     */
    fun setDimAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float) {
        val v = (alpha.coerceAtLeast(0f)).coerceAtMost(1f)
        (reference as Drawable?)?.let { it.alpha = (255 * v).roundToInt() }
    }

    /**
     * Accepts any View.OnCreateContextMenuListener, which both Fragment and Dialog implement, so
     * dialogs and fragments share this constructor. The type must match the reference's class.
     */
    constructor(reference: View.OnCreateContextMenuListener, type: Int) : this(type, reference)
}
