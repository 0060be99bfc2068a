/*
 * Feeds the public accounts list into a RecyclerView, creating an AccountViewHolder for each
 * inflated row and binding the account at each position.
 */
package accountlist;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.data.models.SmallAccountModelWithProperty;
import rentato.ru.residentcabinetandroid.databinding.ItemPropertyInfoBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AccountsAdapter extends RecyclerView.Adapter<AccountViewHolder> {
    /**
     * getItemCount and onBindViewHolder read this list directly, and changes are not observed, so
     * callers that fill it must notify the adapter.
     */
    public final ArrayList<SmallAccountModelWithProperty> accounts = new ArrayList<>();

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    @Override
    public void onBindViewHolder(AccountViewHolder holder, int position) {
        AccountViewHolder h = holder;
        SmallAccountModelWithProperty account = accounts.get(position);
        h.bind(account);
    }

    @Override
    public AccountViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the row view itself.
        ItemPropertyInfoBinding binding = ItemPropertyInfoBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );

        return new AccountViewHolder(binding);
    }
}
