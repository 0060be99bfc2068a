/*
 * Shows a list of meters in a RecyclerView, one item_meter row per MeterUiModel in items.
 * onCreateViewHolder builds a MeterViewHolder and hands it a click wrapper that holds this
 * adapter. onBindViewHolder then fills the row in a fixed order: resource title, subtitle, then
 * state (icon, reading rows and tint), then recalibration badge. The adapter never adds to items
 * itself; callers fill the public list. Every row view is rebuilt on each bind, because
 * RecyclerView reuses holders across meters.
 */
package rentato.ru.residentcabinetandroid.view.main.meters.list;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.MeterUiModel;
import rentato.ru.residentcabinetandroid.data.models.TariffModel;
import rentato.ru.residentcabinetandroid.view.main.meters.MetersUtils;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The adapter is raw, not typed by holder, so onBindViewHolder casts each holder to
 * MeterViewHolder.
 */
public final class MetersListAdapter extends RecyclerView.Adapter {
    /**
     * Callback kept for the MetersListAdapterClick wrappers, which get this adapter rather than
     * the callback itself.
     */
    public final Function1 listener;
    /**
     * Untyped list that onBindViewHolder reads by position and casts to MeterUiModel; anything
     * else stored here fails at bind time with a ClassCastException.
     */
    public final ArrayList items;

    public MetersListAdapter(Function1 listener) {
        this.listener = listener;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View viewInflate = ExtenstionsKt.inflate(recyclerView, R.layout.item_meter, false);
        // Each new holder gets its own MetersListAdapterClick bound to this adapter, so a click
        // can reach the listener and the items.
        return new MeterViewHolder(viewInflate, new MetersListAdapterClick(this));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only MeterViewHolder, whatever the
        // viewType.
        MeterViewHolder meterViewHolder = (MeterViewHolder) holder;
        MeterUiModel meterUiModel = (MeterUiModel) this.items.get(position);
        Intrinsics.checkNotNullParameter(meterUiModel, "meter");
        ViewGroup viewGroup = meterViewHolder.readingsContainer;
        // Reading rows are added to this container on each bind, so old rows from a reused holder
        // are cleared first; without this the rows of earlier meters would stack up.
        viewGroup.removeAllViewsInLayout();
        meterViewHolder.resourceText.setText(meterUiModel.getResourceTitle());
        boolean nameEmpty = meterUiModel.getName().length() == 0;
        TextView textView = meterViewHolder.subtitleText;
        View view = meterViewHolder.itemView;
        // A tap disables the row (MeterViewHolderClick); binding enables it again, so a reused row takes
        // taps for its new meter.
        view.setEnabled(true);
        // The subtitle is hidden only when there is no name, no factory number, the meter is not
        // auto and not a collective apartment meter. For example, name "" with factory number
        // "123" still shows a subtitle.
        if (nameEmpty && (meterUiModel.getFactoryNumber().length() == 0) && !meterUiModel.isAuto() && meterUiModel.getMeterType() != MetersUtils.MeterType.CollectiveApartmentPU) {
            ExtenstionsKt.hide(textView);
        } else {
            CharSequence string;
            // A non-empty combined name-and-number wins, except for auto and collective apartment
            // meters, which take the fixed texts below.
            if (meterUiModel.getNameWithNumber().length() > 0 && !meterUiModel.isAuto() && meterUiModel.getMeterType() != MetersUtils.MeterType.CollectiveApartmentPU) {
                textView.setText(meterUiModel.getNameWithNumber());
            } else {
                // Fallback order matters: a common house meter gets its label even when auto, then
                // auto, then collective apartment; otherwise the factory number is shown when the
                // name is empty, else the name.
                if (meterUiModel.getMeterType() == MetersUtils.MeterType.CommonHousePU) {
                    string = view.getContext().getText(R.string.meter_is_common_house);
                } else if (meterUiModel.isAuto()) {
                    string = view.getContext().getText(R.string.meter_is_auto);
                } else if (meterUiModel.getMeterType() == MetersUtils.MeterType.CollectiveApartmentPU) {
                    string = view.getContext().getText(R.string.meter_is_common_apartment);
                } else if (meterUiModel.getName().length() == 0) {
                    string = meterUiModel.getFactoryNumber();
                } else {
                    string = meterUiModel.getName();
                }
                textView.setText(string);
            }
            ExtenstionsKt.show(textView);
        }
        // Ordinals 0 and 1 show the done icon, readings and resource tint; 2 and 3 show the
        // not-passed look with no state icon and no readings.
        switch (meterUiModel.getState().ordinal()) {
            case 0:
            case 1:
                ImageView imageView = meterViewHolder.stateImage;
                imageView.setImageResource(R.drawable.ic_status_done);
                ExtenstionsKt.show(imageView);
                if (!meterUiModel.isAuto() && meterUiModel.getMeterType() != MetersUtils.MeterType.CommonHousePU) {
                    LayoutInflater layoutInflater = meterViewHolder.inflater;
                    // With two or more tariffs, one part_meter_value row is inflated per tariff;
                    // otherwise a single row shows the first tariff.
                    if (meterUiModel.getReadings().size() > 1) {
                        for (TariffModel tariffModel : meterUiModel.getReadings()) {
                            Intrinsics.checkNotNullExpressionValue(layoutInflater, "inflater");
                            View viewInflate = layoutInflater.inflate(R.layout.part_meter_value, viewGroup, false);
                            Intrinsics.checkNotNullExpressionValue(viewInflate, "parent");
                            TextView textView2 = (TextView) ExtenstionsKt.findView(viewInflate, R.id.meterValue);
                            TextView textView3 = (TextView) ExtenstionsKt.findView(viewInflate, R.id.unitsTextView);
                            TextView textView4 = (TextView) ExtenstionsKt.findView(viewInflate, R.id.tariffTypeView);
                            viewGroup.addView(viewInflate);
                            Intrinsics.checkNotNullParameter(tariffModel, "tariff");
                            Double userReadingValue = tariffModel.getUserReadingValue();
                            // A missing user reading is shown as 0.0 through formatValue rather
                            // than left blank.
                            textView2.setText(ExtenstionsKt.formatValue(userReadingValue != null ? userReadingValue.doubleValue() : 0.0d, true));
                            textView3.setText(meterUiModel.getUnitsName());
                        }
                    } else {
                        Intrinsics.checkNotNullExpressionValue(layoutInflater, "inflater");
                        View viewInflate2 = layoutInflater.inflate(R.layout.part_meter_value, viewGroup, false);
                        Intrinsics.checkNotNullExpressionValue(viewInflate2, "parent");
                        TextView textView5 = (TextView) ExtenstionsKt.findView(viewInflate2, R.id.meterValue);
                        TextView textView6 = (TextView) ExtenstionsKt.findView(viewInflate2, R.id.unitsTextView);
                        TextView textView7 = (TextView) ExtenstionsKt.findView(viewInflate2, R.id.tariffTypeView);
                        viewGroup.addView(viewInflate2);
                        // firstOrNull lets an empty reading list still give one row, with value
                        // 0.0. The tariff type label is hidden because one row needs no tariff
                        // name.
                        TariffModel tariffModel2 = CollectionsKt.firstOrNull(meterUiModel.getReadings());
                        ExtenstionsKt.hide(textView7);
                        Double userReadingValue2 = tariffModel2 != null ? tariffModel2.getUserReadingValue() : null;
                        textView5.setText(ExtenstionsKt.formatValue(userReadingValue2 != null ? userReadingValue2.doubleValue() : 0.0d, true));
                        textView6.setText(meterUiModel.getUnitsName());
                    }
                }
                Context context = view.getContext();
                // Tint the resource icon by the resource type
                int color = ContextCompat.getColor(context, meterUiModel.getResourceType() != Integer.MIN_VALUE ? meterUiModel.getResourceType() != 1 ? meterUiModel.getResourceType() != 2 ? meterUiModel.getResourceType() == 3 ? R.color.electricityColor : (meterUiModel.getResourceType() == 4 || meterUiModel.getResourceType() == 6) ? R.color.gasColor : (meterUiModel.getResourceType() == 5 || meterUiModel.getResourceType() == 7) ? R.color.warmColor : R.color.otherResColor : R.color.warmWaterColor : R.color.coldWaterColor : R.color.notPassResColor);
                ImageView imageView2 = meterViewHolder.resourceImage;
                // MULTIPLY keeps the icon's shape and shading and colors it by the chosen color.
                imageView2.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
                ExtenstionsKt.show(viewGroup);
                break;
            case 2:
            case 3:
                // The holder's prepared not-passed filter replaces any tint left from a previous
                // bind.
                meterViewHolder.resourceImage.setColorFilter(meterViewHolder.notPassColorFilter);
                ExtenstionsKt.hide(meterViewHolder.stateImage);
                ExtenstionsKt.hide(viewGroup);
                break;
        }
        // Ordinals 2 to 4 show the warning badge and 5 the block badge, only for resource types 1
        // or 2; with any other type those cases set neither image nor visibility, and the
        // remaining ordinals hide the badge.
        switch (meterUiModel.getRecalibrationStatus().ordinal()) {
            case 2:
            case 3:
            case 4:
                if (meterUiModel.getResourceType() == 1 || meterUiModel.getResourceType() == 2) {
                    ImageView imageView3 = meterViewHolder.recalibrationImage;
                    imageView3.setImageDrawable(AppCompatResources.getDrawable(view.getContext(), R.drawable.ic_recalibration_warning));
                    ExtenstionsKt.show(imageView3);
                    break;
                }
                break;
            case 5:
                if (meterUiModel.getResourceType() == 1 || meterUiModel.getResourceType() == 2) {
                    ImageView imageView4 = meterViewHolder.recalibrationImage;
                    imageView4.setImageDrawable(AppCompatResources.getDrawable(view.getContext(), R.drawable.ic_recalibration_block));
                    ExtenstionsKt.show(imageView4);
                    break;
                }
                break;
            default:
                ExtenstionsKt.hide(meterViewHolder.recalibrationImage);
                break;
        }
    }
}
