/*
 * Renders one ticket status row in a Groupie list: a title, an icon and a vertical stack of
 * TextViews with one line per step in items. The step whose status equals currentStatus is shown
 * in bold black, and the other steps in grey. bind first clears the stack and resets the icon. It
 * then drops returned steps unless this row's own status is ticket_returned and builds each line
 * through createTextView, which calls updateIcon. The loop therefore settles the icon, and a
 * canceled current status overrides it at the end.
 */
package app.ui.items;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.StatusOrderListModel;
import rentato.ru.residentcabinetandroid.databinding.StatusTicketProgressItemBinding;

import com.xwray.groupie.viewbinding.BindableItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class StatusTicketProgressItem extends BindableItem {
    /**
     * Compared against each step's getStatusTicket; it must be non-null whenever some line is not
     * current, or updateIcon throws.
     */
    public final String currentStatus;
    /**
     * Every element is cast to StatusOrderListModel in bind, so other element types throw
     * ClassCastException.
     */
    public final List items;
    public final StatusOrderListModel model;

    /**
     * Only the model is null-checked; the step list and current status are stored as given.
     */
    public StatusTicketProgressItem(StatusOrderListModel statusOrderListModel, ArrayList arrayList, String currentStatus) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statusOrderListModel, "data");
        this.model = statusOrderListModel;
        this.items = arrayList;
        this.currentStatus = currentStatus;
    }

    public final TextView createTextView(String text, boolean isCurrent, StatusTicketProgressItemBinding statusTicketProgressItemBinding, boolean isLast) {
        Context context = statusTicketProgressItemBinding.rootView.getContext();
        // -2 is WRAP_CONTENT in both directions, with an 8dp bottom margin to space the lines.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.setMargins(0, 0, 0, ExtenstionsKt.dpToPx(8));
        TextView textView = new TextView(context);
        // The last line keeps default params, so the stack has no trailing gap below it.
        if (!isLast) {
            textView.setLayoutParams(layoutParams);
        }
        textView.setText(text);
        // Unit 2 is scaled pixels, giving 15sp text.
        textView.setTextSize(2, 15.0f);
        if (isCurrent) {
            // Style 1 is bold and style 0 below is normal.
            textView.setTypeface(textView.getTypeface(), 1);
            textView.setTextColor(context.getResources().getColor(R.color.black0));
            // A current line also turns the row title bold and black.
            TextView titleView = statusTicketProgressItemBinding.statusView;
            titleView.setTypeface(titleView.getTypeface(), 1);
            titleView.setTextColor(titleView.getContext().getResources().getColor(R.color.black0));
            updateIcon(true, statusTicketProgressItemBinding);
        } else {
            textView.setTypeface(textView.getTypeface(), 0);
            textView.setTextColor(context.getResources().getColor(R.color.actionGrey));
            updateIcon(false, statusTicketProgressItemBinding);
        }
        return textView;
    }

    /**
     * Current lines get the model's own status icon. Otherwise the previous icon is set only when
     * the model's level is below the current status's level, and the icon is left unchanged in
     * every other case. Because this reads this.model rather than the line, every non-current call
     * gives the same result. For example, with model level 1 and current level 3, a non-current
     * line after the current one replaces its icon with the previous icon.
     */
    public final void updateIcon(boolean isCurrent, StatusTicketProgressItemBinding statusTicketProgressItemBinding) {
        if (isCurrent) {
            statusTicketProgressItemBinding.iconImage.setImageDrawable(ContextCompat.getDrawable(statusTicketProgressItemBinding.rootView.getContext(), this.model.getStatusIcon()));
            return;
        }
        StatusOrderListModel statusOrderListModel = this.model;
        int statusLevel = statusOrderListModel.getStatusLevel();
        String currentStatus = this.currentStatus;
        // Throws NullPointerException when currentStatus is null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(currentStatus);
        if (statusLevel < statusOrderListModel.getStatusLevel(currentStatus)) {
            statusTicketProgressItemBinding.iconImage.setImageDrawable(ContextCompat.getDrawable(statusTicketProgressItemBinding.rootView.getContext(), R.drawable.ic_ticket_previous));
        }
    }

    @Override
    public void bind(ViewBinding viewBinding, int position) {
        StatusTicketProgressItemBinding statusTicketProgressItemBinding = (StatusTicketProgressItemBinding) viewBinding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statusTicketProgressItemBinding, "vb");
        StatusOrderListModel statusOrderListModel = this.model;
        String name = statusOrderListModel.getName();
        statusTicketProgressItemBinding.statusView.setText(name);
        List list = this.items;
        list.size();
        // Decides whether returned steps are listed.
        boolean isReturned = kotlin.jvm.internal.Intrinsics.areEqual(statusOrderListModel.getStatusTicket(), "ticket_returned");
        Unit unit = Unit.INSTANCE;
        String currentStatus = this.currentStatus;
        // Existing lines are cleared before appending, so binding the same view twice does not
        // duplicate them.
        ViewGroup viewGroup = statusTicketProgressItemBinding.statusLayout;
        viewGroup.removeAllViews();
        // The icon goes back to the layout's pending one first, so a reused row does not keep the icon
        // an earlier bind set when no step below sets another.
        statusTicketProgressItemBinding.iconImage.setImageResource(R.drawable.ic_ticket_pending);
        if (isReturned) {
            // A returned ticket lists every step, unfiltered.
            ArrayList results = new ArrayList(list.size());
            int index = 0;
            for (Object item : list) {
                int nextIndex = index + 1;
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                StatusOrderListModel step = (StatusOrderListModel) item;
                // A line is current when its status equals currentStatus; the index test marks the
                // final step for createTextView.
                viewGroup.addView(createTextView(step.getDescription(), kotlin.jvm.internal.Intrinsics.areEqual(currentStatus, step.getStatusTicket()), statusTicketProgressItemBinding, index == list.size() - 1));
                results.add(unit);
                index = nextIndex;
            }
        } else {
            // Returned steps are only shown when the ticket itself was returned.
            Iterable iterable = list;
            ArrayList visibleSteps = new ArrayList();
            for (Object item : iterable) {
                if (!kotlin.jvm.internal.Intrinsics.areEqual(((StatusOrderListModel) item).getStatusTicket(), "ticket_returned")) {
                    visibleSteps.add(item);
                }
            }
            ArrayList results = new ArrayList(visibleSteps.size());
            int index = 0;
            for (Object item : visibleSteps) {
                int nextIndex = index + 1;
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                StatusOrderListModel step = (StatusOrderListModel) item;
                viewGroup.addView(createTextView(step.getDescription(), kotlin.jvm.internal.Intrinsics.areEqual(currentStatus, step.getStatusTicket()), statusTicketProgressItemBinding, index == list.size() - 1));
                results.add(unit);
                index = nextIndex;
            }
        }
        // Checked after the loop so the canceled icon overrides whatever the lines set.
        if (kotlin.jvm.internal.Intrinsics.areEqual(currentStatus, "ticket_canceled")) {
            Context context = statusTicketProgressItemBinding.rootView.getContext();
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_ticket_canceled);
            statusTicketProgressItemBinding.iconImage.setImageDrawable(drawable);
        }
    }

    @Override
    protected ViewBinding initializeViewBinding(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // The view must come from the layout getLayout returns, or the binding lookup fails.
        StatusTicketProgressItemBinding statusTicketProgressItemBinding = StatusTicketProgressItemBinding.bind(view);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(statusTicketProgressItemBinding, "bind(view)");
        return statusTicketProgressItemBinding;
    }

    @Override
    public int getLayout() {
        return R.layout.status_ticket_progress_item;
    }
}
