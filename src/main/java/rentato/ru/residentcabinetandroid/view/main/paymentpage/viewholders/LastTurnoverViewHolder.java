/*
 * Fills one row with the figures of a receipt: accrued, correction, incoming balance, penalty,
 * subsidy and paid sums, plus the payment-method block and the insurance panel. bind stores the
 * receipt in the receipt field. It writes the figures only for a last or actual receipt, but runs
 * the insurance part for any non-null receipt. Tap handlers are action objects built on this
 * holder, and bind attaches them, so the paid sum and payment-method block get no handler until
 * bind has run. bind ends with updateInsuranceSwitch, which needs receipt already set.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.common.enums.WordCaseEnum;
import rentato.ru.residentcabinetandroid.data.models.InsuranceModel;
import rentato.ru.residentcabinetandroid.data.models.ReceiptModel;
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository;
import rentato.ru.residentcabinetandroid.view.main.settings.custom.InsurancePaymentLayout;
import rentato.ru.residentcabinetandroid.view.sum.SumView;
import base.BaseViewHolder;
import kotlin.Lazy;
import kotlin.Unit;
import app.generated.DateFormatter;

public final class LastTurnoverViewHolder extends BaseViewHolder {
    public final View view;
    /**
     * Callbacks from the list owner; onInsuranceSwitchChanged receives the switch value that
     * updateInsuranceSwitch is given.
     */
    public final Function1<? super Boolean, Unit> onPayClick;
    public final Function0 onReceiptClick;
    public final Function0 onInsuranceClick;
    public final Function1<? super Boolean, Unit> onDetailsClick;
    public final Function0 onPaymentMethodClick;
    public final Function1<? super Boolean, Unit> onInsuranceSwitchChanged;

    public final SumView accruedValueView;
    /**
     * Lazy: AccruedTitleLookup runs on the first getValue in bind, and the result is cast to
     * TextView there.
     */
    public final Lazy accruedTitleView;

    public final SumView chargeCorrectValueView;

    public final SumView incomingBalanceValueView;
    public final Lazy overpaymentTitleView;
    public final SumView pennyValueView;
    public final SumView subsidyValueView;
    public final SumView paidValueView;
    public final InsurancePaymentLayout insuranceView;
    public final View paymentMethodBlock;
    public final TextView paymentMethodNameView;
    public final LinearLayout paymentContainer;
    public final LinearLayout paymentDeadlineContainer;

    /**
     * Set by bind and read by updateInsuranceSwitch; until the first non-null bind it is null, and
     * updateInsuranceSwitch then only stores the switch.
     */
    public ReceiptModel receipt;

    public LastTurnoverViewHolder(View view,
                                  Function1<? super Boolean, Unit> onPayClick,
                                  Function1<? super Boolean, Unit> onInsuranceSwitchChanged,
                                  Function1<? super Boolean, Unit> onDetailsClick,
                                  Function0 onReceiptClick,
                                  Function0 onInsuranceClick,
                                  Function0 onPaymentMethodClick) {
        super(view);
        this.view = view;
        this.onPayClick = onPayClick;
        this.onInsuranceSwitchChanged = onInsuranceSwitchChanged;
        this.onDetailsClick = onDetailsClick;
        this.onReceiptClick = onReceiptClick;
        this.onInsuranceClick = onInsuranceClick;
        this.onPaymentMethodClick = onPaymentMethodClick;

        this.accruedValueView = (SumView) ExtenstionsKt.findView(view, R.id.accuredMainValueView);
        this.accruedTitleView = kotlin.LazyKt.lazy(new AccruedTitleLookup(this));
        this.chargeCorrectValueView = (SumView) ExtenstionsKt.findView(view, R.id.chargeCorrectMainValueView);
        this.incomingBalanceValueView = (SumView) ExtenstionsKt.findView(view, R.id.incomingBalanceMainValueView);
        this.overpaymentTitleView = kotlin.LazyKt.lazy(new OverpaymentTitleLookup(this));
        this.pennyValueView = (SumView) ExtenstionsKt.findView(view, R.id.pennyMainValueView);
        this.subsidyValueView = (SumView) ExtenstionsKt.findView(view, R.id.subsidyMainValueView);
        this.paidValueView = (SumView) ExtenstionsKt.findView(view, R.id.paidMainValueView);
        this.insuranceView = (InsurancePaymentLayout) view.findViewById(R.id.insuranceView);
        this.paymentMethodBlock = ExtenstionsKt.findView(view, R.id.paymentMethodBlockView);
        this.paymentMethodNameView = (TextView) ExtenstionsKt.findView(view, R.id.paymentMethodNameView);
        this.paymentContainer = (LinearLayout) ExtenstionsKt.findView(view, R.id.paymentContainer);
        this.paymentDeadlineContainer = (LinearLayout) ExtenstionsKt.findView(view, R.id.paymentDeadlineContainer);
    }

    public final void bind(ReceiptModel receiptModel) {
        // A null receipt changes nothing, not even the receipt field.
        if (receiptModel != null) {
            receipt = receiptModel;
            // For a receipt that is neither last nor actual, the figure views keep what an earlier
            // bind showed.
            if (receiptModel.isLast() || receiptModel.isActual()) {
                // Containers are swapped only with a debt of 0 or less and a positive amount in
                // processing; otherwise neither visibility is touched. Example: debt 0, processing
                // 150, insurance state 0 with the switch on shows paymentContainer; another state,
                // switch off or no insurance shows paymentDeadlineContainer instead.
                if (receiptModel.getDebt() <= 0 && getPaymentRepository().getPaymentInProcessing() != 0D && getPaymentRepository().getPaymentInProcessing() > 0) {
                    if (getInsuranceRepository().getInsurance() != null) {
                        if (getInsuranceRepository().getInsurance().getState() == 0 && getInsuranceRepository().getInsuranceActualSwitch()) {
                            ExtenstionsKt.show(paymentContainer);
                            ExtenstionsKt.hide(paymentDeadlineContainer);
                        } else {
                            ExtenstionsKt.hide(paymentContainer);
                            ExtenstionsKt.show(paymentDeadlineContainer);
                        }
                    } else {
                        ExtenstionsKt.hide(paymentContainer);
                        ExtenstionsKt.show(paymentDeadlineContainer);
                    }
                }
                ((TextView) accruedTitleView.getValue()).setText(
                        String.format(view.getContext().getString(R.string.accured),
                        DateFormatter.INSTANCE.getMonthName(receiptModel.getPeriod(), WordCaseEnum.NOMINATIVE))
                );
                // Includes insurance; updateInsuranceSwitch writes the same value again at the end
                // of bind.
                accruedValueView.setSum(receiptModel.getChargeIncludeInsurance());
                chargeCorrectValueView.setSum(receiptModel.getChargeCorrect());
                // Example: incoming 1200 minus payment 500 gives 700, titled with the dept string;
                // incoming 300 minus 500 gives -200, titled payment_incoming_balance and shown as
                // 200 by Math.abs. Exactly 0 takes the dept title.
                double incomingBalance = receiptModel.getIncomingBalance() - receiptModel.getPayment();
                if (incomingBalance >= 0) {
                    ((TextView) overpaymentTitleView.getValue()).setText(
                            view.getContext().getString(R.string.dept)
                    );
                } else {
                    ((TextView) overpaymentTitleView.getValue()).setText(
                            view.getContext().getString(R.string.payment_incoming_balance)
                    );
                }
                incomingBalanceValueView.setSum(Math.abs(incomingBalance));
                pennyValueView.setSum(receiptModel.getPenalty());
                subsidyValueView.setSum(receiptModel.getSubsidy());

                final SumView paidView = paidValueView;
                // A null account, or a null or zero processing amount, takes the plain branch
                // below.
                if (getAccountRepository().getCurrentAccount() != null &&
                        getAccountRepository().getCurrentAccount().getUserpaymentInProcessing() != null &&
                        getAccountRepository().getCurrentAccount().getUserpaymentInProcessing() > 0) {
                    // Processing look: an icon at the start with 10 px gap, centred vertically,
                    // and a tap on the sum runs ReceiptClickAction.
                    paidView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_status_process, 0, 0, 0);
                    paidView.setCompoundDrawablePadding(10);
                    paidView.setGravity(Gravity.CENTER_VERTICAL);
                    paidView.setSumPaymentProcessing(receiptModel.getPaid());
                    ExtenstionsKt.setOnTap(paidView, v -> { new ReceiptClickAction(this).invoke(); return Unit.INSTANCE; });
                } else {
                    // Clears the icon and gap, since this view may show them from an earlier
                    // processing bind.
                    paidView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    paidView.setCompoundDrawablePadding(0);
                    paidView.setSum(receiptModel.getPaid());
                }

                // Shown only for an actual receipt on which at least one of the two checked
                // payment kinds is available.
                if ((getPaymentRepository().isGooglePayAvailableOnThisAccount() && receiptModel.isActual()) ||
                        (getPaymentRepository().isSbpPayAvailableOnThisAccount() && receiptModel.isActual())) {
                    // Label: google_pay if available on the account and enabled in preferences;
                    // else sbp_pay if isSbpPayEnabled is set; else card_pay.
                    String paymentMethod = getPaymentRepository().isGooglePayAvailableOnThisAccount() && PreferenceRepository.INSTANCE.isGooglePayEnabled() ? view.getContext().getString(R.string.google_pay) :
                            PreferenceRepository.INSTANCE.isSbpPayEnabled() ? view.getContext().getString(R.string.sbp_pay) :
                                    view.getContext().getString(R.string.card_pay);
                    paymentMethodNameView.setText(paymentMethod);

                    ExtenstionsKt.show(paymentMethodBlock);

                    ExtenstionsKt.setOnTap(paymentMethodBlock, v -> { new PaymentMethodClickAction(this).invoke(); return Unit.INSTANCE; });
                } else {
                    ExtenstionsKt.hide(paymentMethodBlock);
                }
            }
            // Runs for any non-null receipt, whether or not it is last or actual.
            InsuranceModel insuranceModel = getInsuranceRepository().getInsurance();
            Unit insuranceResult = null;
            if (insuranceModel != null) {
                ExtenstionsKt.hide(insuranceView);
                ExtenstionsKt.show(insuranceView);
                insuranceResult = insuranceView.configure(
                        insuranceModel,
                        new InsuranceClickAction(this),
                        new PayClickAction(this),
                        new InsuranceSwitchAction(this),
                        new DetailsClickAction(this)
                );
            }
            // With no insurance the result stays null and the panel is hidden; a null return from
            // configure would hide it as well.
            if (insuranceResult == null) {
                ExtenstionsKt.hide(insuranceView);
            }

            // Writes the stored switch back, which resets the accrued sum and calls
            // onInsuranceSwitchChanged.
            updateInsuranceSwitch(getInsuranceRepository().getInsuranceActualSwitch());
        }
    }

    /**
     * Always stores the switch first. Only with a bound receipt, an insurance and a non-null price
     * does it set the accrued sum from the receipt's getChargeIncludeInsurance and pass the switch
     * value to onInsuranceSwitchChanged.
     */
    public final void updateInsuranceSwitch(boolean insuranceActualSwitch) {
        getInsuranceRepository().setInsuranceActualSwitch(insuranceActualSwitch);
        if (receipt != null && getInsuranceRepository().getInsurance() != null) {

            Number price = getInsuranceRepository().getInsurance().getPrice();
            if (price != null) {
                price.doubleValue();
                double charge = receipt.getChargeIncludeInsurance();
                accruedValueView.setSum(charge);
                onInsuranceSwitchChanged.invoke(insuranceActualSwitch);
            }
        }
    }
}
