/*
 * Holds the total-count row of the address search list and looks up its count view lazily, on
 * first use.
 */
package rentato.ru.residentcabinetandroid.view.enter.signUp.add_address;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;

public final class TotalCountViewHolder extends RecyclerView.ViewHolder {

    public final kotlin.Lazy addressCount;

    public final View view;

    public TotalCountViewHolder(View view) {
        super(view);
        this.view = view;
        this.addressCount = LazyKt.lazy(new TotalCountAddressCountLambda(this));
    }
}
