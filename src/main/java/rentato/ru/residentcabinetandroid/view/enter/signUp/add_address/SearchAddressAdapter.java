/*
 * Shows address search results in a RecyclerView, where each entry of items stores its own row
 * type in mode. Type 1 rows show a building with a type-dependent pin and two address lines, and
 * report clicks. Type 3 shows a total count with a word suffix. Type 2 shows a progress row and
 * asks for more results through onLoadMore when it is bound. Any other type is created as a
 * progress row and binds nothing. The adapter never notifies itself, so whoever changes items must
 * do so.
 */
package rentato.ru.residentcabinetandroid.view.enter.signUp.add_address;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.common.NumericSuffixTypeEnum;
import rentato.ru.residentcabinetandroid.data.serializers.BuildingSerializer;

import utils.NumericSuffixKt;

import java.util.ArrayList;
import java.util.Arrays;

import app.address.listeners.BuildingRequest;

import viewholders.SimpleViewHolder;


public final class SearchAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<BuildingRequest> items;

    public final Function1<BuildingSerializer, Unit> onAddressSelect;

    public final Function0<Unit> onLoadMore;

    public SearchAddressAdapter(Function0<Unit> onLoadMore, Function1<BuildingSerializer, Unit> onAddressSelect) {
        this.onAddressSelect = onAddressSelect;
        this.onLoadMore = onLoadMore;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // An entry's mode is its view type, so creation and binding must use the same numbering.
        return this.items.get(position).mode;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen from the holder's type, which was set from the entry's mode when
        // the holder was created.
        int viewType = holder.getItemViewType();
        ArrayList<BuildingRequest> arrayList = this.items;
        if (viewType != 1) {
            if (viewType != 2) {
                if (viewType == 3) {
                    TotalCountViewHolder totalCountViewHolder = (TotalCountViewHolder) holder;
                    // For type 3, the count is read from the entry's version field. For example,
                    // version 5 fills the total_count format with 5 and the ADDRESS suffix for 5.
                    int totalCount = arrayList.get(position).version;
                    TextView countView = (TextView) totalCountViewHolder.addressCount.getValue();
                    String string = totalCountViewHolder.view.getContext().getString(R.string.total_count);
                    String text = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(totalCount), NumericSuffixKt.getNumericSuffix(totalCount, NumericSuffixTypeEnum.ADDRESS)}, 2));
                    countView.setText(text);
                }
            } else {
                // Binding the loading row is what triggers the next fetch, so it fires on every
                // bind, including when the row scrolls back into view.
                this.onLoadMore.invoke();
            }
        } else {
            AddressViewHolder addressViewHolder = (AddressViewHolder) holder;
            BuildingSerializer building = arrayList.get(position).serializer;
            // An entry without a serializer is left unbound, so the row keeps whatever it showed
            // before.
            if (building != null) {
                // Pin icon depends on the building type
                if (building.getBuildingType() == null) {
                    ImageView pinView = (ImageView) addressViewHolder.pinView.getValue();
                    Context context = addressViewHolder.view.getContext();
                    pinView.setImageDrawable(ContextCompat.getDrawable(context, 2131231084));
                } else if ((building.getBuildingType() == null || building.getBuildingType().intValue() != 2) && (building.getBuildingType() == null || building.getBuildingType().intValue() != 4)) {
                    ImageView pinView = (ImageView) addressViewHolder.pinView.getValue();
                    Context context = addressViewHolder.view.getContext();
                    pinView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mini_house));
                } else {
                    ImageView pinView = (ImageView) addressViewHolder.pinView.getValue();
                    Context context = addressViewHolder.view.getContext();
                    pinView.setImageDrawable(ContextCompat.getDrawable(context, 2131231081));
                }
                ((TextView) addressViewHolder.addressTextView.getValue()).setText(building.getAddressFormats().getStartingWithStreet());
                ((TextView) addressViewHolder.addressSubView.getValue()).setText(building.getAddressFormats().getFinishingWithVillage());
                // Each bind replaces the click listener, so a recycled row selects the building it
                // currently shows.
                addressViewHolder.itemView.setOnClickListener(view -> new SearchAddressBindLambda(addressViewHolder, building).invoke());
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Types 1 and 3 get dedicated holders. Type 2 and every other type get a progress row,
        // inflated without attaching it to the parent.
        return viewType != 1 ? viewType != 2 ? viewType != 3 ? new SimpleViewHolder(ExtenstionsKt.inflate(viewGroup, R.layout.item_progress, false), 0) : new TotalCountViewHolder(ExtenstionsKt.inflate(viewGroup, R.layout.item_address_total, false)) : new SimpleViewHolder(ExtenstionsKt.inflate(viewGroup, R.layout.item_progress, false), 0) : new AddressViewHolder(ExtenstionsKt.inflate(viewGroup, R.layout.item_address, false), this.onAddressSelect);
    }
}
