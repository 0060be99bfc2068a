/*
 * Holds a bottom sheet header row; its header view reference is a Lazy built from this holder and
 * is resolved only when something first calls getValue on it.
 */
package rentato.ru.residentcabinetandroid.view.main.bottomsheets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AddressHeaderViewHolder extends RecyclerView.ViewHolder {
    public final View view;
    public final Lazy addressHeader$delegate;

    public AddressHeaderViewHolder(View view) {
        super(view);
        this.view = view;
        this.addressHeader$delegate = LazyKt.lazy(new AddressHeaderView(this));
    }
}
