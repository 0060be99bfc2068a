/*
 * Shows one receipt row with the month as its title, a subtitle shown only for actual receipts,
 * and a sum. bind first shows the sum text the adapter passes in, then calls updateSum, which may
 * replace that text for the last receipt using insurance and payment info from the base class.
 * buildTotalSpannable works out the total, taking the insurance price off when the conditions for
 * that hold. The receipt bound last is kept in pendingReceipt, which updateSum reads.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.list;

import kotlin.jvm.functions.Function1;

import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.InsuranceModel;
import rentato.ru.residentcabinetandroid.data.models.ReceiptModel;
import rentato.ru.residentcabinetandroid.view.sum.SumView;

import spans.FractionalColored;
import spans.PaymentValueSpannable;
import spans.SeparatorTune;
import spans.SpannableDecoration;

import spans.SumSpannableFactory;

import kotlin.LazyKt;

import app.text.CastingSpannableFactory;

import kotlin.Lazy;
import kotlin.Unit;

import clicks.PaymentClickCallback;

import app.data.PaymentReceiptHolder;

import base.BaseViewHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;

public final class ReceiptItemViewHolder extends BaseViewHolder implements PaymentReceiptHolder {

    public static final int VIEW_TYPE = 0;
    public final View rootView;
    public final PaymentClickCallback callback;
    public final SeparatorTune spanFactory;
    public final FractionalColored sumFormatter;
    /**
     * Found at construction because every bind writes to it, while the title and subtitle are
     * found lazily.
     */
    public final SumView receiptMainValueView;
    public final Lazy receiptTitleView$delegate;
    public final Lazy receiptSubtitleView$delegate;
    public final Function1 onBoundListener;
    public ReceiptModel pendingReceipt;

    public ReceiptItemViewHolder(CastingSpannableFactory sumInterceptor, View rootView, PaymentClickCallback callback, Function1 onBoundListener, boolean isFirst) {
        super(rootView);
        this.rootView = rootView;
        this.callback = callback;
        this.onBoundListener = onBoundListener;
        // Each holder has its own span factory and formatter for the sums built in updateSum and
        // buildTotalSpannable; the text passed to bind is formatted by the adapter.
        spanFactory = new SeparatorTune();
        sumFormatter = new FractionalColored(ContextCompat.getColor(rootView.getContext(), R.color.colorPrimaryLight));

        receiptTitleView$delegate = LazyKt.lazy(new ReceiptTitleLookup(this));
        receiptSubtitleView$delegate = LazyKt.lazy(new ReceiptSubtitleLookup(this));
        receiptMainValueView = (SumView) ExtenstionsKt.find(rootView, R.id.receiptMainValueView);

        receiptMainValueView.setSpannableFactory(sumInterceptor);
    }

    public final void bind(ReceiptModel receipt, CharSequence sequence) {
        // The listener is called before the null check, so it is notified on every bind, even one
        // with a null receipt.
        this.onBoundListener.invoke(this);

        if (receipt != null) {
            // Stored so that updateSum, which takes no arguments, can read the receipt.
            this.pendingReceipt = receipt;

            sequence.toString();
            TextView titleView = (TextView) this.receiptTitleView$delegate.getValue();
            // месяц с заглавной буквы
            String month = receipt.getMonth();
            // An empty month is left as it is because charAt(0) would fail on it; e.g. "январь"
            // becomes "Январь", and a month that already starts with a capital is unchanged.
            if (month.length() > 0) {
                char first = month.charAt(0);
                String firstLetter = Character.isLowerCase(first)
                        ? kotlin.text.CharsKt.titlecase(first, Locale.getDefault())
                        : String.valueOf(first);
                month = firstLetter + month.substring(1);
            }
            titleView.setText(month);

            // updateSum may reverse this visibility after it calls setActual on the receipt.
            if (!receipt.isActual()) {
                ExtenstionsKt.gone((TextView) this.receiptSubtitleView$delegate.getValue());

            }
            else {
                ExtenstionsKt.visible((TextView) this.receiptSubtitleView$delegate.getValue());
            }

            receiptMainValueView.setText(sequence);

            // The listener is replaced on each bind, so a click acts on the receipt bound here.
            ExtenstionsKt.onClick(this.rootView, v -> { new ReceiptBindAction(this, receipt).invoke(); return Unit.INSTANCE; });

            // Called last because it may overwrite the sum text set just above.
            this.updateSum();
        }
    }

    /**
     * A negative total gives 0.0, and a receipt that is not actual shows its raw total. For an
     * actual receipt, the insurance price is taken off only when the actual switch is off, the
     * state is 0 and the insurance is active; e.g. a total of 5000 with a price of 300 gives 4700.
     */
    public final SpannableString buildTotalSpannable(ReceiptModel receipt, SpannableDecoration ...decorations) {
        double total = 0.0D;
        if (receipt.getTotal() >= 0) {
            if (!receipt.isActual()) {
                return (new PaymentValueSpannable(receipt.getTotal())).build(
                        Arrays.copyOf(decorations, decorations.length));
            }

            InsuranceModel insurance = this.getInsuranceInfo().getInsurance();
            if (insurance != null) {
                if ((!this.getInsuranceInfo().getInsuranceActualSwitch()) && insurance.getState() == 0 && insurance.is_active()) {
                    total = receipt.getTotal() - insurance.getPrice();
                }
                else {
                    total = receipt.getTotal();
                }
            }
            else {
                total = receipt.getTotal();
            }
        }

        return (new PaymentValueSpannable(total)).build(Arrays.copyOf(decorations, decorations.length));
    }

    /**
     * Only the last receipt is changed; every other row keeps the text set in bind.
     */
    public final void updateSum() {
        ReceiptModel receipt = this.pendingReceipt;

        if (receipt != null) {
            if (receipt.isLast()) {
                if (receipt.isActual()) {
                    Unit result = null;
                    // A null price leaves result null, so the sum falls back to formatReceiptSum
                    // below.
                    Number actualPrice = this.getInsuranceInfo().getInsuranceActualPrice();

                    if (actualPrice != null) {
                        double price = actualPrice.doubleValue();
                        // A price of exactly zero shows the total from buildTotalSpannable and
                        // leaves the subtitle as bind set it.
                        if (0.0D == price) {
                            receiptMainValueView.setText(this.buildTotalSpannable(receipt, spanFactory, sumFormatter));
                        }
                        else {
                            // A negative price marks the receipt as not actual and shows its
                            // total, while a positive price marks it actual and shows the price,
                            // e.g. 1200. setActual changes the model itself, so later binds of the
                            // same object see the change.
                            if (price <= 0.0D) {
                                receipt.setActual(false);
                                receiptMainValueView.setText(SumSpannableFactory.formatSum(receipt.getTotal(), this.spanFactory, this.sumFormatter));
                            }
                            else {
                                receipt.setActual(true);
                                receiptMainValueView.setText(SumSpannableFactory.formatSum(price, this.spanFactory, this.sumFormatter));
                            }

                            if (!receipt.isActual()) {
                                ExtenstionsKt.gone((TextView) this.receiptSubtitleView$delegate.getValue());

                            }
                            else {
                                ExtenstionsKt.visible((TextView) this.receiptSubtitleView$delegate.getValue());
                            }
                        }
                        result = Unit.INSTANCE;
                    }

                    if (result == null) {
                        receiptMainValueView.setText(SumSpannableFactory.formatReceiptSum(receipt, this.spanFactory, this.sumFormatter));
                    }
                }
                else {
                    // Reached for the last receipt when it is not actual.
                    Collection additionalServices = receipt.getAdditionalServices();
                    if ((additionalServices == null || additionalServices.isEmpty()) && !receipt.isLast()) {
                        receiptMainValueView.setText(
                                this.buildTotalSpannable(receipt, spanFactory, sumFormatter));
                    }
                    else {
                        receiptMainValueView.setText(SumSpannableFactory.formatSum(receipt.getTotal(), this.spanFactory, this.sumFormatter));
                    }

                    // A positive amount of payment in processing sets the plain total as the text.
                    if (this.getPaymentInfo().getPaymentInProcessing() > 0.0D) {
                        receiptMainValueView.setText(SumSpannableFactory.formatSum(receipt.getTotal(), this.spanFactory, this.sumFormatter));

                    }
                }
            }
        }
    }
}
