package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders;

import ae.a_2;
import ae.l_2;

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
import qd.c_2;
import qd.g_2;

/**
 * Compact payment row with the paid amount, payment method choice and insurance block, without the
 * full totals.
 */
public final class PaymentSmallViewHolder extends BaseViewHolder {
    public final View view;
    public final l_2 onPayClick;
    public final a_2 onInsuranceClick;
    public final l_2 onReceiptClick;
    public final a_2 onDetailsClick;
    public final a_2 onPaymentMethodClick;

    public final c_2 paidView;

    public final InsurancePaymentLayout insuranceView;
    public final View paymentMethodBlock;
    public final TextView paymentMethodNameView;

    public PaymentSmallViewHolder(View view,
                                  l_2 onPayClick,
                                  l_2 onReceiptClick,
                                  a_2 onDetailsClick,
                                  a_2 onInsuranceClick,
                                  a_2 onPaymentMethodClick) {
        super(view);
        this.view = view;
        this.onPayClick = onPayClick;
        this.onReceiptClick = onReceiptClick;
        this.onDetailsClick = onDetailsClick;
        this.onInsuranceClick = onInsuranceClick;
        this.onPaymentMethodClick = onPaymentMethodClick;

        this.paidView = kotlin.a_2.c(new PaymentSmallViewHolder$paidView$2(this));
        // Plain findViewById with the small-layout id, so insuranceView is null if the layout
        // lacks it.
        this.insuranceView = (InsurancePaymentLayout) view.findViewById(R.id.insuranceViewSmall);
        this.paymentMethodBlock = ExtenstionsKt.findView(view, R.id.paymentMethodBlockView);
        this.paymentMethodNameView = (TextView) ExtenstionsKt.findView(view, R.id.paymentMethodNameView);
    }

    public final void bind(ReceiptModel receiptModel) {
        if (receiptModel != null) {
            if (getAccountRepository().getCurrentAccount() != null && getAccountRepository().getCurrentAccount().getUserpaymentInProcessing() != null && getAccountRepository().getCurrentAccount().getUserpaymentInProcessing() > 0) {
                final SumView paidView = this.getPaidView();
                paidView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_status_process, 0, 0, 0);
                paidView.setCompoundDrawablePadding(10);
                paidView.setGravity(Gravity.CENTER_VERTICAL);

                // Shows the account's amount in processing rather than the receipt's paid sum,
                // unlike LastTurnoverViewHolder.
                paidView.setSumPaymentProcessing(getAccountRepository().getCurrentAccount().getUserpaymentInProcessing());
                ExtenstionsKt.setOnTap(paidView, new PaymentSmallViewHolder$bind$1$1(this));
            } else {
                // The icon and padding are cleared because a recycled view may still show the
                // in-process state.
                this.getPaidView().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                this.getPaidView().setCompoundDrawablePadding(0);
                this.getPaidView().setSum(receiptModel.getPaid());
            }

            if ((getPaymentRepository().isGooglePayAvailableOnThisAccount() && receiptModel.isActual()) ||
                    (getPaymentRepository().isSbpPayAvailableOnThisAccount() && receiptModel.isActual())) {
                // Google Pay when available and enabled, else SBP if enabled, else card. SBP is
                // not checked for availability here.
                String paymentMethod = getPaymentRepository().isGooglePayAvailableOnThisAccount() && PreferenceRepository.INSTANCE.isGooglePayEnabled() ? view.getContext().getString(R.string.google_pay) :
                        PreferenceRepository.INSTANCE.isSbpPayEnabled() ? view.getContext().getString(R.string.sbp_pay) :
                                view.getContext().getString(R.string.card_pay);
                paymentMethodNameView.setText(paymentMethod);

                ExtenstionsKt.show(paymentMethodBlock);

                ExtenstionsKt.setOnTap(paymentMethodBlock, new PaymentSmallViewHolder$bind$2(this));
            } else {
                ExtenstionsKt.hide(paymentMethodBlock);
            }

            InsuranceModel insuranceModel = getInsuranceRepository().getInsurance();
            g_2 insuranceResult = null;
            // Unlike the full holder, the insurance block is shown without a prior hide.
            if (insuranceModel != null) {
                ExtenstionsKt.show(insuranceView);
                insuranceResult = insuranceView.configure(
                        insuranceModel,
                        new PaymentSmallViewHolder$checkInsurance$1$1(this),
                        new PaymentSmallViewHolder$checkInsurance$1$2(this),
                        new PaymentSmallViewHolder$checkInsurance$1$3(this),
                        new PaymentSmallViewHolder$checkInsurance$1$4(this)
                );
            }
            // The block is hidden when there is no insurance or configure returns null.
            if (insuranceResult == null) {
                ExtenstionsKt.hide(insuranceView);
            }
        }
    }

    /**
     * Resolves the lazy paid view and casts it to SumView.
     */
    public final SumView getPaidView() {
        Object value = paidView.getValue();
        return (SumView) value;
    }
}
