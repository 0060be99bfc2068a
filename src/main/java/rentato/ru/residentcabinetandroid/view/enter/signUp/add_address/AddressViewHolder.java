/*
 * Holds one address row of the search list. It keeps the row view and the selection callback, and
 * looks up its three child views lazily.
 */
package rentato.ru.residentcabinetandroid.view.enter.signUp.add_address;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import rentato.ru.residentcabinetandroid.data.serializers.BuildingSerializer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AddressViewHolder extends RecyclerView.ViewHolder {

    public final kotlin.Lazy addressSubView;

    public final kotlin.Lazy addressTextView;

    public final Function1<BuildingSerializer, Unit> onAddressSelect;

    public final kotlin.Lazy pinView;

    public final View view;

    public AddressViewHolder(View view, Function1<BuildingSerializer, Unit> onAddressSelect) {
        super(view);
        Intrinsics.checkNotNullParameter(onAddressSelect, "onAddressSelect");
        this.view = view;
        this.onAddressSelect = onAddressSelect;
        // Each lazy value wraps a lambda that receives this holder. Its lookup runs once, on the
        // first getValue call, not during construction.
        this.addressTextView = LazyKt.lazy(new SearchAddressTextViewLambda(this));
        this.addressSubView = LazyKt.lazy(new SearchAddressSubViewLambda(this));
        this.pinView = LazyKt.lazy(new SearchAddressPinViewLambda(this));
    }
}
