/*
 * Watches form text for two screens, chosen by kind. Kind 0 drives the name entry screen's hint
 * and continue button, and any other kind drives the billing number screen's hint colour and
 * sign-up button. target and holder swap roles between the two: for kind 0 target is the fragment
 * and holder the view binding, otherwise target is the binding and holder the fragment.
 * onTextChanged updates the hint while typing, and afterTextChanged sets the button tint once the
 * edit is applied.
 */
package ui2;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.databinding.ActivityIntroduceBinding;
import rentato.ru.residentcabinetandroid.databinding.ActivitySetBillingNumberBinding;
import rentato.ru.residentcabinetandroid.view.enter.signUp.IntroduceFragment;
import rentato.ru.residentcabinetandroid.view.enter.signUp.SetBillingNumberFragment;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import androidx.core.content.ContextCompat;

public final class FormTextWatcher implements TextWatcher {
    /**
     * Cast to IntroduceFragment for kind 0 and to ActivitySetBillingNumberBinding otherwise; a
     * mismatched pair fails with ClassCastException on the first callback.
     */
    public final Object target;
    public final int kind;
    public final Object holder;

    public FormTextWatcher(Object target, int kind, Object holder) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (kind) {
            case 0:
                final String input = String.valueOf(s);

                // Runs of whitespace become one space, so "A   B" splits into ["A", "B"] rather
                // than into empty pieces between the spaces.
                final String correctedInput = new Regex("\\s+").replace(input, " ");
                final List<String> nameMap = StringsKt.split(correctedInput, new String[] { " " }, false, 0);

                // Checked on the collapsed text because splitting an empty string still gives one
                // element, which would otherwise land in case 1.
                final boolean isEmptyInput = correctedInput.length() == 0;

                if (isEmptyInput) {
                    ((ActivityIntroduceBinding) holder).bigHintView.setText(((IntroduceFragment) target).getString(R.string.fio));
                } else {
                    final int inputSplitListSize = nameMap.size();
                    // The part count picks the hint: "A" gives 1 part and asks for the remaining
                    // names; "A " gives ["A", ""], so the second part is empty and the same hint
                    // is shown without the leading space.
                    switch (inputSplitListSize) {
                        case 1:
                            ((ActivityIntroduceBinding) holder).bigHintView.setText(((IntroduceFragment) target).getString(R.string.name_middle_name, " "));
                            break;
                        case 2: {
                            final String name = nameMap.get(1);

                            if (name.length() == 0) {
                                ((ActivityIntroduceBinding) holder).bigHintView.setText(((IntroduceFragment) target).getString(R.string.name_middle_name, ""));
                            } else {
                                ((ActivityIntroduceBinding) holder).bigHintView.setText(((IntroduceFragment) target).getString(R.string.middle_name, " "));
                            }
                            break;
                        }
                        // With three parts and a non-empty third, all names are present and the
                        // hint clears; four or more parts also clear it.
                        case 3: {
                            final String name = nameMap.get(2);

                            if (name.length() == 0) {
                                ((ActivityIntroduceBinding) holder).bigHintView.setText(((IntroduceFragment) target).getString(R.string.middle_name, ""));
                            } else {
                                ((ActivityIntroduceBinding) holder).bigHintView.setText("");
                            }
                            break;
                        }
                        default:
                            ((ActivityIntroduceBinding) holder).bigHintView.setText("");
                            break;
                    }
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            case 0: {
                // The tint only signals the result; isNameValid on the fragment makes the
                // decision.
                if (IntroduceFragment.isNameValid(((IntroduceFragment) target))) {
                    ((ActivityIntroduceBinding) holder).continueButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(((IntroduceFragment) target).requireContext(), R.color.colorAccent)));
                } else {
                    ((ActivityIntroduceBinding) holder).continueButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(((IntroduceFragment) target).requireContext(), R.color.colorAccentWithTint)));
                }

                break;
            }
            default: {
                final ActivitySetBillingNumberBinding binding = (ActivitySetBillingNumberBinding) target;
                final TextInputLayout billingNumberInputView = binding.billingNumberInputView;
                // Resets the hint colour to the accent on every edit.
                billingNumberInputView.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(((SetBillingNumberFragment) holder).requireContext(), R.color.colorAccent)));
                final EditText editText = binding.billingNumberInputView.getEditText();
                // A missing EditText yields the text "null", length 4, so the button gets
                // colorAccentWithTint.
                final String billingNumber = String.valueOf(editText != null ? editText.getText() : null);
                final int length = billingNumber.length();

                // Lengths 5 to 14 inclusive count as valid: 14 characters get colorAccent, and 15
                // get colorAccentWithTint.
                if (5 <= length && length < 15) {
                    ((SetBillingNumberFragment) holder).getBinding().signUpButton.setBackgroundTintList(ContextCompat.getColorStateList(((SetBillingNumberFragment) holder).requireContext(), R.color.colorAccent));
                } else {
                    ((SetBillingNumberFragment) holder).getBinding().signUpButton.setBackgroundTintList(ContextCompat.getColorStateList(((SetBillingNumberFragment) holder).requireContext(), R.color.colorAccentWithTint));
                }
                break;
            }
        }
    }
}
