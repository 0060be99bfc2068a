/*
 * Holds one address row: the root view, the three callbacks the adapter passes in, and five child
 * views resolved lazily by provider objects on first access, so each lookup happens at most once
 * per holder.
 */
package rentato.ru.residentcabinetandroid.view.main.settings.addressManagment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import android.view.View;
import android.widget.ImageView;

import base.BaseViewHolder;

import kotlin.Lazy;

public final class AddressManagementViewHolder extends BaseViewHolder
{
    public final View view;
    public final Function2 deleteAction;
    public final Function1 selectAction;
    public final Function3 renameAction;
    /**
     * The adapter reads the title, subtitle and role label through these Lazy fields, which yield
     * untyped values cast at each use.
     */
    public final Lazy addressTitleView;
    public final Lazy addressSubTitleView;
    public final Lazy removeModeView;
    public final Lazy addressIconView;
    public final Lazy roleLabel;

    public AddressManagementViewHolder(View view, Function2 deleteAction, Function1 selectAction, Function3 renameAction)
    {
        super(view);
        // Each callback must be non-null or the constructor throws; the view itself is not checked
        // here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deleteAction, "deleteAction");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectAction, "selectAction");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(renameAction, "renameAction");
        this.view = view;
        this.deleteAction = deleteAction;
        this.selectAction = selectAction;
        this.renameAction = renameAction;
        addressTitleView = kotlin.LazyKt.lazy(new AddressTitleViewProvider(this));
        addressSubTitleView = kotlin.LazyKt.lazy(new AddressSubTitleViewProvider(this));
        removeModeView = kotlin.LazyKt.lazy(new RemoveModeViewProvider(this));
        addressIconView = kotlin.LazyKt.lazy(new AddressIconViewProvider(this));
        roleLabel = kotlin.LazyKt.lazy(new RoleLabelViewProvider(this));
    }

    /**
     * Casts the lazily resolved view to ImageView; the first call triggers the lookup.
     */
    public final ImageView getAddressIconView()
    {
        return (ImageView) addressIconView.getValue();
    }

    public final ImageView getRemoveModeView()
    {
        return (ImageView) removeModeView.getValue();
    }
}
