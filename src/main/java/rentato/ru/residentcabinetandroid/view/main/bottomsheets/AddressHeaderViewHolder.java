package rentato.ru.residentcabinetandroid.view.main.bottomsheets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import base.LazyValue;

/**
 * Holds a header row view; the header view is looked up lazily on first access, not in the
 * constructor.
 */
public final class AddressHeaderViewHolder extends RecyclerView.ViewHolder {
    public final View view;
    public final LazyValue addressHeader$delegate;

    public AddressHeaderViewHolder(View view) {
        super(view);
        this.view = view;
        this.addressHeader$delegate = kotlin.a_2.c(new AddressBottomSheetHeaderItem$addressHeader$2(this));
    }
}
