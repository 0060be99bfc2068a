/*
 * Reacts to edits in three different text fields, and the mode field picks which behaviour runs in
 * afterTextChanged. Mode 0 drives the address search box: the first non-empty text starts the
 * fragment's adapter listener, and clearing the text resets the presenter's query and page,
 * empties the results list and replays the city background fade-in. Mode 1 drives the
 * apartment-number box, tinting its icon and the continue button by whether the text is empty.
 * Every other mode serves the entrance dialog, enabling its apply button and cutting input back to
 * five characters. The other two callbacks do nothing.
 */
package app.address.listeners;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.databinding.EntranceDialogBinding;
import rentato.ru.residentcabinetandroid.databinding.FragmentSelectAddressBinding;
import rentato.ru.residentcabinetandroid.presenter.SelectAddressPresenter;
import rentato.ru.residentcabinetandroid.view.enter.signUp.add_address.SearchAddressAdapter;
import rentato.ru.residentcabinetandroid.view.enter.signUp.add_address.SelectAddressFragment;
import rentato.ru.residentcabinetandroid.view.main.care_service.classifier.EntranceDialog;

public final class AddressTextWatcher implements TextWatcher {
    /**
     * The runtime types of source and target depend on mode: for modes 0 and 1 source is a
     * SelectAddressFragment and target a FragmentSelectAddressBinding; for any other mode source
     * is an EntranceDialogBinding and target an EntranceDialog, and the casts in afterTextChanged
     * fail if these are swapped.
     */
    public final Object source;
    public final Object target;
    public final int mode;

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }

    /**
     * Always builds mode 1 (the apartment-number behaviour); the binding is stored as target and
     * the fragment as source, the reverse of the parameter order.
     */
    public AddressTextWatcher(FragmentSelectAddressBinding binding, SelectAddressFragment fragment) {
        this.mode = 1;
        this.target = binding;
        this.source = fragment;
    }

    /**
     * Callers must pass a source and target whose types match the casts for the chosen mode.
     */
    public AddressTextWatcher(Object source, int mode, Object target) {
        this.source = source;
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void afterTextChanged(Editable n) {
        int mode = this.mode;
        Object frag = this.source;

        switch (mode) {

            case 0:
                // The adapter listener is started at most once per fragment: getResumedOnce is set
                // to true here, so later non-empty edits skip the start call.
                if (n != null && n.length() > 0) {
                    SelectAddressFragment fragment = (SelectAddressFragment) frag;
                    if (!fragment.getResumedOnce()) {
                        fragment.setResumedOnce(true);
                        fragment.getAdapterListener().start();
                    }
                }
                if (n != null && n.length() == 0) {
                    // Search text cleared: reset the search and the results list
                    SelectAddressFragment fragment2 = (SelectAddressFragment) frag;
                    SelectAddressPresenter presenter = fragment2.getPresenter();
                    presenter.setSearchText("");
                    presenter.setSearchPage(1);
                    SearchAddressAdapter adapter = fragment2.getAddressAdapter();
                    adapter.items.clear();
                    adapter.notifyDataSetChanged();
                    FragmentSelectAddressBinding binding = (FragmentSelectAddressBinding) this.target;
                    ExtenstionsKt.hide(binding.clearTextInputField);
                    View emptyView = binding.addressSearchEmptyView;
                    // Only a visible empty view is switched to gone; one that is already hidden or
                    // gone is left as it is.
                    if (emptyView.getVisibility() == View.VISIBLE) {
                        ExtenstionsKt.gone(emptyView);
                    }
                    Animation fadeIn = fragment2.getCityBackgroundViewFadeInAnim();
                    binding.cityBackgroundView.startAnimation(fadeIn);
                    fragment2.setBottomSheetAnimated(false);
                } else {
                    ExtenstionsKt.show(((FragmentSelectAddressBinding) this.target).clearTextInputField);
                }
                return;
            case 1:
                // String.valueOf turns a null Editable into the text "null", so null counts as
                // non-empty here; empty text greys the icon with colorAccentLight and the button
                // with colorAccentWithTint, and any text removes the icon filter and uses
                // colorAccent.
                if (String.valueOf(n).length() == 0) {
                    FragmentSelectAddressBinding binding = (FragmentSelectAddressBinding) this.target;
                    ImageView iconView = binding.apartmentNumberImageView;
                    Fragment fragment3 = (SelectAddressFragment) frag;
                    iconView.setColorFilter(ContextCompat.getColor(fragment3.requireContext(), R.color.colorAccentLight));
                    ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(fragment3.requireContext(),
                            R.color.colorAccentWithTint));
                    binding.continueButton.setBackgroundTintList(colorStateList);
                } else {
                    FragmentSelectAddressBinding binding = (FragmentSelectAddressBinding) this.target;
                    binding.apartmentNumberImageView.setColorFilter(null);
                    ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(((SelectAddressFragment) frag)
                            .requireContext(), R.color.colorAccent));
                    binding.continueButton.setBackgroundTintList(colorStateList);
                }
                return;

            default:
                {
                    // The apply state comes from this watcher's own Editable, while the length
                    // check below rereads the text from the dialog's editText.
                    String val = String.valueOf(n);
                    // Enable the confirm button whenever the user typed something
                    ((EntranceDialogBinding) frag).apply.setEnabled(val.length() > 0);
                    // Enforce max length of 5 characters in the input
                    EntranceDialog fragment = (EntranceDialog) this.target;
                    EntranceDialogBinding binding = fragment.getBinding();
                    String currentText = String.valueOf(binding.editText.getText());
                    // Six or more characters means the limit was exceeded: for "123456" the button
                    // is disabled, the text becomes "12345" and setSelection puts the cursor after
                    // the fifth character.
                    if (currentText.length() >= 6) {
                        binding.apply.setEnabled(false);
                        AppCompatEditText editText = binding.editText;
                        String trimmed = String.valueOf(editText.getText()).substring(0, 5);
                        editText.setText(trimmed);
                        editText.setSelection(String.valueOf(editText.getText()).length());
                    }
                    return;
                }
        }
    }
}
