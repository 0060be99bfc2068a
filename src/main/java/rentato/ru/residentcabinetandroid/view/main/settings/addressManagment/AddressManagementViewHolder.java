package rentato.ru.residentcabinetandroid.view.main.settings.addressManagment;

import functions.Function1;
import functions.Function2;
import functions.Function3;

import android.view.View;
import android.widget.ImageView;

import base.BaseViewHolder;

import stdlib.LazyValue;

/**
 * Holds one address row and the delete, select and rename callbacks the row's actions call.
 */
public final class AddressManagementViewHolder extends BaseViewHolder
{
    public final View view;
    public final Function2 deleteAction;
    public final Function1 selectAction;
    public final Function3 renameAction;
    public final LazyValue addressTitleView;
    public final LazyValue addressSubTitleView;
    public final LazyValue removeModeView;
    public final LazyValue addressIconView;
    public final LazyValue roleLabel;

    public AddressManagementViewHolder(View view, Function2 deleteAction, Function1 selectAction, Function3 renameAction)
    {
        super(view);
        // All three callbacks are required and are checked for null here, before the row can be
        // bound.
        kotlin.coroutines.a_2.g("deleteAction", deleteAction);
        kotlin.coroutines.a_2.g("selectAction", selectAction);
        kotlin.coroutines.a_2.g("renameAction", renameAction);
        this.view = view;
        this.deleteAction = deleteAction;
        this.selectAction = selectAction;
        this.renameAction = renameAction;
        // Child views are found on first access, so building a holder does no view lookups.
        addressTitleView = kotlin.a_2.c(new AddressManagementViewHolder$addressTitleView$2(this));
        addressSubTitleView = kotlin.a_2.c(new AddressManagementViewHolder$addressSubTitleView$2(this));
        removeModeView = kotlin.a_2.c(new AddressManagementViewHolder$removeModeView$2(this));
        addressIconView = kotlin.a_2.c(new AddressManagementViewHolder$addressIconView$2(this));
        roleLabel = kotlin.a_2.c(new AddressManagementViewHolder$roleLabel$2(this));
    }

    public final ImageView getAddressIconView()
    {
        return (ImageView) addressIconView.getValue();
    }

    public final ImageView getRemoveModeView()
    {
        return (ImageView) removeModeView.getValue();
    }
}
