package rentato.ru.residentcabinetandroid.view.enter.signUp.add_address;

import ae.l_2;

import android.view.View;

import androidx.recyclerview.widget.q1_2;

/**
 * Holder for an address row; its child views are looked up lazily on first use and then cached.
 */
public final class AddressViewHolder extends q1_2 {

    public final qd.c_2 addressSubView;

    public final qd.c_2 addressTextView;

    public final l_2 onAddressSelect;

    public final qd.c_2 pinView;

    public final View view;

    public AddressViewHolder(View view, l_2 onAddressSelect) {
        super(view);
        // The selection callback must not be null; the check throws at construction, not when the
        // user taps.
        kotlin.coroutines.a_2.g("onAddressSelect", onAddressSelect);
        this.view = view;
        this.onAddressSelect = onAddressSelect;
        this.addressTextView = kotlin.a_2.c(new SearchAddressViewHolder$addressTextView$2(this));
        this.addressSubView = kotlin.a_2.c(new SearchAddressViewHolder$addressSubView$2(this));
        this.pinView = kotlin.a_2.c(new SearchAddressViewHolder$pinView$2(this));
    }
}
