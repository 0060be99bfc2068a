/*
 * Listens for focus changes on a password input and, once it loses focus, scrolls the form to its
 * bottom and hands focus to the confirmation field; gaining focus does nothing.
 */
package app.animation;

import android.view.View;

import rentato.ru.residentcabinetandroid.databinding.FragmentCreatePasswordBinding;
import rentato.ru.residentcabinetandroid.view.enter.pincode.CreatePasswordFragment;

public final class CreatePasswordFocusListener implements View.OnFocusChangeListener {
    public final CreatePasswordFragment fragment;
    public final FragmentCreatePasswordBinding binding;

    public CreatePasswordFocusListener(CreatePasswordFragment createPasswordFragment, FragmentCreatePasswordBinding fragmentCreatePasswordBinding) {
        this.fragment = createPasswordFragment;
        this.binding = fragmentCreatePasswordBinding;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        boolean z2 = z;
        FragmentCreatePasswordBinding fragmentCreatePasswordBinding = this.binding;
        // On losing focus, scroll down (130 = View.FOCUS_DOWN) and move to the confirmation field.
        if (!z2) {
            // The scroll view is taken from the fragment's binding at call time, while the
            // confirmation field comes from the binding passed to the constructor.
            this.fragment.getBinding().scrollView.fullScroll(130);
            fragmentCreatePasswordBinding.passwordConfirmEditText.requestFocus();
        }
    }
}
