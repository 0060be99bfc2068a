/*
 * A Groupie item that renders one of several small list rows from a single text value, with the
 * int type choosing the layout, the binding class and how the text is applied. Groupie asks
 * getLayout for the layout to inflate, then initializeViewBinding to wrap the view, then bind to
 * fill it. All three switch on the same type, so they agree only while each type maps to matching
 * cases in all three. Type 0 is an account number row, 1 and 2 are history rows, 3 is a service
 * card header, 4 is a price card, and every other value is a status order date row.
 */
package adapters;

import android.view.View;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.databinding.AccountBillingNumberItemBinding;
import rentato.ru.residentcabinetandroid.databinding.HeaderServiceCardItemBinding;
import rentato.ru.residentcabinetandroid.databinding.HistoryHeaderItemBinding;
import rentato.ru.residentcabinetandroid.databinding.PriceServiceCardItemBinding;
import rentato.ru.residentcabinetandroid.databinding.StatusOrderDateItemBinding;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.jvm.internal.Intrinsics;

public final class MixedItemAdapter extends BindableItem<ViewBinding> {
    /**
     * Fixed at construction; values outside 0 to 4 fall into the default cases.
     */
    public final int type;
    /**
     * May be null only for type 4, the one type whose constructor path skips the null check; bind
     * hides the price card views in that case.
     */
    public final String text;

    /**
     * Checks date for null under a label that depends on key, throwing before any field is set;
     * key 4 skips the check.
     */
    public MixedItemAdapter(String date, int key) {
        if (key == 3) {
            Intrinsics.checkNotNullParameter(date, "title");
        } else if (key != 4) {
            if (key != 5) {
                if (key != 1 && key != 2) {
                    Intrinsics.checkNotNullParameter(date, "accountNum");
                } else {
                    Intrinsics.checkNotNullParameter(date, "data");
                }
            } else {
                Intrinsics.checkNotNullParameter(date, "data");
            }
        }
        this.type = key;
        this.text = date;
    }

    /**
     * Used for types 1 and 2; both switch branches bind the same HistoryHeaderItemBinding, so the
     * view must come from a layout that this binding can wrap.
     */
    public final HistoryHeaderItemBinding bindHistoryHeaderView(View view) {
        switch (type) {
            case 1:
                Intrinsics.checkNotNullParameter(view, "view");
                HistoryHeaderItemBinding binding = HistoryHeaderItemBinding.bind(view);
                Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
                return binding;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                HistoryHeaderItemBinding binding2 = HistoryHeaderItemBinding.bind(view);
                Intrinsics.checkNotNullExpressionValue(binding2, "bind(view)");
                return binding2;
        }
    }

    /**
     * Sets the history text the same way for types 1 and 2.
     */
    public final void bindHistoryHeader(HistoryHeaderItemBinding binding) {
        switch (type) {
            case 1:
                Intrinsics.checkNotNullParameter(binding, "vb");
                binding.textView.setText(text);
                return;
            default:
                Intrinsics.checkNotNullParameter(binding, "vb");
                binding.textView.setText(text);
                return;
        }
    }

    /**
     * Types 1 and 2 inflate different layouts, yet both are bound through
     * HistoryHeaderItemBinding.
     */
    @Override
    public int getLayout() {
        switch (type) {
            case 0:
                return R.layout.account_billing_number_item;
            case 1:
                return R.layout.history_date_item;
            case 2:
                return R.layout.history_header_item;
            case 3:
                return R.layout.header_service_card_item;
            case 4:
                return R.layout.price_service_card_item;
            default:
                return R.layout.status_order_date_item;
        }
    }

    /**
     * Each case must return the binding class that bind casts to for the same type; a mismatch
     * shows up as a ClassCastException in bind.
     */
    @Override
    public ViewBinding initializeViewBinding(View view) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                AccountBillingNumberItemBinding binding = AccountBillingNumberItemBinding.bind(view);
                Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
                return binding;
            case 1:
                return bindHistoryHeaderView(view);
            case 2:
                return bindHistoryHeaderView(view);
            case 3:
                Intrinsics.checkNotNullParameter(view, "view");
                HeaderServiceCardItemBinding binding2 = HeaderServiceCardItemBinding.bind(view);
                Intrinsics.checkNotNullExpressionValue(binding2, "bind(view)");
                return binding2;
            case 4:
                Intrinsics.checkNotNullParameter(view, "view");
                PriceServiceCardItemBinding binding3 = PriceServiceCardItemBinding.bind(view);
                Intrinsics.checkNotNullExpressionValue(binding3, "bind(view)");
                return binding3;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                StatusOrderDateItemBinding binding4 = StatusOrderDateItemBinding.bind(view);
                Intrinsics.checkNotNullExpressionValue(binding4, "bind(view)");
                return binding4;
        }
    }

    /**
     * ref is the binding that initializeViewBinding created for this view; it is cast by type
     * before any text is set.
     */
    @Override
    public void bind(ViewBinding ref, int position) {
        switch (this.type) {
            case 0:
                AccountBillingNumberItemBinding vb =
                        (AccountBillingNumberItemBinding)ref;
                Intrinsics.checkNotNullParameter(vb, "vb");
                vb.accountNumber.setText(this.text);
                break;
            case 1:
                this.bindHistoryHeader((HistoryHeaderItemBinding)ref);
                break;
            case 2:
                this.bindHistoryHeader((HistoryHeaderItemBinding)ref);
                break;
            case 3:
                HeaderServiceCardItemBinding vb1 =
                        (HeaderServiceCardItemBinding)ref;
                Intrinsics.checkNotNullParameter(vb1, "vb");
                vb1.textView.setText(this.text);
                break;
            case 4:
                PriceServiceCardItemBinding vb2 =
                        (PriceServiceCardItemBinding)ref;
                Intrinsics.checkNotNullParameter(vb2, "vb");
                // The title always shows the fixed service count string; only the description
                // carries this item's text.
                String string = vb2.rootLayout.getContext().getString(R.string.service_count_text);
                TextView textView = vb2.titleView;
                textView.setText(string);

                TextView textView2 = vb2.descriptionView;
                textView2.setText(this.text);
                // With null text both title and description are hidden; non-null text shows both
                // again, since recycled views may have been hidden.
                if (this.text == null) {
                    textView.setVisibility(View.GONE);
                    textView2.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    textView2.setVisibility(View.VISIBLE);
                }
                break;
            default:
                StatusOrderDateItemBinding vb3 =
                        (StatusOrderDateItemBinding)ref;
                Intrinsics.checkNotNullParameter(vb3, "vb");
                // setOrderDate on the date view receives the raw text for every type outside 0 to
                // 4.
                vb3.date.setOrderDate(this.text);
        }
    }
}
