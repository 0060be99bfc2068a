/*
 * Draws the receipt total row: title, total sum, pay button, payment method, paid amount and a
 * note. bind first hands this holder to onDetailsClick, stores the receipt and sets a provisional
 * state. It then calls updateTotal, which recomputes that state from the stored receipt, the
 * account and the insurance interactor inherited from BaseViewHolder, and writes the debt back to
 * both interactors. updateTotal is the InsuranceInteractorHolder override, so it can be called
 * again without a bind, but it needs a receipt to have been bound first.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.InsuranceModel;
import rentato.ru.residentcabinetandroid.data.models.ReceiptModel;
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository;
import rentato.ru.residentcabinetandroid.view.sum.SumView;

import base.BaseViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.data.InsuranceInteractorHolder;

public final class ReceiptTotalViewHolder extends BaseViewHolder implements InsuranceInteractorHolder {
    /**
     * The adapter passes SetInsuranceActionsListenerAction here; bind calls it with this holder
     * before the null check.
     */
    public final Function1 onDetailsClick;
    public final Function2<? super Double, ? super Integer, Unit> onPayClick;
    public final Function0 onPaymentMethodClick;
    public final Button payButton;
    public final View paymentMethodBlockView;
    public final TextView paymentMethodNameView;
    public final RelativeLayout paidBlockView;
    public final SumView paidMainValueView;
    /**
     * Null until the first bind with a receipt; updateTotal throws a NullPointerException while it
     * is null.
     */
    public ReceiptModel receipt;
    public final View rootView;
    public final TextView noteView;
    public final SumView totalMainValueView;
    public final TextView totalTitleView;

    public ReceiptTotalViewHolder(View view2, Function2<? super Double, ? super Integer, Unit> function2, Function0 function0, Function1 function1, boolean z) {
        super(view2);
        this.rootView = view2;
        this.onPayClick = function2;
        this.onPaymentMethodClick = function0;
        this.onDetailsClick = function1;
        this.paidMainValueView = (SumView) ExtenstionsKt.findView(view2, R.id.paidMainValueView);
        this.paidBlockView = (RelativeLayout) ExtenstionsKt.findView(view2, R.id.paidBlockView);
        this.paymentMethodBlockView = ExtenstionsKt.findView(view2, R.id.paymentMethodBlockView);
        this.paymentMethodNameView = (TextView) ExtenstionsKt.findView(view2, R.id.paymentMethodNameView);
        this.totalTitleView = (TextView) ExtenstionsKt.findView(view2, R.id.totalTitleView);
        this.totalMainValueView = (SumView) ExtenstionsKt.findView(view2, R.id.totalMainValueView);
        this.noteView = (TextView) ExtenstionsKt.findView(view2, R.id.noteView);
        this.payButton = (Button) ExtenstionsKt.findView(view2, R.id.payButton);
    }

    @Override
    public final void updateTotal() {
        ReceiptModel receiptModel = this.receipt;
        Double debtIncludeInsurance;
        if (receiptModel != null) {
            debtIncludeInsurance = receiptModel.getDebtIncludeInsurance();
        } else {
            debtIncludeInsurance = null;
        }
        // Throws NullPointerException when no receipt is bound, since the debt is then null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(debtIncludeInsurance);
        double doubleValue = debtIncludeInsurance;
        // a payable actual receipt gets the pay button and payment method; any other shows the plain total
        bottom:
        {
            // Example: a debt of 1200 on an actual receipt shows the full-payment title, 1200 and
            // the pay button. A debt of 0, or a receipt that is not actual, falls through to the
            // plain total.
            if (doubleValue > 0.0d) {
                ReceiptModel receiptModel2 = this.receipt;
                kotlin.jvm.internal.Intrinsics.checkNotNull(receiptModel2);
                if (receiptModel2.isActual()) {
                    ExtenstionsKt.show(this.paidBlockView);
                    this.totalTitleView.setText(this.rootView.getContext().getString(R.string.total_to_pay_full));
                    this.totalMainValueView.setSum(debtIncludeInsurance);
                    ExtenstionsKt.show(this.payButton);
                    // The action captures the debt computed at this call, not a later value.
                    ExtenstionsKt.setOnClick(this.payButton, v -> { new ReceiptTotalUpdateBottomAction(this, debtIncludeInsurance).invoke(); return Unit.INSTANCE; });
                    // When neither alternative method is available on the account, the method
                    // block is hidden and no name is set.
                    if (!getAccount().isGooglePayAvailableOnThisAccount() && !getAccount().isSbpPayAvailableOnThisAccount()) {
                        ExtenstionsKt.hide(this.paymentMethodBlockView);
                        break bottom;
                    }
                    // The first alternative needs both account availability and its preference;
                    // the second is chosen on its preference flag alone; otherwise card payment is
                    // named.
                    String paymentMethodName = getAccount().isGooglePayAvailableOnThisAccount()
                            && PreferenceRepository.INSTANCE.isGooglePayEnabled()
                            ? this.rootView.getContext().getString(R.string.google_pay)
                            : PreferenceRepository.INSTANCE.isSbpPayEnabled()
                            ? this.rootView.getContext().getString(R.string.sbp_pay)
                            : this.rootView.getContext().getString(R.string.card_pay);
                    this.paymentMethodNameView.setText(paymentMethodName);
                    ExtenstionsKt.show(this.paymentMethodBlockView);
                    ExtenstionsKt.setOnClick(this.paymentMethodBlockView, v -> { new ReceiptTotalBottomPayAction(this).invoke(); return Unit.INSTANCE; });
                    // Leaving the labelled block skips the plain-total branch but still runs the
                    // price updates below.
                    break bottom;
                }
            }
            ExtenstionsKt.hide(this.paymentMethodBlockView);
            this.totalTitleView.setText(this.rootView.getContext().getString(R.string.total));
            ReceiptModel receiptModel3 = this.receipt;
            kotlin.jvm.internal.Intrinsics.checkNotNull(receiptModel3);
            double total;
            // A negative total is shown as 0.
            if (receiptModel3.getTotal() >= 0.0d) {
                InsuranceModel insurance = getInsuranceInteractor().getInsurance();
                if (insurance != null) {
                    // The insurance price is subtracted only when the switch is off, the insurance
                    // state is 0, the insurance is active and the receipt is the last one. For
                    // example, a total of 3000 with a price of 250 shows 2750. Any other case
                    // shows the total as it is.
                    if (getInsuranceInteractor().getInsuranceActualSwitch() || insurance.getState() != 0 || !insurance.is_active()) {
                        ReceiptModel receiptModel4 = this.receipt;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(receiptModel4);
                        total = receiptModel4.getTotal();
                    } else {
                        ReceiptModel receiptModel5 = this.receipt;
                        boolean isLast = receiptModel5 != null && receiptModel5.isLast();
                        if (isLast) {
                            ReceiptModel receiptModel6 = this.receipt;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(receiptModel6);
                            double receiptTotal = receiptModel6.getTotal();
                            Double price = insurance.getPrice();
                            // A null price here throws NullPointerException.
                            kotlin.jvm.internal.Intrinsics.checkNotNull(price);
                            total = receiptTotal - price;
                        } else {
                            ReceiptModel receiptModel6 = this.receipt;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(receiptModel6);
                            total = receiptModel6.getTotal();
                        }
                    }
                } else {
                    ReceiptModel receiptModel4 = this.receipt;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(receiptModel4);
                    total = receiptModel4.getTotal();
                }
            } else {
                total = 0.0d;
            }
            this.totalMainValueView.setSum(total);
            ExtenstionsKt.hide(this.paymentMethodBlockView);
            ReceiptModel receiptModel7 = this.receipt;
            kotlin.jvm.internal.Intrinsics.checkNotNull(receiptModel7);
            // A last receipt with a positive debt keeps the pay button even when it is not actual.
            if (receiptModel7.isLast() && doubleValue > 0.0d) {
                ExtenstionsKt.show(this.payButton);
            } else {
                ExtenstionsKt.hide(this.payButton);
            }
        }
        // A zero debt leaves the stored actual price untouched; any other value, negative
        // included, replaces it.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(debtIncludeInsurance, 0.0)) {
            getInsuranceInteractor().setInsuranceActualPrice(debtIncludeInsurance);
        }
        // While a payment is processing, the paid sum gets a status icon, 10 pixels of drawable
        // padding and gravity 16, which is Gravity.CENTER_VERTICAL, and is then shown through
        // setSumPaymentProcessing.
        if (getAccount().getPaymentInProcessing() > 0.0d) {
            SumView sumView = this.paidMainValueView;
            sumView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_status_process, 0, 0, 0);
            sumView.setCompoundDrawablePadding(10);
            sumView.setGravity(16);
            ReceiptModel receiptModel5 = this.receipt;
            kotlin.jvm.internal.Intrinsics.checkNotNull(receiptModel5);
            sumView.setSumPaymentProcessing(receiptModel5.getPaid());
        }
        ReceiptModel receiptModel6 = this.receipt;
        kotlin.jvm.internal.Intrinsics.checkNotNull(receiptModel6);
        // Only last or actual receipts update the account's insurance price; a receipt that is
        // neither returns here.
        if (!receiptModel6.isLast()) {
            ReceiptModel receiptModel7 = this.receipt;
            kotlin.jvm.internal.Intrinsics.checkNotNull(receiptModel7);
            if (!receiptModel7.isActual()) {
                return;
            }
        }
        getAccountInteractor().setCurrentAccountInsurancePrice(debtIncludeInsurance);
    }

    public final void bind(ReceiptModel receiptModel) {
        // Runs even for a null receipt, before anything is drawn.
        this.onDetailsClick.invoke(this);
        if (receiptModel != null) {
            this.receipt = receiptModel;
            // The paid block is shown only for the last receipt here, but updateTotal shows it
            // again for a payable actual receipt.
            if (receiptModel.isLast()) {
                this.paidMainValueView.setSum(receiptModel.getPaid());
                ExtenstionsKt.show(this.paidBlockView);
            } else {
                ExtenstionsKt.hide(this.paidBlockView);
            }
            double debtIncludeInsurance = receiptModel.getDebtIncludeInsurance();
            // The note is shown only when partial payment is not available on the account and the
            // receipt has more than one service provider.
            if (getAccount().isParticularlyPaymentAvailable() || receiptModel.getServiceProviders().size() <= 1) {
                ExtenstionsKt.hide(this.noteView);
            } else {
                ExtenstionsKt.show(this.noteView);
            }
            // This provisional state matches part of updateTotal's first branch; updateTotal then
            // overwrites it.
            if (debtIncludeInsurance > 0.0d && receiptModel.isActual()) {
                this.totalTitleView.setText(this.rootView.getContext().getString(R.string.total_to_pay_full));
                this.totalMainValueView.setSum(debtIncludeInsurance);
                ExtenstionsKt.show(this.payButton);
                // Unlike updateTotal's pay action, this one also carries the receipt.
                ExtenstionsKt.setOnClick(this.payButton, v -> { new ReceiptTotalBindAction(this, debtIncludeInsurance, receiptModel).invoke(); return Unit.INSTANCE; });
            } else {
                this.totalTitleView.setText(this.rootView.getContext().getString(R.string.total));
                SumView sumView = this.totalMainValueView;
                double total;
                if (receiptModel.getTotal() >= 0.0d) {
                    total = receiptModel.getTotal();
                } else {
                    total = 0.0d;
                }
                sumView.setSum(total);
                ExtenstionsKt.hide(this.payButton);
            }
            // Runs with the receipt stored above, so its receipt check passes; a null receipt
            // skips both this call and all the drawing.
            updateTotal();
        }
    }
}
