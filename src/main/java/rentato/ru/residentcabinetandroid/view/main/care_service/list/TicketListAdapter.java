/*
 * Feeds a RecyclerView with a flat list of TicketListItem rows whose type field picks the row
 * layout: 1 for a ticket, 2 for a loading row, 3 for a trailing empty row. setTickets merges a new
 * page of tickets into items by uid, re-appends the loader row when isFull is false and then the
 * empty row, and redraws everything. onBindViewHolder fills ticket rows and, whenever the last
 * position is bound, calls onLastItemShown so the caller can fetch the next page. The ticket
 * interactor is resolved lazily through Koin's global context on first use.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.list;

import kotlin.jvm.functions.Function2;

import android.animation.ObjectAnimator;
import android.os.Build;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import animators.AnimatorEndListener;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.TicketLocalStatusModel;
import rentato.ru.residentcabinetandroid.data.models.TicketModel;
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.StatusOrderListModel;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.generated.DateFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.ticket.copy.TicketCopyLongClickListener;

import kotlin.Lazy;

import tickets.TicketListItem;
import tickets.TicketViewHolder;

import viewholders.SimpleViewHolder;

public final class TicketListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements org.koin.core.component.KoinComponent {
    /**
     * Invoked from onBindViewHolder every time the last index is bound, so it can fire more than
     * once as the user scrolls back and forth.
     */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onLastItemShown;
    public final Function2<String, Integer, kotlin.Unit> onItemClicked;
    /**
     * Holds the TicketInteractor, created in SYNCHRONIZED mode so concurrent first reads build
     * only one instance; read through getTicketInteractor.
     */
    public final Lazy injectedDependency;
    /**
     * Rows in display order; setTickets rewrites the tail and onBindViewHolder clears each row's
     * isNew flag.
     */
    public final ArrayList<TicketListItem> items;

    /**
     * Адаптер для отображения списка обращений
     * @param onLastItemShown Вызывается, когда последний элемент на экране
     */
    public TicketListAdapter(kotlin.jvm.functions.Function0<kotlin.Unit> onLastItemShown, Function2<String, Integer, kotlin.Unit> onItemClicked) {
        this.onLastItemShown = onLastItemShown;
        this.onItemClicked = onItemClicked;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        LazyKt.lazy(mode, new TicketListAdapterSpecialInject1(this));
        this.injectedDependency = LazyKt.lazy(mode, new TicketListAdapterSpecialInject2(this));
        this.items = new ArrayList<>();
    }

    /**
     * The first call triggers the lazy resolution through Koin, so Koin must have been started
     * globally before this is read.
     */
    public final rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.tickets.TicketInteractor getTicketInteractor() {
        return (rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.tickets.TicketInteractor) this.injectedDependency.getValue();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The stored type doubles as the view type, so it must match the onCreateViewHolder
        // switch: 2 loader, 3 empty, anything else a TicketViewHolder.
        return items.get(position).type;
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only type 1 rows get content; loader and empty rows go straight to the last-item check
        // below.
        if (holder.getItemViewType() == 1) {
            TicketModel ticket = items.get(position).ticket;
            // A ticket row whose ticket is null is left showing whatever the recycled holder held.
            if (ticket != null) {
                TicketViewHolder holderTicket = (TicketViewHolder) holder;
                boolean isNew = items.get(position).isNew;
                View view = holderTicket.itemView;
                // Listeners are reattached on every bind because a recycled holder may last have
                // shown a different ticket.
                ExtenstionsKt.setOnClick(view, new TicketListAdapterTicketViewHolderBind1(holderTicket.adapter, ticket, holderTicket));
                view.setOnLongClickListener(new TicketCopyLongClickListener(holderTicket, ticket, 1));
                TextView titleView = holderTicket.titleView;
                ImageView iconView = holderTicket.iconView;
                View view2 = holderTicket.rootView;
                // Rows already seen get their status icon at once; a new row gets a placeholder
                // and a 200 ms rotationY turn from 0 to 90 degrees that starts after 800 ms, with
                // AnimatorEndListener given the holder and ticket for its end.
                if (!isNew) {
                    TicketLocalStatusModel localStatus = ticket.getLocalStatus();
                    iconView.setImageDrawable(ContextCompat.getDrawable(view2.getContext(), localStatus.getCircleIcon()));
                    StatusOrderListModel data = localStatus.getData();
                    String statusName;
                    // The status name comes from the nested data's name, falling back to
                    // getStatusText when data or its name is null.
                    if (data == null || (statusName = data.getName()) == null) {
                        statusName = localStatus.getStatusText();
                    }
                    String format = view2.getContext().getString(R.string.ticket_list_item_title);
                    // The number is prefixed with the numero sign, e.g. number 42 gives "№42", and
                    // the status is lower-cased before filling the format.
                    String title = String.format(format, Arrays.copyOf(new Object[]{"\u2116" + ticket.getNumber(), statusName.toLowerCase()}, 2));
                    titleView.setText(title);
                } else {
                    iconView.setImageResource(R.drawable.ic_ticket_status_placeholder);
                    ObjectAnimator animator = ObjectAnimator.ofFloat(iconView, "rotationY", new float[]{0.0f, 90.0f}).setDuration(200);
                    animator.addListener(new AnimatorEndListener(holderTicket, ticket));
                    animator.setStartDelay(800);
                    animator.start();
                }
                DateFormatter formatter = DateFormatter.INSTANCE;
                Date lastStatusChangedDate = ticket.getLastStatusChangedDate();
                String textTime;
                // Without a status change date the time part of the title is empty.
                if (lastStatusChangedDate == null) {
                    textTime = "";
                } else {
                    Date now = new Date();
                    DateFormat.format("mm", lastStatusChangedDate).toString();
                    DateFormat.format("HH", lastStatusChangedDate).toString();
                    // Strips a leading zero so "05" becomes "5".
                    String day = DateFormat.format("dd", lastStatusChangedDate).toString();
                    if (kotlin.text.StringsKt.startsWith(day, "0", false)) {
                        day = day.substring(1, day.length());
                    }
                    // Month parsed as 1 to 12 from the two-digit "MM" text, e.g. "03" gives 3.
                    int month = Integer.parseInt(DateFormat.format("MM", lastStatusChangedDate).toString());
                    int currentMonth = Integer.parseInt(DateFormat.format("MM", now).toString());
                    String year = DateFormat.format("yyyy", lastStatusChangedDate).toString();
                    String currentDay = DateFormat.format("dd", now).toString();
                    if (kotlin.text.StringsKt.startsWith(currentDay, "0", false)) {
                        currentDay = currentDay.substring(1, currentDay.length());
                    }
                    String thisYear = DateFormat.format("yyyy", new Date()).toString();
                    String currentYear = DateFormat.format("yyyy", now).toString();
                    // The results of the today / yesterday checks are not used
                    if (kotlin.jvm.internal.Intrinsics.areEqual(currentDay, day) && month == currentMonth) {
                        kotlin.jvm.internal.Intrinsics.areEqual(thisYear, currentYear);
                    }
                    if (Integer.parseInt(currentDay) - 1 == Integer.parseInt(day) && month == currentMonth) {
                        kotlin.jvm.internal.Intrinsics.areEqual(thisYear, currentYear);
                    }
                    // The month-name array is indexed from 0, hence the decrement before each
                    // lookup: month 3 reads index 2.
                    String[] months = DateFormatter.MONTHS_PARENTAL;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(thisYear, year)) {
                        month--;
                        textTime = day + "\u00a0" + months[month];
                    } else {
                        month--;
                        textTime = day + "\u00a0" + months[month] + " " + year;
                    }
                }
                TicketLocalStatusModel localStatus2 = ticket.getLocalStatus();
                iconView.setImageDrawable(ContextCompat.getDrawable(view2.getContext(), localStatus2.getCircleIcon()));
                StatusOrderListModel data2 = localStatus2.getData();
                String statusName2;
                if (data2 == null || (statusName2 = data2.getName()) == null) {
                    statusName2 = localStatus2.getStatusText();
                }
                String format2 = view2.getContext().getString(R.string.ticket_list_item_title);
                // The title format receives three arguments here: number, lower-cased status and
                // the date text built above.
                String title2 = String.format(format2, Arrays.copyOf(new Object[]{"\u2116" + ticket.getNumber(), statusName2.toLowerCase(), textTime}, 3));
                titleView.setText(title2);
                holderTicket.descriptionView.setText(ticket.getDescription());
                // Viewed tickets use the medium font, unviewed ones semi-bold; API 26 and above
                // load it through Resources.getFont, older devices through ResourcesCompat.
                titleView.setTypeface(ticket.isViewed()
                        ? Build.VERSION.SDK_INT >= 26 ? view2.getResources().getFont(R.font.raleway_medium)
                        : ResourcesCompat.getFont(view2.getContext(), R.font.raleway_medium)
                        : Build.VERSION.SDK_INT >= 26 ? view2.getResources().getFont(R.font.raleway_semi_bold)
                        : ResourcesCompat.getFont(view2.getContext(), R.font.raleway_semi_bold));
                // Clearing isNew after the first bind means the flip animation plays only once per
                // item, not on each rebind after scrolling.
                items.get(position).isNew = false;
            }
        }
        // getLastIndex is size minus one; after setTickets the last row is always the empty row,
        // so this fires when that trailing row is bound.
        if (position == kotlin.collections.CollectionsKt.getLastIndex(this.items)) {
            this.onLastItemShown.invoke();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 2:
                // Type 2 inflates the progress row, type 3 the fixed-height empty row.
                return new SimpleViewHolder(ExtenstionsKt.inflate(parent, R.layout.item_progress, false), 0);
            case 3:
                return new SimpleViewHolder(ExtenstionsKt.inflate(parent, R.layout.item_empty_72, false), 5);
            default:
                return new TicketViewHolder(this, ExtenstionsKt.inflate(parent, R.layout.item_ticket, false));
        }
    }

    /**
     * Pass isFull as true once no further pages exist, so no loader row is added and the list ends
     * with the empty row only.
     */
    public final void setTickets(ArrayList<TicketModel> ticketList, boolean isFull) {
        Object obj;
        // Finds the first loader row (type 2); only that one is removed below.
        Iterator<TicketListItem> it = this.items.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((TicketListItem) obj).type == 2) {
                break;
            }
        }
        TicketListItem loaderItem = (TicketListItem) obj;
        Object empty = null;
        // Finds the first empty row (type 3) in the same way.
        Iterator<TicketListItem> it2 = this.items.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Object item2 = it2.next();
            if (((TicketListItem) item2).type == 3) {
                empty = item2;
                break;
            }
        }
        TicketListItem emptyItem = (TicketListItem) empty;
        // Both markers are taken out before tickets are appended so new tickets land above them.
        if (loaderItem != null) {
            this.items.remove(loaderItem);
        }
        if (emptyItem != null) {
            this.items.remove(emptyItem);
        }
        // A ticket is appended only when no existing row has the same uid, so a re-delivered page
        // adds no duplicates and existing rows keep their earlier TicketModel.
        Iterator<TicketModel> it3 = ticketList.iterator();
        while (it3.hasNext()) {
            TicketModel ticket = it3.next();
            Iterator<TicketListItem> it4 = this.items.iterator();
            while (true) {
                if (!it4.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it4.next();
                TicketModel itemTicket = ((TicketListItem) obj).ticket;
                if (kotlin.jvm.internal.Intrinsics.areEqual(itemTicket != null ? itemTicket.getUid() : null, ticket.getUid())) {
                    break;
                }
            }
            if (obj == null) {
                this.items.add(new TicketListItem(1, ticket));
            }
        }
        // The loader row goes after the tickets, so binding it as the next-to-last row shows
        // progress while the next page loads.
        if (!isFull) {
            this.items.add(new TicketListItem(2));
        }
        this.items.add(new TicketListItem(3));
        // A full data-set change rebinds every visible row, including the last one, which triggers
        // onLastItemShown again.
        notifyDataSetChanged();
    }
}
