/*
 * Address rows for a RecyclerView: setItems replaces the adapter's own list and redraws every row,
 * and onBindViewHolder fills each row from its account. The title is the premise name, then the
 * street-first address, then a blank placeholder. The subtitle is the village-last address or its
 * own placeholder. The pin depends on both markCurrent and the account id held in
 * PreferenceRepository, read again on each bind.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.models.SmallAccountModel
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.databinding.ItemAddressBinding
import rentato.ru.residentcabinetandroid.findView
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.show

/**
 * The user's addresses in an address sheet: a tap hands the row's account uid to [onSelect]. With
 * [markCurrent] the current address carries the pin.
 */
class AddressesAdapter(
    private val onSelect: (String) -> Unit,
    private val markCurrent: Boolean
) : RecyclerView.Adapter<AddressesAdapter.AddressViewHolder>() {

    /**
     * The adapter keeps its own list, and setItems copies the given entries into it.
     */
    private val items = ArrayList<SmallAccountModel>()

    fun setItems(accounts: List<SmallAccountModel>) {
        items.clear()
        items.addAll(accounts)
        // Old and new lists are not compared, so every row is rebound with no per-item animation.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder =
        AddressViewHolder(ItemAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val account = items[position]
        val context = holder.binding.root.context
        // A named premise shows its name, otherwise the street comes first.
        holder.binding.root.findView<TextView>(R.id.addressView).text = account.premise?.name?.takeIf { it.isNotEmpty() }
            ?: account.addressFormats?.startingWithStreet
            ?: context.getString(R.string.address_street_blank)
        // An account without address formats gets both placeholder strings, one on each line.
        holder.binding.root.findView<TextView>(R.id.addressSubView).text = account.addressFormats?.finishingWithVillage
            ?: context.getString(R.string.address_village_blank)
        // Holders are recycled, so the pin must be hidden explicitly; otherwise a row that once
        // showed the current address would keep the pin.
        if (markCurrent && account.uid == PreferenceRepository.accountId) {
            show(holder.binding.root.findView<ImageView>(R.id.pinView))
        } else {
            hide(holder.binding.root.findView<ImageView>(R.id.pinView))
        }
        // The listener is set again on every bind so that it captures the uid of the account now
        // bound to this holder.
        holder.binding.root.setOnClickListener { onSelect(account.uid) }
    }

    class AddressViewHolder(val binding: ItemAddressBinding) : RecyclerView.ViewHolder(binding.root)
}
