/*
 * Holds the views of one meter row, looked up once when the holder is created so binding can reuse
 * them, together with a callback, a layout inflater and a color filter built from the row's
 * context.
 */
package rentato.ru.residentcabinetandroid.view.main.meters.list;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;

import kotlin.jvm.functions.Function1;

public final class MeterViewHolder extends RecyclerView.ViewHolder {
    /**
     * A one-argument callback kept with the holder; clicks on the row itself go through
     * MeterViewHolderClick, which receives this holder.
     */
    public final Function1 listener;
    /**
     * Created once from the row's context so later inflation needn't obtain it again.
     */
    public final LayoutInflater inflater;
    public final TextView resourceText;
    public final ImageView resourceImage;
    public final TextView subtitleText;
    public final ImageView stateImage;
    public final LinearLayout readingsContainer;
    public final PorterDuffColorFilter notPassColorFilter;
    public final ImageView recalibrationImage;

    public MeterViewHolder(View view, Function1 function1) {
        super(view);
        this.listener = function1;
        this.inflater = LayoutInflater.from(view.getContext());
        this.resourceText = (TextView) ExtenstionsKt.findView(view, R.id.meterItemResourceText);
        this.resourceImage = (ImageView) ExtenstionsKt.findView(view, R.id.meterItemResourceImage);
        this.subtitleText = (TextView) ExtenstionsKt.findView(view, R.id.meterItemSubtitleText);
        this.stateImage = (ImageView) ExtenstionsKt.findView(view, R.id.meterItemStateImage);
        this.readingsContainer = (LinearLayout) ExtenstionsKt.findView(view, R.id.meterItemReadingsContainer);
        this.recalibrationImage = (ImageView) ExtenstionsKt.findView(view, R.id.recalibrationImageView);
        // MULTIPLY scales each color channel of a drawable by the notPassResColor value, tinting
        // it toward that color while dark areas stay dark.
        this.notPassColorFilter = new PorterDuffColorFilter(ActivityCompat.getColor(view.getContext(), R.color.notPassResColor), PorterDuff.Mode.MULTIPLY);
        // Clicks anywhere on the row go to MeterViewHolderClick, which is handed this holder after
        // all of its fields are set.
        ExtenstionsKt.setOnClick(view, new MeterViewHolderClick(this));
    }
}
