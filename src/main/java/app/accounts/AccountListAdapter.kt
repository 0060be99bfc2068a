package app.accounts

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.q0_2
import androidx.recyclerview.widget.q1_2
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.mappers.mapShortAccountList
import rentato.ru.residentcabinetandroid.data.models.ShortAccountModel
import rentato.ru.residentcabinetandroid.inflate
import viewholders.SimpleViewHolder
import rentato.ru.residentcabinetandroid.view.main.bottomsheets.AddressBottomSheetViewHolder
import rentato.ru.residentcabinetandroid.view.main.bottomsheets.AddressHeaderViewHolder

class AccountListAdapter(
    private val listener: (account: ShortAccountModel) -> Unit,
    private val showBottomSpace: Boolean,
) : q0_2() {
    private val items = mutableListOf<Any>()

    /**
     * One extra row is always added after the items, so an empty list still shows that row.
     */
    override fun b(): Int = items.size + 1

    override fun f(position: Int): Int =
        if (position == items.size) {
            2
        } else {
            when (items[position]) {
                is String -> 3 // header
                else -> 1 // account
            }
        }

    override fun k(
        holder: q1_2,
        position: Int,
    ) {
        // Type 2 rows need no binding.
        when (holder.f) {
            1 -> {
                val itemHolder = holder as AddressBottomSheetViewHolder
                (items[position] as ShortAccountModel).let { model ->
                    itemHolder.bind(model, false)
                }
            }
            3 -> {
                val headerHolder = holder as AddressHeaderViewHolder
                (items[position] as String).let {
                    headerHolder.addressHeader.value.text = it
                }
            }
        }
    }

    override fun m(
        parent: RecyclerView,
        viewType: Int,
    ): q1_2 =
        when (viewType) {
            1 -> AddressBottomSheetViewHolder(parent.inflate(R.layout.item_account_item, false), listener)
            3 -> AddressHeaderViewHolder(parent.inflate(R.layout.item_account_header_item, false))
            else -> SimpleViewHolder(
                parent.inflate(
                    if (showBottomSpace) {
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
     * Replaces all rows. Imported accounts come first, then manual ones, each group keeping the
     * order that mapShortAccountList returns.
     */
    fun setAccounts(accounts: List<ShortAccountModel>) {
        items.clear()
        val processed = mapShortAccountList(accounts)
        // Имп или не имп
        val importedAccounts = mutableListOf<ShortAccountModel>()
        val notImportedAccounts = mutableListOf<ShortAccountModel>()
        processed.forEach {
            when {
                it.isImported -> importedAccounts.add(it)
                !it.isImported -> notImportedAccounts.add(it)
            }
        }
        // Example: 2 imported and 1 manual account give header, 2 accounts, header, 1 account,
        // then the extra row: 6 rows in all.
        if (importedAccounts.isNotEmpty()) {
            items.add("Автоматически привязанные адреса")
            items.addAll(importedAccounts)
        }
        if (notImportedAccounts.isNotEmpty()) {
            // The manual header is only added when imported accounts are also present; with only
            // manual accounts, no header is shown.
            if (importedAccounts.isNotEmpty()) items.add("Вручную добавленные адреса")
            items.addAll(notImportedAccounts)
        }
        h()
    }
}
