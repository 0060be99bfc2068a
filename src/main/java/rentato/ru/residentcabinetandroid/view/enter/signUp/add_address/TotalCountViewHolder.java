package rentato.ru.residentcabinetandroid.view.enter.signUp.add_address;

import android.view.View;

import androidx.recyclerview.widget.q1_2;

/**
 * Holder for the total-count header row, with its count text view resolved lazily.
 */
public final class TotalCountViewHolder extends q1_2 {

    public final qd.c_2 addressCount;

    public final View view;

    public TotalCountViewHolder(View view) {
        super(view);
        this.view = view;
        this.addressCount = kotlin.a_2.c(new TotalAddressCountViewHolder$addressCount$2(this));
    }
}
