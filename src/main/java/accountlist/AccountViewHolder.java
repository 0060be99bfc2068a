/*
 * Fills one account row: the subtitle shows a premise name or street-first address, the title
 * shows the village part, and the billing line appears only when a billing number exists.
 */
package accountlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.AddressFormatModel;
import rentato.ru.residentcabinetandroid.data.models.SmallAccountModelWithProperty;
import rentato.ru.residentcabinetandroid.databinding.ItemPropertyInfoBinding;

public final class AccountViewHolder extends RecyclerView.ViewHolder {
    public final ItemPropertyInfoBinding binding;

    public AccountViewHolder(ItemPropertyInfoBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }

    /**
     * The subtitle comes from the first of three sources that gives a value: a non-empty premise
     * name, then the address model's street-first text, then the blank-street string. So address
     * is non-null by the time its length is checked.
     */
    public void bind(SmallAccountModelWithProperty account) {
        boolean hasPremise = account.getPremise() != null;
        String address;
        if (hasPremise && account.getPremise().getName() != null && account.getPremise().getName().length() != 0) {
            address = account.getPremise().getName();
        } else {
            AddressFormatModel addressFormatModel = account.getAddressFormatModel();
            address = addressFormatModel != null ? addressFormatModel.getStartingWithStreet() : null;
            if (address == null)
                address = itemView.getContext().getString(R.string.address_street_blank);
        }

        // Addresses over 45 characters keep only their last 44 characters, passed as the argument
        // of R.string.also; a 50-character address becomes substring(6).
        if (address.length() > 45) {
            String lastSymbols = address.substring(address.length() - 44);
            binding.addressSubtitleView.setText(
                    itemView.getContext().getString(R.string.also, lastSymbols));
        } else {
            binding.addressSubtitleView.setText(address);
        }

        binding.addressTitleView.setText(getVillage(account));

        // getBillingNumber must not be null. Both branches set visibility because a reused holder
        // keeps the state left by its previous account.
        boolean hasBillingNumber = account.getBillingNumber().length() > 0;
        if (hasBillingNumber) {
            binding.billingNumberView.setText(itemView.getContext().getString(
                    R.string.billing_number_placeholder, account.getBillingNumber()));
            binding.billingNumberView.setVisibility(View.VISIBLE);
        } else {
            binding.billingNumberView.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the blank-village string when the address model or its village part is null.
     */
    private String getVillage(SmallAccountModelWithProperty account) {
        String village = itemView.getContext().getString(R.string.address_village_blank);
        AddressFormatModel addressFormatModel = account.getAddressFormatModel();
        if (addressFormatModel != null) {
            String villageTmp = addressFormatModel.getFinishingWithVillage();
            if (villageTmp != null) {
                village = villageTmp;
            }
        }
        return village;
    }
}
