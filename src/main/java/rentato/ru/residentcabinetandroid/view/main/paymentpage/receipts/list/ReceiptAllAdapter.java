/*
 * Backs a paged list of receipts grouped by year, where view type 1 rows are year headers and type
 * 2 rows are receipts. A receipt's sum text comes from a one-shot pending value set by
 * setSumWithPosition, else from sequenceCache by position, else it is formatted on the spot.
 * Binding the second-to-last row calls the fragment's retryConnectionCheck, and addItems appends
 * the next page at the end.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.list;

import android.content.Context;
import android.text.SpannableString;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.ReceiptModel;

import spans.FractionalColored;
import spans.SeparatorTune;

import spans.SumSpannableFactory;

import app.text.CastingSpannableFactory;
import app.text.PaymentItemViewHolder;

import receipts.ReceiptActions;
import receipts.ReceiptListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.LinkedHashMap;

public final class ReceiptAllAdapter extends RecyclerView.Adapter {

    /**
     * Each item's index field is its view type.
     */
    public final ArrayList<ReceiptListItem> items;

    //хранит рассчитанный текст сумм для квитанций.
    //ключ - index в item array
    public final LinkedHashMap sequenceCache;

    public final FractionalColored sumFormatter;
    public final SeparatorTune spanFactory;
    public final CastingSpannableFactory sumInterceptor;
    public final ReceiptActions callback;

    /**
     * Together with pendingPosition this marks one row whose next bind uses pendingReceipt and
     * pendingSpannable instead of its list item.
     */
    public boolean hasPendingBind;
    public ReceiptModel pendingReceipt;
    public SpannableString pendingSpannable;
    /**
     * Starts at NO_POSITION so that no row matches before setSumWithPosition runs.
     */
    private int pendingPosition = RecyclerView.NO_POSITION;

    public ReceiptAllAdapter(Context context, ReceiptAllFragment callback) {
        super();
        this.callback = callback;

        this.items = new ArrayList();
        sequenceCache = new LinkedHashMap();

        sumFormatter = new FractionalColored(ContextCompat.getColor(context, R.color.colorPrimaryLight));

        spanFactory = new SeparatorTune();
        // This one instance is passed to every receipt holder that onCreateViewHolder makes.
        sumInterceptor = new CastingSpannableFactory(1);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return items.get(position).index;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        int holderType = holder.getItemViewType();
        if (holderType != 1) {
            if (holderType == 2) {
                ReceiptItemViewHolder receiptHolder = (ReceiptItemViewHolder) holder;
                // The pending bind is used only once: the flag is cleared even when
                // pendingSpannable is null, and in that case the holder is not bound on this pass.
                if (this.hasPendingBind && position == pendingPosition) {
                    if (pendingSpannable != null) {
                        receiptHolder.bind(pendingReceipt, pendingSpannable);
                        pendingReceipt = null;
                        pendingSpannable = null;
                    }
                    this.hasPendingBind = false;
                }
                else {
                    ReceiptModel receipt;
                    receipt = items.get(position).receipt;
                    // Returning here also skips the second-to-last check below, so a row without a
                    // receipt at that position does not call the fragment.
                    if (receipt == null) return;

                    Object sequence = sequenceCache.get(position);
                    if (sequence == null) {
                        // A sum formatted here is not stored in the cache, so only sums from
                        // setSumWithPosition are cached and the rest are formatted again on every
                        // bind.
                        sequence = SumSpannableFactory.formatReceiptSum(receipt, spanFactory, sumFormatter);
                    }
                    receiptHolder.bind(receipt, (CharSequence) sequence);
                }
            }
        }
        else {
            PaymentItemViewHolder itemViewHolder = (PaymentItemViewHolder) holder;
            String yearViewText = this.items.get(position).year;
            ((TextView) ExtenstionsKt.find(itemViewHolder.rootView, R.id.yearView)).setText(yearViewText);
        }

        // Example: with 20 items, binding position 18 calls the fragment; the cast holds because
        // the constructor only accepts a ReceiptAllFragment.
        if (position == items.size() - 2) {
            ((ReceiptAllFragment) callback).retryConnectionCheck();
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        final RecyclerView.ViewHolder itemViewHolder;
        if (viewType != 1) {
            // Every receipt holder gets a ReceiptHolderClickAction for this adapter as its
            // on-bound listener, and false as its last argument.
            itemViewHolder = new ReceiptItemViewHolder(sumInterceptor, ExtenstionsKt.inflate(recyclerView, R.layout.item_payment_screen_receipt_item, false), callback, new ReceiptHolderClickAction(this), false);
        }
        else {
            itemViewHolder = new PaymentItemViewHolder(ExtenstionsKt.inflate(recyclerView, R.layout.payment_year_title, false));
        }

        return itemViewHolder;
    }

    /** Appends the next page's rows after the rows already shown. */
    public final void addItems(List<ReceiptListItem> newItems) {
        // The old size is read before addAll so that the inserted range starts there; e.g. 20
        // items plus 10 new ones reports positions 20 to 29.
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    /** The receipt at this position is drawn again with the given receipt's sum on its next bind. */
    public final void setSumWithPosition(ReceiptModel receipt, int position) {
        pendingReceipt = receipt;
        pendingSpannable = SumSpannableFactory.formatReceiptSum(receipt, spanFactory, sumFormatter);
        pendingPosition = position;
        // Later binds of this row take the new sum from the cache.
        sequenceCache.put(position, pendingSpannable);
        hasPendingBind = true;
        // This change triggers a rebind of the row, and that rebind uses up the pending values set
        // above.
        notifyItemChanged(position);
    }

    /** A receipt row was bound; nothing in this list waits on it. */
    public final void onSolutionSelected() {
    }
}
