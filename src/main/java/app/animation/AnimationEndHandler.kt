/*
 * Implements an animation listener whose end callback picks one of three actions by key and casts
 * first and second to types that depend on that key. For key 0, first must be the pincode-creation
 * fragment and second its binding. For key 1, they are the pincode-entry fragment and its binding.
 * For any other key, first is the Animation itself and second the address fragment. A mismatched
 * pairing throws ClassCastException only when the animation ends.
 */
package app.animation

import android.content.Context
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.databinding.FragmentCreatePincodeBinding
import rentato.ru.residentcabinetandroid.databinding.FragmentEnterPincodeBinding
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.navigateSafely
import rentato.ru.residentcabinetandroid.view.enter.pincode.CreatePincodeFragment
import rentato.ru.residentcabinetandroid.view.enter.pincode.EnterPincodeFragment
import rentato.ru.residentcabinetandroid.view.enter.signUp.add_address.SearchAddressTimer
import rentato.ru.residentcabinetandroid.view.enter.signUp.add_address.SelectAddressFragment

/**
 * Runs an action when an animation ends, chosen by [key]:
 * 0 clears the pincode being created, 1 counts a failed pincode entry,
 * anything else finishes the address selection animation.
 */
class AnimationEndHandler(
    val first: Any,
    val key: Int,
    val second: Any
) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation) {
        when (key) {
            0 -> {
                with(first as CreatePincodeFragment) {
                    // Resetting the stored code and the filled dots together keeps the shown count
                    // in step with the empty code.
                    pinCode = ""
                    (second as FragmentCreatePincodeBinding).pinCodeRoundView.setFilledCount(0)
                }
            }
            1 -> {
                val binding = second as FragmentEnterPincodeBinding
                with(first as EnterPincodeFragment) {
                    enteredPincode = ""
                    binding.pinCodeRoundView.setFilledCount(0)
                    // The prefix increment counts this failure before the comparison, so the
                    // fourth failure triggers the password route.
                    if (++lockoutCount == 4) {
                        PreferenceRepository.isForgotPassword = true
                        PreferenceRepository.startAppTime = null
                        findNavController().navigateSafely(
                            from = R.id.enterPincodeFragment,
                            to = R.id.action_enterPincodeFragment_to_enterPasswordFragment,
                            args = bundleOf(
                                "isCreatePassword" to true,
                                "forgotPassword" to true
                            )
                        )
                    } else {
                        // For example, lockoutCount 1 becomes 2 on this failure, which leaves 2
                        // attempts and shows the plural text for 2.
                        val attemptsLeft = 4 - lockoutCount
                        binding.codeAttemptsView.text = if (attemptsLeft <= 3) {
                            resources.getQuantityString(
                                R.plurals.attempts,
                                attemptsLeft,
                                attemptsLeft
                            )
                        } else ""
                    }
                    // This runs after both branches, including after navigation has been requested
                    // on the fourth failure.
                    binding.pinCodeKeyboardView.setClickListener(this)
                }
            }
            else -> {
                // Clearing the listener keeps a later run of the same Animation object from firing
                // this handler again.
                with(first as Animation) { setAnimationListener(null) }
                with(second as SelectAddressFragment) {
                    bottomSheetAnimated = true
                    val activity = requireActivity()
                    val view = activity.currentFocus
                    // currentFocus is null when no view has focus, and hiding the keyboard needs
                    // that view's window token.
                    if (view != null) {
                        val inputMethodManager =
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                    SearchAddressTimer(this, 1).start()
                }
            }
        }
    }

    override fun onAnimationStart(animation: Animation?) = Unit

    override fun onAnimationRepeat(animation: Animation?) = Unit
}
