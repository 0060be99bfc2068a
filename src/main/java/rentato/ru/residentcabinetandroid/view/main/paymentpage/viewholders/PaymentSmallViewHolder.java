/*
 * Fills a compact receipt row: the paid sum, the payment-method block and the insurance panel,
 * from the receipt plus the account, payment and insurance repositories. bind does nothing for a
 * null receipt. The paid view is resolved lazily through getPaidView. Tap handlers and insurance
 * actions are objects built on this holder. Unlike LastTurnoverViewHolder, no receipt is stored
 * and no switch state is written back.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.InsuranceModel;
import rentato.ru.residentcabinetandroid.data.models.ReceiptModel;
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository;
import rentato.ru.residentcabinetandroid.view.main.settings.custom.InsurancePaymentLayout;
import rentato.ru.residentcabinetandroid.view.sum.SumView;
import base.BaseViewHolder;
import kotlin.Lazy;
import kotlin.Unit;

public final class PaymentSmallViewHolder extends BaseViewHolder {
    public final View view;
    /**
     * onPayClick and onReceiptClick take a Boolean; the other callbacks take no argument.
     */
    public final Function1<? super Boolean, Unit> onPayClick;
    public final Function0 onInsuranceClick;
    public final Function1<? super Boolean, Unit> onReceiptClick;
    public final Function0 onDetailsClick;
    public final Function0 onPaymentMethodClick;

    /**
     * Resolved by PaymentSmallViewHolderPaidView the first time getPaidView reads it.
     */
    public final Lazy paidView;

    public final InsurancePaymentLayout insuranceView;
    public final View paymentMethodBlock;
    public final TextView paymentMethodNameView;

    public PaymentSmallViewHolder(View view,
                                  Function1<? super Boolean, Unit> onPayClick,
                                  Function1<? super Boolean, Unit> onReceiptClick,
                                  Function0 onDetailsClick,
                                  Function0 onInsuranceClick,
                                  Function0 onPaymentMethodClick) {
        super(view);
        this.view = view;
        this.onPayClick = onPayClick;
        this.onReceiptClick = onReceiptClick;
        this.onDetailsClick = onDetailsClick;
        this.onInsuranceClick = onInsuranceClick;
        this.onPaymentMethodClick = onPaymentMethodClick;

        this.paidView = kotlin.LazyKt.lazy(new PaymentSmallViewHolderPaidView(this));
        this.insuranceView = (InsurancePaymentLayout) view.findViewById(R.id.insuranceViewSmall);
        this.paymentMethodBlock = ExtenstionsKt.findView(view, R.id.paymentMethodBlockView);
        this.paymentMethodNameView = (TextView) ExtenstionsKt.findView(view, R.id.paymentMethodNameView);
    }

    public final void bind(ReceiptModel receiptModel) {
        if (receiptModel != null) {
            // A null account, or a null or zero processing amount, takes the plain branch.
            if (getAccountRepository().getCurrentAccount() != null && getAccountRepository().getCurrentAccount().getUserpaymentInProcessing() != null && getAccountRepository().getCurrentAccount().getUserpaymentInProcessing() > 0) {
                final SumView paidView = this.getPaidView();
                paidView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_status_process, 0, 0, 0);
                paidView.setCompoundDrawablePadding(10);
                paidView.setGravity(Gravity.CENTER_VERTICAL);

                // Shows the account's processing amount, not the receipt's paid sum. Example:
                // processing 300 with receipt paid 1000 shows 300 with the processing icon; with
                // processing 0 the plain branch shows 1000.
                paidView.setSumPaymentProcessing(getAccountRepository().getCurrentAccount().getUserpaymentInProcessing());
                // In the processing state a tap on the sum runs
                // PaymentSmallViewHolderDetailsClick.
                ExtenstionsKt.setOnTap(paidView, v -> { new PaymentSmallViewHolderDetailsClick(this).invoke(); return Unit.INSTANCE; });
            } else {
                // Clears the icon and gap that an earlier processing bind may have left on this
                // view.
                this.getPaidView().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                this.getPaidView().setCompoundDrawablePadding(0);
                this.getPaidView().setSum(receiptModel.getPaid());
            }

            // Shown only for an actual receipt on which at least one of the two checked payment
            // kinds is available.
            if ((getPaymentRepository().isGooglePayAvailableOnThisAccount() && receiptModel.isActual()) ||
                    (getPaymentRepository().isSbpPayAvailableOnThisAccount() && receiptModel.isActual())) {
                // Label: google_pay if available on the account and enabled in preferences; else
                // sbp_pay if isSbpPayEnabled is set; else card_pay.
                String paymentMethod = getPaymentRepository().isGooglePayAvailableOnThisAccount() && PreferenceRepository.INSTANCE.isGooglePayEnabled() ? view.getContext().getString(R.string.google_pay) :
                        PreferenceRepository.INSTANCE.isSbpPayEnabled() ? view.getContext().getString(R.string.sbp_pay) :
                                view.getContext().getString(R.string.card_pay);
                paymentMethodNameView.setText(paymentMethod);

                ExtenstionsKt.show(paymentMethodBlock);

                ExtenstionsKt.setOnTap(paymentMethodBlock, v -> { new PaymentSmallViewHolderPaymentMethodClick(this).invoke(); return Unit.INSTANCE; });
            } else {
                ExtenstionsKt.hide(paymentMethodBlock);
            }

            // Runs for any non-null receipt. With no insurance the result stays null and the panel
            // is hidden below.
            InsuranceModel insuranceModel = getInsuranceRepository().getInsurance();
            Unit insuranceResult = null;
            if (insuranceModel != null) {
                ExtenstionsKt.show(insuranceView);
                // configure receives four action objects built on this holder; a null return would
                // also hide the panel.
                insuranceResult = insuranceView.configure(
                        insuranceModel,
                        new PaymentSmallViewHolderInsuranceClick(this),
                        new PaymentSmallViewHolderPayChecked(this),
                        new PaymentSmallViewHolderReceiptChecked(this),
                        new PaymentSmallViewHolderReceiptCheckedAgain(this)
                );
            }
            if (insuranceResult == null) {
                ExtenstionsKt.hide(insuranceView);
            }
        }
    }

    /**
     * Each call reads the same Lazy, so only the first runs the lookup; a view that is not a
     * SumView fails the cast.
     */
    public final SumView getPaidView() {
        Object value = paidView.getValue();
        return (SumView) value;
    }
}
