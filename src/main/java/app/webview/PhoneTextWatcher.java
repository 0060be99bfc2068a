/*
 * Formats a phone number field as the user types, on the login screen (kind 0) or the
 * recover-password screen (any other kind). beforeTextChanged records whether the current edit
 * removes characters. afterTextChanged then takes one of two paths. On input, it reformats the
 * whole text through formatPhone and turns the button tint on only when the result reaches a set
 * length. On deletion, it turns the tint off and trims the text at a few fixed lengths.
 */
package app.webview;

import android.text.Editable;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.common.NotSelectableEditText;
import rentato.ru.residentcabinetandroid.databinding.ActivityLoginBinding;
import rentato.ru.residentcabinetandroid.databinding.FragmentRecoverPasswordBinding;
import rentato.ru.residentcabinetandroid.view.enter.login.LoginFragment;
import rentato.ru.residentcabinetandroid.view.enter.pincode.RecoverPasswordFragment;

import app.generated.SimpleTextWatcher;
import app.ui.helpers.IconUrlBuilder;
import app.dialogs.BaseFragment;

public final class PhoneTextWatcher extends SimpleTextWatcher {
    /**
     * Written by beforeTextChanged for the edit in progress and read by afterTextChanged. It is
     * true when the edit replaces more characters than it inserts.
     */
    public boolean deleting;
    public final BaseFragment target;
    /**
     * 0 selects the login screen and any other value selects password recovery. The target must be
     * the matching fragment type, or the cast throws ClassCastException.
     */
    public final int kind;

    public PhoneTextWatcher(BaseFragment target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0: {
                LoginFragment owner = (LoginFragment) this.target;
                ActivityLoginBinding binding = owner.getBinding();
                if (!this.deleting) {
                    String value = editable.toString();
                    owner.getBinding().phoneNumberHint.setTextColor(androidx.core.content.ContextCompat.getColor(owner.requireContext(), R.color.colorAccent));
                    String formatPhone = IconUrlBuilder.INSTANCE.formatPhone(value, false);
                    // Only a formatted result of exactly 15 characters turns the button tint on;
                    // every shorter or longer result turns it off.
                    if (formatPhone.length() == 15) {
                        LoginFragment.updateButtonTint(owner, true);
                    } else {
                        LoginFragment.updateButtonTint(owner, false);
                    }
                    // The watcher is detached around setText so that writing the formatted text
                    // does not call afterTextChanged again and format it a second time.
                    binding.phoneEditText.removeTextChangedListener(this);
                    TextView phoneEditText = binding.phoneEditText;
                    phoneEditText.setText(formatPhone);
                    phoneEditText.addTextChangedListener(this);
                    break;
                } else {
                    LoginFragment.updateButtonTint(owner, false);
                    // On deletion, also drop the mask separator left at the end
                    int length = editable.length();
                    if (length != 1) {
                        if (length != 5) {
                            if (length != 9) {
                                if (length == 12) {
                                    NotSelectableEditText editText = binding.phoneEditText;
                                    CharSequence text = editText.getText();
                                    // This setText runs with the watcher still attached, so
                                    // afterTextChanged runs once more with deleting true. The new
                                    // length of 11, 8, 3 or 0 matches none of the cases, so that
                                    // extra pass only turns the tint off.
                                    editText.setText(text != null ? text.subSequence(0, 11).toString() : null);
                                    break;
                                }
                            } else {
                                NotSelectableEditText editText = binding.phoneEditText;
                                CharSequence text = editText.getText();
                                editText.setText(text != null ? text.subSequence(0, 8).toString() : null);
                                break;
                            }
                        } else {
                            NotSelectableEditText editText = binding.phoneEditText;
                            CharSequence text = editText.getText();
                            editText.setText(text != null ? text.subSequence(0, 3).toString() : null);
                            break;
                        }
                    } else {
                        binding.phoneEditText.setText("");
                        break;
                    }
                }
                break;
            }
            default:
                // Mirrors the login branch using the recover-password binding and button tint.
                RecoverPasswordFragment owner = (RecoverPasswordFragment) this.target;
                FragmentRecoverPasswordBinding binding = owner.getBinding();
                if (!this.deleting) {
                    String value = editable.toString();
                    owner.getBinding().phoneNumberHint.setTextColor(androidx.core.content.ContextCompat.getColor(owner.requireContext(), R.color.colorAccent));
                    String formatPhone = IconUrlBuilder.INSTANCE.formatPhone(value, false);
                    // Same 15-character rule as the login branch.
                    if (formatPhone.length() == 15) {
                        RecoverPasswordFragment.updateButtonTint(owner, true);
                    } else {
                        RecoverPasswordFragment.updateButtonTint(owner, false);
                    }
                    binding.phoneEditText.removeTextChangedListener(this);
                    TextView phoneEditText = binding.phoneEditText;
                    phoneEditText.setText(formatPhone);
                    phoneEditText.addTextChangedListener(this);
                    break;
                } else {
                    RecoverPasswordFragment.updateButtonTint(owner, false);
                    // On deletion, also drop the mask separator left at the end
                    int length = editable.length();
                    // Same trimming as the login branch: 5 becomes 3, 9 becomes 8, 12 becomes 11,
                    // and 1 is cleared.
                    if (length != 1) {
                        if (length != 5) {
                            if (length != 9) {
                                if (length == 12) {
                                    NotSelectableEditText editText = binding.phoneEditText;
                                    CharSequence text = editText.getText();
                                    editText.setText(text != null ? text.subSequence(0, 11).toString() : null);
                                    break;
                                }
                            } else {
                                NotSelectableEditText editText = binding.phoneEditText;
                                CharSequence text = editText.getText();
                                editText.setText(text != null ? text.subSequence(0, 8).toString() : null);
                                break;
                            }
                        } else {
                            NotSelectableEditText editText = binding.phoneEditText;
                            CharSequence text = editText.getText();
                            editText.setText(text != null ? text.subSequence(0, 3).toString() : null);
                            break;
                        }
                    } else {
                        binding.phoneEditText.setText("");
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // A backspace reports count 1 and after 0, which sets the flag. A typed character reports
        // count 0 and after 1, which clears it.
        this.deleting = count > after;
    }
}
