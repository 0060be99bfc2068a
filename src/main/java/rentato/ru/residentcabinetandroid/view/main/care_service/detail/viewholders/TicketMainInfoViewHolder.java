/*
 * Binds the header of a ticket detail list: the status layout, the formatted ticket number, the
 * creation date, and a description that can collapse to eight lines. Every child view is a Lazy
 * resolved on first use inside bind. Clicks on the description and on the show-fully view go to
 * handlers that receive the shouldLayoutTextFully callback. A long click on the whole item gets a
 * copy listener for the model.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.detail.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.TicketLocalStatusModel;
import rentato.ru.residentcabinetandroid.data.models.TicketModel;
import rentato.ru.residentcabinetandroid.view.main.care_service.detail.custom.TicketStatusLayout;

import app.generated.DateFormatter;
import app.ticket.copy.TicketCopyLongClickListener;


import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class TicketMainInfoViewHolder extends RecyclerView.ViewHolder{

    public final View view;

    /**
     * Estimated characters per line of the description; multiplied by eight it gives the length
     * above which collapsing applies, so 40 means descriptions over 320 characters.
     */
    public final int charsPerLine;

    public final kotlin.Lazy ticketNumberView = kotlin.LazyKt.lazy(new TicketMainInfoViewHolderTicketNumberView2(this));
    public final kotlin.Lazy ticketStatusTextView = kotlin.LazyKt.lazy(new TicketMainInfoViewHolderTicketStatusTextView2(this));
    public final kotlin.Lazy ticketDescriptionView = kotlin.LazyKt.lazy(new TicketMainInfoViewHolderTicketDescriptionView2(this));
    public final kotlin.Lazy showFullyDescriptionView = kotlin.LazyKt.lazy(new TicketMainInfoViewHolderShowFullyDescriptionView2(this));
    public final kotlin.Lazy ticketStatus = kotlin.LazyKt.lazy(new TicketMainInfoViewHolderTicketStatus2(this));

    public TicketMainInfoViewHolder(View itemView, int charsPerLine) {
        super(itemView);
        this.view = itemView;
        this.charsPerLine = charsPerLine;
    }

    public final void bind(TicketModel model, kotlin.jvm.functions.Function1 shouldLayoutTextFully, kotlin.jvm.functions.Function0 onStatusClick){
        String date;
        String title;
        TicketLocalStatusModel statusModel = model.getLocalStatus();
        ((TicketStatusLayout)this.ticketStatus.getValue()).configure(statusModel, onStatusClick);

        final kotlin.Lazy lazyValue = this.ticketNumberView;
        String template = this.view.getContext().getString(R.string.ticket_detail_title);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(template, "view.context.getString(R\u2026ring.ticket_detail_title)");
        // Fills the string resource template with the ticket number as its single argument; a
        // template of the form "... %s" with number 15 ends in "15".
        title = String.format(template, Arrays.copyOf(new Object[]{model.getNumber()}, 1));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "format(format, *args)");
        ((TextView)lazyValue.getValue()).setText(title);

        DateFormatter formatter = DateFormatter.INSTANCE;
        Date createdDate = model.getCreatedDate();
        if(createdDate == null){
            date = null;
        }else{
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", new Locale("ru"));
            SimpleDateFormat alterFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", new Locale("ru"));
            TimeZone timeZone = TimeZone.getTimeZone("UTC");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(\"UTC\")");
            // Day, month and year are read in UTC, so in zones ahead of UTC a ticket created just
            // after local midnight shows the previous day.
            Calendar calendar = Calendar.getInstance(timeZone);

            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(timeZone)");
            format.setTimeZone(timeZone);
            alterFormat.setTimeZone(timeZone);

            calendar.setTime(createdDate);
            String day = String.valueOf(calendar.get(Calendar.DATE));
            int i = calendar.get(Calendar.MONTH);
            // Calendar.MONTH is zero-based and indexes MONTHS_SHORT directly; a March date gives
            // index 2.
            String month = DateFormatter.MONTHS_SHORT[i];
            String year = String.valueOf(calendar.get(Calendar.YEAR));
            // Joins the parts as "day month. year"; day 5 gives "5 ", then the month abbreviation,
            // a dot, a space and the year.
            date = String.format("%s %s. %s",Arrays.copyOf(new Object[]{day, month, year}, 3));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(date, "format(format, *args)");
        }
        // Without a created date this view is not set and keeps the text it already had.
        if(date != null){
            ((TextView)this.ticketStatusTextView.getValue()).setText(date);
        }

        // Resetting to no ellipsis and unlimited lines first means a description of at most
        // charsPerLine * 8 characters shows in full, even if this recycled view was collapsed for
        // a longer ticket.
        this.getTicketDescriptionView().setEllipsize(null);
        this.getTicketDescriptionView().setMaxLines(2147483647);
        int maxChars = this.charsPerLine * 8;
        // Long descriptions are collapsed to eight lines while the model is marked ellipsized
        if(model.getDescription().length() > maxChars) {
            // True collapses the text to eight lines with an ending ellipsis and shows the
            // show-fully view; false expands it and hides that view. For short descriptions,
            // neither branch runs and that view's visibility is left unchanged.
            if(model.getElipsized()){
                this.getTicketDescriptionView().setEllipsize(TextUtils.TruncateAt.END);
                this.getTicketDescriptionView().setMaxLines(8);
                ExtenstionsKt.makeVisible((TextView)this.showFullyDescriptionView.getValue());
            }else{
                this.getTicketDescriptionView().setEllipsize(null);
                this.getTicketDescriptionView().setMaxLines(2147483647);
                ExtenstionsKt.makeInvisible((TextView)this.showFullyDescriptionView.getValue());
            }
        }

        TicketCopyLongClickListener copyListener = new TicketCopyLongClickListener(this, model, 0);
        this.itemView.setOnLongClickListener(copyListener);

        // The text is set after the line limits. Both click handlers receive the same
        // shouldLayoutTextFully callback and this holder.
        this.getTicketDescriptionView().setText(model.getDescription());
        ExtenstionsKt.setOnClick(this.getTicketDescriptionView(), new TicketMainInfoViewHolderBind4(shouldLayoutTextFully, this));
        ExtenstionsKt.setOnClick((TextView)this.showFullyDescriptionView.getValue(), new TicketMainInfoViewHolderBind5(shouldLayoutTextFully, this));
    }

    /**
     * The first call runs the description view's initializer; later calls return the same
     * instance.
     */
    public final TextView getTicketDescriptionView(){
        return (TextView)this.ticketDescriptionView.getValue();
    }

}
