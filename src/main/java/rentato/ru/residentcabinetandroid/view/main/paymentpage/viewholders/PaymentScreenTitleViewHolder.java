/*
 * Sets the title row of a list for two title types. The title text, the parent layout and the all
 * button are resolved lazily. bind switches on titleType: type 4 sets a top padding chosen by
 * isUnpaid, the payments title and an all-click action; type 6 sets the receipts title and a
 * back-click action on the same button. Any other type changes nothing.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders;

import kotlin.jvm.functions.Function0;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import kotlin.Lazy;

/**
 * Extends RecyclerView.ViewHolder directly, so none of the repository getters the other holders
 * use are available here.
 */
public final class PaymentScreenTitleViewHolder extends RecyclerView.ViewHolder {
    public final View view;

    public final Function0 onBackClick;
    public final Function0 onAllClick;

    public final Lazy titleView;
    public final Lazy parent;
    public final Lazy allButton;

    public PaymentScreenTitleViewHolder(View view,
                                        Function0 onBackClick,
                                        Function0 onAllClick) {
        super(view);
        this.view = view;
        this.onBackClick = onBackClick;
        this.onAllClick = onAllClick;

        this.titleView = kotlin.LazyKt.lazy(new PaymentScreenTitleViewHolderTitleView(this));
        this.parent = kotlin.LazyKt.lazy(new PaymentScreenTitleViewHolderParent(this));
        this.allButton = kotlin.LazyKt.lazy(new PaymentScreenTitleViewHolderAllButton(this));
    }

    public final void bind(int titleType, boolean isUnpaid) {
        switch (titleType) {
            default:
                break;
            case 4:
                // The padding is 16 scaled by screen density and truncated to int. Example:
                // density 1.33 gives 21.28, which becomes 21 px; density 2.0 gives 32 px.
                if (isUnpaid) {
                    ((ConstraintLayout)parent.getValue()).setPadding(
                            0,
                            (int)(16f * view.getContext().getResources().getDisplayMetrics().density),
                            0,
                            0
                    );
                } else {
                    ((ConstraintLayout)parent.getValue()).setPadding(
                            0,
                            0,
                            0,
                            0
                    );
                }

                ((TextView) titleView.getValue()).setText(view.getContext().getString(R.string.payments));

                ExtenstionsKt.setOnClick((Button) allButton.getValue(), new PaymentScreenTitleViewHolderAllClick(this));
                break;
            // Padding is left alone here, so a value set by an earlier type-4 bind stays.
            case 6:
                ((TextView) titleView.getValue()).setText(view.getContext().getString(R.string.receipts));

                // The same allButton that runs the all action for type 4 runs the back action
                // here.
                ExtenstionsKt.setOnClick((Button) allButton.getValue(), new PaymentScreenTitleViewHolderBackClick(this));
                break;
        }
    }
}
