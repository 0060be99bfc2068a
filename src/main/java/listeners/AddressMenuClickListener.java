package listeners;

import android.view.MenuItem;
import android.widget.PopupMenu;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.SmallAccountModel;
import rentato.ru.residentcabinetandroid.view.main.settings.addressManagment.AddressManagementViewHolder;

/**
 * Menu of one address row: remove passes the account uid and type to the row's delete action,
 * rename passes the row position, the account and the title the row shows.
 */
public final class AddressMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final AddressManagementViewHolder holder;
    public final SmallAccountModel account;
    public final String title;

    public AddressMenuClickListener(AddressManagementViewHolder holder, SmallAccountModel account, String title) {
        this.holder = holder;
        this.account = account;
        this.title = title;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.remove_item_address) {
            holder.deleteAction.invoke(account.getUid(), account.getType());
            return true;
        }
        if (id == R.id.change_name_address) {
            holder.renameAction.invoke(holder.getAdapterPosition(), account, title);
            return true;
        }
        return false;
    }
}
