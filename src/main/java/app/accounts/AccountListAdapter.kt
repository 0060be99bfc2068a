/*
 * Shows a list of accounts in a RecyclerView, split into imported and manually added groups under
 * text headers, with one spacer row at the end. setAccounts rebuilds a mixed list of String
 * headers and ShortAccountModel rows. getItemViewType maps each position to 1 (account), 3
 * (header) or 2 (spacer), and onCreateViewHolder and onBindViewHolder switch on those same codes.
 * The listener is handed to every account row holder.
 */
package app.accounts

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.mappers.mapShortAccountList
import rentato.ru.residentcabinetandroid.data.models.ShortAccountModel
import rentato.ru.residentcabinetandroid.data.models.SmallAccountModel
import rentato.ru.residentcabinetandroid.inflate
import viewholders.SimpleViewHolder
import rentato.ru.residentcabinetandroid.view.main.bottomsheets.AddressBottomSheetViewHolder
import rentato.ru.residentcabinetandroid.view.main.bottomsheets.AddressHeaderViewHolder

class AccountListAdapter(
    private val listener: (accountId: String) -> Unit,
    private val showBottomSpace: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds headers and account rows in display order; the trailing spacer row is not stored here.
     */
    private val items = mutableListOf<Any>()

    /**
     * The extra position is the spacer, so even an empty list shows one row.
     */
    override fun getItemCount(): Int = items.size + 1

    /**
     * Example: with items [header, a, b], positions 0..2 give 3, 1, 1, and position 3 (equal to
     * items.size) gives 2, the spacer.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == items.size) {
            2
        } else {
            when (items[position]) {
                is String -> 3 // header
                else -> 1 // account
            }
        }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Spacer holders (type 2) need no binding and fall through.
        when (holder.itemViewType) {
            1 -> {
                val itemHolder = holder as AddressBottomSheetViewHolder
                (items[position] as ShortAccountModel).let { model ->
                    itemHolder.bind(model, false)
                }
            }
            3 -> {
                // The header text is set on the TextView held by the holder's delegate property.
                val headerHolder = holder as AddressHeaderViewHolder
                (items[position] as String).let {
                    (headerHolder.`addressHeader$delegate`.value as android.widget.TextView).text = it
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> AddressBottomSheetViewHolder(parent.inflate(R.layout.item_account_item, false), listener)
            3 -> AddressHeaderViewHolder(parent.inflate(R.layout.item_account_header_item, false))
            else -> SimpleViewHolder(
                parent.inflate(
                    if (showBottomSpace) {
                        // getItemViewType only returns 1, 2 or 3, so this branch serves the
                        // spacer; showBottomSpace picks its layout, but the row is present either
                        // way.
                        R.layout.item_account_bottom_space_item
                    } else {
                        R.layout.item_account_bottom_space_0
                    },
                    false,
                ),
                1,
            )
        }

    /**
     * Example: 2 imported and 1 manual give [auto header, i1, i2, manual header, m1]; 0 imported
     * and 3 manual give [m1, m2, m3] with no header; an empty list leaves only the spacer.
     */
    fun setAccounts(accounts: List<SmallAccountModel>) {
        items.clear()
        val processed = accounts.mapShortAccountList()
        // Имп или не имп
        val importedAccounts = mutableListOf<ShortAccountModel>()
        val notImportedAccounts = mutableListOf<ShortAccountModel>()
        // Splits by isImported and keeps the mapped order within each group.
        processed.forEach {
            when {
                it.isImported -> importedAccounts.add(it)
                !it.isImported -> notImportedAccounts.add(it)
            }
        }
        if (importedAccounts.isNotEmpty()) {
            items.add("Автоматически привязанные адреса")
            items.addAll(importedAccounts)
        }
        if (notImportedAccounts.isNotEmpty()) {
            if (importedAccounts.isNotEmpty()) items.add("Вручную добавленные адреса")
            items.addAll(notImportedAccounts)
        }
        // A full refresh is used because header and row positions can all shift.
        notifyDataSetChanged()
    }
}
