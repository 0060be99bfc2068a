/*
 * Lists the user's accounts as address rows. onCreateViewHolder inflates one layout for every row
 * and hands it the delete, select and rename callbacks, and onBindViewHolder fills a row from the
 * SmallAccountModel at that position. Binding picks the icon by building type and tints it unless
 * the account is the one stored in PreferenceRepository. It shows a role label, derives the title
 * from the premise name or the street-first address, and builds a popup menu whose items and
 * anchor button appear according to the account and the size of the account list. Dependencies
 * come through Koin's global context.
 */
package rentato.ru.residentcabinetandroid.view.main.settings.addressManagment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import android.graphics.PorterDuff;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.AddressFormatModel;
import rentato.ru.residentcabinetandroid.data.models.PremiseModel;
import rentato.ru.residentcabinetandroid.data.models.SmallAccountModel;
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.BuildingModel;
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import listeners.AddressMenuClickListener;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Lazy;

public final class AddressManagementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements KoinComponent
{
    public final Function2 deleteAction;
    public final Function1 selectAction;
    public final Function3 renameAction;
    /**
     * Raw list read as SmallAccountModel entries; it starts empty and this class never adds to it,
     * so getItemCount stays zero until other code fills it.
     */
    public final ArrayList items;

    public AddressManagementAdapter(Function2 deleteAction, Function1 selectAction, Function3 renameAction)
    {
        this.deleteAction = deleteAction;
        this.selectAction = selectAction;
        this.renameAction = renameAction;
        items = new ArrayList<>();
    }
    @Override
    public final int getItemCount()
    {
        return this.items.size();
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder _holder, int position)
    {
        // Both casts fail unless every holder comes from onCreateViewHolder and every item is a
        // SmallAccountModel; a null entry throws at the check.
        AddressManagementViewHolder holder = (AddressManagementViewHolder) _holder;
        Object data = this.items.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(data, "data[position]");
        SmallAccountModel account = (SmallAccountModel) data;
        BuildingModel building = account.getBuilding();
        Integer type;
        int buildingType;
        if (building != null && (type = building.getType()) != null) {
            buildingType = type;
        } else {
            // A missing building or building type falls back to 1, which counts as a flat and gets
            // the house icon.
            buildingType = 1;
        }
        // Building types 2 and 4 get their own icon
        boolean isFlat = buildingType != 2 && buildingType != 4;
        View rootView = holder.view;
        if (!isFlat)
        {
            // The icon view's tag stores the drawable id last set, so a recycled holder with the
            // same kind of icon skips reloading the drawable.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(holder.getAddressIconView().getTag(), 2131231081))
            {
                holder.getAddressIconView().setImageDrawable(AppCompatResources.getDrawable(rootView.getContext(), 2131231081));
                holder.getAddressIconView().setTag(Integer.valueOf(2131231081));
            }
        }
        else if (!kotlin.jvm.internal.Intrinsics.areEqual(holder.getAddressIconView().getTag(), R.drawable.ic_mini_house))
        {
            holder.getAddressIconView().setImageDrawable(AppCompatResources.getDrawable(rootView.getContext(), R.drawable.ic_mini_house));
            holder.getAddressIconView().setTag(Integer.valueOf(R.drawable.ic_mini_house));
        }
        PreferenceRepository repository = PreferenceRepository.INSTANCE;
        // The selected account keeps the icon's own colours
        if (kotlin.jvm.internal.Intrinsics.areEqual(repository.getAccountId(), account.getUid()))
        {
            holder.getAddressIconView().setColorFilter(null);
        }
        else
        {
            // Other accounts are tinted colorPrimaryLight with SRC_IN, which paints every visible
            // pixel of the icon that colour; clearing the filter above matters because a recycled
            // holder may still carry this tint.
            holder.getAddressIconView().setColorFilter(ContextCompat.getColor(rootView.getContext(), R.color.colorPrimaryLight), PorterDuff.Mode.SRC_IN);
        }
        // The button and role label are shown first so a recycled row hidden earlier comes back;
        // later steps hide them again where needed.
        ExtenstionsKt.show(holder.getRemoveModeView());
        Lazy roleLabel = holder.roleLabel;
        ExtenstionsKt.show((ImageView) roleLabel.getValue());
        // NONE hides the label; a role not listed here keeps the label visible with whatever
        // drawable it last had.
        switch (account.getRole())
        {
            case NONE:
                ExtenstionsKt.hide((ImageView) roleLabel.getValue());
                break;
            case GUEST:
                ((ImageView) roleLabel.getValue()).setImageDrawable(AppCompatResources.getDrawable(rootView.getContext(), R.drawable.ic_guest_label_list));
                break;
            case CONFIDANT:
                ((ImageView) roleLabel.getValue()).setImageDrawable(AppCompatResources.getDrawable(rootView.getContext(), R.drawable.ic_confidant_label_list));
                break;
            case OWNER:
                ((ImageView) roleLabel.getValue()).setImageDrawable(AppCompatResources.getDrawable(rootView.getContext(), R.drawable.ic_owner_label_list));
                break;
            default:
                break;
        }
        PremiseModel currentPremise = account.getPremise();
        String premiseName = currentPremise != null ? currentPremise.getName() : null;
        boolean premiseNameEmpty = false;
        if (premiseName != null)
        {
            PremiseModel checkedPremise = account.getPremise();
            String checkedName;
            // True only when the premise has a name of length zero; a null premise or name leaves
            // it false.
            premiseNameEmpty = checkedPremise != null && (checkedName = checkedPremise.getName()) != null && checkedName.length() == 0;
        }
        String streetName;
        // A non-empty premise name wins, otherwise the street-first address is shown
        if (premiseName != null && !premiseNameEmpty)
        {
            PremiseModel premise = account.getPremise();
            // The empty branch means the name was already assigned in the condition; otherwise the
            // blank-street text is used, and the same pattern applies to the street-first format
            // below.
            if (premise != null && (streetName = premise.getName()) != null) {}
            else {
                streetName = holder.itemView.getContext().getString(R.string.address_street_blank);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(streetName, "itemView.context.getStri\u2026ing.address_street_blank)");
            }
        }
        else
        {
            AddressFormatModel addressFormats = account.getAddressFormats();
            if (addressFormats != null && (streetName = addressFormats.getStartingWithStreet()) != null) {}
            else {
                streetName = holder.itemView.getContext().getString(R.string.address_street_blank);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(streetName, "itemView.context.getStri\u2026ing.address_street_blank)");
            }
        }
        // A new popup menu is built on every bind, themed with AddressPopupMenu and anchored to
        // the remove-mode button; its listener receives the full street name, not the shortened
        // title.
        ContextThemeWrapper menuContext = new ContextThemeWrapper(rootView.getContext(), R.style.AddressPopupMenu);
        PopupMenu popupMenu = new PopupMenu(menuContext, holder.getRemoveModeView());
        popupMenu.getMenuInflater().inflate(R.menu.remove_address_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new AddressMenuClickListener(holder, account, streetName));
        ExtenstionsKt.setOnClick(holder.getRemoveModeView(), new AddressPopupClickListener(popupMenu));
        boolean singleAddress = false;
        Collection accountList = holder.getUserInteractor().getAccounts();
        if (accountList != null && !accountList.isEmpty())
        {
            ArrayList<SmallAccountModel> accountList1 = holder.getUserInteractor().getAccounts();
            kotlin.jvm.internal.Intrinsics.checkNotNull(accountList1);
            // True only when the user interactor reports exactly one account; a null or empty list
            // leaves it false.
            singleAddress = accountList1.size() == 1;
        }
        // Removal is offered for any account except the selected one and the demo account;
        // renaming needs a premise uid.
        boolean canRemove = !kotlin.jvm.internal.Intrinsics.areEqual(repository.getAccountId(), account.getUid()) && !kotlin.jvm.internal.Intrinsics.areEqual(account.getType(), "demoaccount");
        PremiseModel renamePremise = account.getPremise();
        boolean canRename = (renamePremise != null ? renamePremise.getUid() : null) != null;
        popupMenu.getMenu().findItem(R.id.remove_item_address).setVisible(canRemove);
        popupMenu.getMenu().findItem(R.id.change_name_address).setVisible(canRename);
        // The checks below run in order and later ones override earlier ones. With one account the
        // button is hidden, shown again unless the type is demoaccount, and hidden once more for
        // virtualaccount, so a single ordinary account shows it whatever canRemove and canRename
        // say.
        if (!canRemove && !canRename) {
            ExtenstionsKt.hide(holder.getRemoveModeView());
        } else {
            ExtenstionsKt.show(holder.getRemoveModeView());
        }
        if (singleAddress) {
            ExtenstionsKt.hide(holder.getRemoveModeView());
        }
        if (singleAddress && !kotlin.jvm.internal.Intrinsics.areEqual(account.getType(), "demoaccount")) {
            ExtenstionsKt.show(holder.getRemoveModeView());
        }
        if (singleAddress && kotlin.jvm.internal.Intrinsics.areEqual(account.getType(), "virtualaccount")) {
            ExtenstionsKt.hide(holder.getRemoveModeView());
        }
        int length = streetName.length();
        View itemView = holder.itemView;
        Lazy titleView = holder.addressTitleView;
        // Long addresses show only their last 39 characters
        if (length > 40)
        {
            // Example: a 45-character street name is cut from index 6, keeping its last 39
            // characters, which are passed into the also string; a name of exactly 40 characters
            // is shown whole.
            String substring = streetName.substring(streetName.length() - 39);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            ((TextView) titleView.getValue()).setText(itemView.getContext().getString(R.string.also, substring));
        }
        else
        {
            ((TextView) titleView.getValue()).setText(streetName);
        }
        Lazy subtitleView = holder.addressSubTitleView;
        String text;
        AddressFormatModel addressFormats = account.getAddressFormats();
        // The subtitle is the village-ending address format, or the blank-village text when the
        // formats or that value are missing.
        if (addressFormats != null && (text = addressFormats.getFinishingWithVillage()) != null) {}
        else {
            text = itemView.getContext().getString(R.string.address_village_blank);
        }
        ((TextView) subtitleView.getValue()).setText(text);
        // The row click is rebound on each bind so it always carries the account this holder now
        // shows.
        ExtenstionsKt.setOnClick(rootView, new AddressSelectClickListener(holder, account));
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is not used: every row gets the same item layout and the adapter's three
        // callbacks.
        return new AddressManagementViewHolder(ExtenstionsKt.inflate(parent, R.layout.item_address_management, false), deleteAction, selectAction, renameAction);
    }
    @Override
    public final Koin getKoin()
    {
        // Koin instance from the global context, which must be started before anything resolves
        // dependencies through this adapter.
        return GlobalContext.INSTANCE.get();
    }
}
