/*
 * Renders the top block of the payment page from insurancePrice and the amount already in
 * processing. bind chooses the title and subtitle texts, may report completion through
 * onPaymentDone, and finally hands insurancePrice to the insurance interactor. The title, subtitle
 * and illustration views are resolved lazily, and one translucent-white FractionalColored span is
 * reused for every amount. insurancePrice, and period when the payment day is shown, must be
 * assigned before bind runs; updateTotal simply repeats bind.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import base.BaseViewHolder;

import app.generated.DateFormatter;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.common.enums.WordCaseEnum;
import rentato.ru.residentcabinetandroid.data.models.SmallAccountModel;
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceInteractor;

import spans.FractionalColored;
import spans.PaymentValueSpannable;

import kotlin.Lazy;

import app.data.InsuranceInteractorHolder;
import app.data.PaymentDetailHolder;

public final class PaymentTopIllustrationViewHolder extends BaseViewHolder implements InsuranceInteractorHolder, PaymentDetailHolder
{
    public final View view;
    public final Function1<? super InsuranceInteractorHolder, Unit> onPayClick;
    public final Function1<? super PaymentDetailHolder, Unit> onStatusClick;
    public final Function1<? super Boolean, Unit> onPaymentDone;

    /**
     * Amount still to pay; bind throws through checkNotNull if it is still null. Zero or below
     * means nothing is left to pay.
     */
    public Double insurancePrice;
    /**
     * Period whose month name, in the parental word case, appears in the payment-day subtitle; it
     * is read only when insurancePrice is positive, the account is not reserved and showPaymentDay
     * is set.
     */
    public String period;

    /**
     * Lazy holders resolve their views on the first getValue and return the same view afterwards;
     * getTitleTextView and getSubtitleTextView cast them to TextView.
     */
    public final Lazy titleTextView$delegate;

    public final Lazy subtitleTextView$delegate;

    public final Lazy<ImageView> paymentTopIllustrationView;

    public final Lazy<View> paymentTopIllustrationOverlayView;

    /**
     * Built once from the whiteWithOpacity colour and passed to PaymentValueSpannable.build for
     * both amount titles.
     */
    public final FractionalColored opacityColorSpan;
    /**
     * Chooses the payment-day subtitle over the last-receipt text when a positive amount is due
     * for an account that is not reserved.
     */
    public boolean showPaymentDay;

    public PaymentTopIllustrationViewHolder(View view, Function1<? super InsuranceInteractorHolder, Unit> onPayClick, Function1<? super PaymentDetailHolder, Unit> onStatusClick, Function1<? super Boolean, Unit> onPaymentDone, boolean showPaymentDay)
    {
        super(view);

        this.view = view;
        this.onPayClick = onPayClick;
        this.onStatusClick = onStatusClick;
        this.onPaymentDone = onPaymentDone;
        this.titleTextView$delegate = kotlin.LazyKt.lazy(new PaymentTopIllustrationViewHolderTitleView(this));
        this.subtitleTextView$delegate = kotlin.LazyKt.lazy(new PaymentTopIllustrationViewHolderSubtitleView(this));
        this.paymentTopIllustrationView = kotlin.LazyKt.lazy(new PaymentTopIllustrationViewHolderIllustrationView(this));
        this.paymentTopIllustrationOverlayView = kotlin.LazyKt.lazy(new PaymentTopIllustrationViewHolderOverlayView(this));
        this.opacityColorSpan = new FractionalColored(ContextCompat.getColor(view.getContext(), R.color.whiteWithOpacity));

    }

    public final TextView getTitleTextView()
    {
        return (TextView) titleTextView$delegate.getValue();
    }

    public final TextView getSubtitleTextView()
    {
        return (TextView) subtitleTextView$delegate.getValue();
    }

    @Override
    public final void bind()
    {
        double paymentInProcessing = getPaymentInteractor().getPaymentInProcessing();
        // The subtitle starts invisible on every bind, so a recycled holder does not keep text
        // from an earlier state; only the branches below make it visible again.
        ExtenstionsKt.invisible(getSubtitleTextView());
        Double price = this.insurancePrice;
        kotlin.jvm.internal.Intrinsics.checkNotNull(price);
        double doubleValue = price;
        View rootView = this.view;
        // Nothing left to pay and nothing pending
        if (doubleValue <= 0.0 && paymentInProcessing == 0.0)
        {
            getUserInteractor().setCurrentAccountInsurancePrice(0.0);
            ExtenstionsKt.visible(getSubtitleTextView());
            // Signals completion with true; the reserved-account check below only swaps the title
            // and drops the subtitle. For an ordinary account this branch sets no title, so the
            // title keeps its earlier text.
            this.onPaymentDone.invoke(Boolean.TRUE);
            SmallAccountModel currentAccount = getUserInteractor().getCurrentAccount();
            if (currentAccount != null && currentAccount.getAccountIsReserved())
            {
                getTitleTextView().setText(rootView.getContext().getString(R.string.pay_prepay_account_confirm));
                ExtenstionsKt.gone(getSubtitleTextView());
            }
        }
        Double price1 = this.insurancePrice;
        kotlin.jvm.internal.Intrinsics.checkNotNull(price1);
        double doubleValue1 = price1;
        FractionalColored fractionColor = this.opacityColorSpan;
        View itemView = this.itemView;
        // The three checks are independent, not else-if, but their conditions exclude one another.
        // Example: insurancePrice 0 with 150 in processing skips the first check and lands here,
        // giving the pending title with 150 and an invisible subtitle. A negative processing
        // amount with no price due matches none of them.
        if (doubleValue1 <= 0.0 && paymentInProcessing > 0.0)
        {
            String string = itemView.getContext().getString(R.string.pending_payment_execution);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "itemView.context.getStri\u2026ending_payment_execution)");
            PaymentValueSpannable spannable = new PaymentValueSpannable(string, paymentInProcessing);
            getTitleTextView().setText(spannable.build(fractionColor));
        }
        Double price2 = this.insurancePrice;
        kotlin.jvm.internal.Intrinsics.checkNotNull(price2);
        // Example: insurancePrice 1200.5 builds the gona_pay title around 1200.5; the subtitle
        // then depends on whether the account is reserved and on showPaymentDay.
        if (price2 > 0.0)
        {
            ExtenstionsKt.visible(getSubtitleTextView());
            String string = itemView.getContext().getString(R.string.gona_pay);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "itemView.context.getString(R.string.gona_pay)");
            Double price3 = this.insurancePrice;
            kotlin.jvm.internal.Intrinsics.checkNotNull(price3);
            double doubleValue2 = price3;
            PaymentValueSpannable spannable = new PaymentValueSpannable(string, doubleValue2);
            getTitleTextView().setText(spannable.build(fractionColor));
            ExtenstionsKt.visible(getSubtitleTextView());
            SmallAccountModel currentAccount1 = getUserInteractor().getCurrentAccount();
            if (currentAccount1 != null && currentAccount1.getAccountIsReserved())
            {
                this.getSubtitleTextView().setText(rootView.getContext().getString(R.string.reserved_title));
            }
            else if (this.showPaymentDay)
            {
                TextView subtitleView = this.getSubtitleTextView();
                Context context = itemView.getContext();
                Object[] formatArgs = new Object[2];
                // The first format argument is the final payment day from the payment interactor,
                // the second the month name of period.
                formatArgs[0] = this.getPaymentInteractor().getFinalPaymentDay();
                DateFormatter dateFormatter = DateFormatter.INSTANCE;
                formatArgs[1] = DateFormatter.getMonthNameForDate(this.period, WordCaseEnum.PARENTAL);
                subtitleView.setText(context.getString(R.string.payment_subtitle, formatArgs));
            }
            else
            {
                this.getSubtitleTextView().setText(rootView.getContext().getString(R.string.that_is_last_receipt));
            }
        }

        InsuranceInteractor interactor = getInsuranceInteractor();
        Double price4 = this.insurancePrice;
        kotlin.jvm.internal.Intrinsics.checkNotNull(price4);
        // The price is handed to the insurance interactor after every bind, whichever branch ran.
        interactor.setInsuranceActualPrice(price4);
        InsuranceInteractor interactor1 = this.getInsuranceInteractor();
        Double price5 = this.insurancePrice;
        kotlin.jvm.internal.Intrinsics.checkNotNull(price5);
        interactor1.setInsuranceActualPrice(price5);

    }

    /**
     * The top block has no separate total: a change of the insurance switch binds it again.
     */
    @Override
    public final void updateTotal()
    {
        bind();
    }
}
