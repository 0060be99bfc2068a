/*
 * View holder for a row that prompts for a meter reading. It looks up the title and subtitle text
 * views in the root layout once, and bind fills them from string resources. The subtitle contains
 * the final reading day from getSettings() and the payment month name from DateFormatter.
 */
package app.meters.ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapter.BaseViewHolder;
import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import app.generated.DateFormatter;

import java.util.Arrays;

public final class MeterViewHolder extends BaseViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;

    public MeterViewHolder(LinearLayout root) {
        super(root);
        this.titleView = (TextView) ExtenstionsKt.findView(root, R.id.meterTitleView);
        this.subtitleView = (TextView) ExtenstionsKt.findView(root, R.id.meterSubtitleView);
    }

    /**
     * Resolves the string resource through the title view's context and substitutes params as
     * format arguments; params is copied before being passed.
     */
    public final String formatText(int res, Object... params) {
        Context ctx = titleView.getContext();
        String string = ctx.getString(res, Arrays.copyOf(params, params.length));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "text.context.getString(res, *params)");
        return string;
    }

    public final void bind() {
        CharSequence title = formatText(R.string.make_meter_reading_title);
        titleView.setText(title);

        // deadline_day receives two format arguments in this order: the final reading day, then
        // the month name.
        CharSequence subtitle = formatText(R.string.deadline_day, getSettings().getFinalReadingDay(),
            DateFormatter.INSTANCE.getPaymentMonthName());
        subtitleView.setText(subtitle);
    }
}
