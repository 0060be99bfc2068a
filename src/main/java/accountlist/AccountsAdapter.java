package accountlist;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q0_2;
import androidx.recyclerview.widget.q1_2;

import rentato.ru.residentcabinetandroid.data.models.SmallAccountModelWithProperty;
import rentato.ru.residentcabinetandroid.databinding.ItemPropertyInfoBinding;

import java.util.ArrayList;

import kotlin.coroutines.a_2;

/**
 * Recycler adapter over accounts; b is the item count, k binds a holder and m creates one.
 */
public final class AccountsAdapter extends q0_2 {
    /**
     * The list is exposed and mutable; callers changing it must notify the adapter themselves.
     */
    public final ArrayList<SmallAccountModelWithProperty> accounts = new ArrayList<>();

    @Override
    public int b() {
        return accounts.size();
    }

    @Override
    public void k(q1_2 holder, int position) {
        AccountViewHolder h = (AccountViewHolder) holder;
        SmallAccountModelWithProperty account = accounts.get(position);
        h.bind(account);
    }

    @Override
    public q1_2 m(RecyclerView parent, int viewType) {
        // Fails fast when the RecyclerView passed in is null.
        a_2.g("parent", parent);
        ItemPropertyInfoBinding binding = ItemPropertyInfoBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );

        return new AccountViewHolder(binding);
    }
}
