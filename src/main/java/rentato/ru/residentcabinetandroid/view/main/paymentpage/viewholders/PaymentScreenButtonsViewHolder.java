/*
 * Drives a row with a pay button and a last-receipt button. The constructor finds both buttons and
 * attaches the pay tap handler once. bind then sets pay visibility, builds the receipt button text
 * from the account state and the month name, and attaches a receipt tap handler that carries that
 * period and month name. onPayClick takes an Integer and onReceiptClick takes two strings.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.common.enums.WordCaseEnum;
import base.BaseViewHolder;
import app.generated.DateFormatter;

public final class PaymentScreenButtonsViewHolder extends BaseViewHolder {
    public final View view;

    // region Views
    public final Button payButton;
    public final Button showLastReceiptButton;
    // endregion

    // region Event Handlers
    public final Function1<? super Integer, Unit> onPayClick;
    public final Function2<? super String, ? super String, Unit> onReceiptClick;
    // endregion

    public PaymentScreenButtonsViewHolder(View view,
                                          Function1<? super Integer, Unit> onPayClick,
                                          Function2<? super String, ? super String, Unit> onReceiptClick) {
        super(view);
        this.view = view;
        this.onPayClick = onPayClick;
        this.onReceiptClick = onReceiptClick;

        this.payButton = (Button) ExtenstionsKt.findView(view, R.id.payButton);
        this.showLastReceiptButton = (Button) ExtenstionsKt.findView(view, R.id.showLastReceiptButton);

        ExtenstionsKt.setOnClick(payButton, new PaymentScreenButtonsViewHolderPayClick(this));
    }

    /**
     * Call this method to configure with income data
     */
    public final void bind(double charge, String lastReceiptPeriod, boolean isNeedToPay) {
        // Pay is shown only when the receipt needs paying and the charge is above zero. A charge
        // of 0 or less hides it.
        if (isNeedToPay && !(charge <= 0)) {
            ExtenstionsKt.show(payButton);
        } else {
            ExtenstionsKt.hide(payButton);
        }

        final DateFormatter dateFormatter = DateFormatter.INSTANCE;
        // Computed even for a reserved account, because the receipt tap handler below still
        // receives it.
        final String monthName = dateFormatter.getMonthName(lastReceiptPeriod, WordCaseEnum.NOMINATIVE);

        final String receiptText;

        // Only a present and reserved account uses the reserved text; a null account falls back to
        // the month-based text.
        if (getAccountRepository().getCurrentAccount() != null && getAccountRepository().getCurrentAccount().getAccountIsReserved()) {
            // String.format with no arguments, so the resource text is used as it stands.
            receiptText = String.format(view.getContext().getString(R.string.reserved_receipt_button));
        } else {
            receiptText = String.format(view.getContext().getString(R.string.receiptFromMonthName), monthName);
        }


        ((TextView)showLastReceiptButton).setText(receiptText);

        // Rebuilt on every bind, so a tap carries the period and month name of the latest bind.
        ExtenstionsKt.setOnClick((View)showLastReceiptButton, new PaymentScreenButtonsViewHolderReceiptClick(this, lastReceiptPeriod, monthName));
    }
}
