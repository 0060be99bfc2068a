/*
 * Feeds the receipt detail list from items, a list of ServiceReceipt rows whose code field is the
 * row type. onCreateViewHolder maps codes 1 to 8 to layouts and holders, and any other code to a
 * turnover line. Each holder gets action objects wrapping this adapter, so row events come back to
 * it, and updateItem redraws a row. The insurance interactor is resolved lazily through Koin's
 * global context and read once in the constructor for insuranceActualSwitch, which holders receive
 * when they are created. onBindViewHolder fills each holder from items.get(position), except the
 * insurance row, which shows the interactor's current insurance.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.ReceiptModel;
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceInteractor;
import rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail.viewholders.AdditionalServiceViewHolder;
import rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail.viewholders.InsuranceMonthViewHolder;
import rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail.viewholders.ReceiptFieldsViewHolder;
import rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail.viewholders.ReceiptTotalViewHolder;
import rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail.viewholders.ServiceProviderSummaryViewHolder;
import rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail.viewholders.TurnoverViewHolder;
import rentato.ru.residentcabinetandroid.view.sum.SumView;

import viewholders.SimpleViewHolder;

import org.koin.core.component.KoinComponent;

import org.koin.core.context.GlobalContext;

import org.koin.core.Koin;

import insurance.InsuranceCallback;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

import app.data.InsuranceInteractorHolder;
import app.data.ReceiptActionsCallback;
import app.data.ReceiptListener;
import app.data.ServiceReceipt;

public final class TurnoverListAdapter extends RecyclerView.Adapter implements KoinComponent {
    public InsuranceInteractorHolder actionsListener;
    public boolean insuranceActualSwitch;
    public ReceiptListener insuranceListener;
    /**
     * Starts empty. Position i on screen is items.get(i), so any change to this list must be
     * followed by a notify call for the list on screen to match.
     */
    public final ArrayList<ServiceReceipt> items;
    public ReceiptModel receipt;
    public final ReceiptActionsCallback callback;
    public final InsuranceCallback insuranceViewCallback;
    /**
     * SYNCHRONIZED mode makes concurrent first reads share one resolved interactor.
     */
    public final Lazy insuranceInteractor$delegate;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final Koin getKoin() {
        // Koin's global context has to be started before the first lookup, or GlobalContext.get()
        // throws.
        return GlobalContext.INSTANCE.get();
    }

    public TurnoverListAdapter(ReceiptActionsCallback receiptActionsCallback, InsuranceCallback insuranceCallback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiptActionsCallback, "receiptActionsCallback");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(insuranceCallback, "insuranceViewCallback");
        this.callback = receiptActionsCallback;
        this.insuranceViewCallback = insuranceCallback;
        this.insuranceInteractor$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new InsuranceInteractorLookup(this));
        ArrayList<ServiceReceipt> arrayList = new ArrayList<>();
        this.items = arrayList;
        // Must follow the delegate assignment above. The value is a snapshot: holders created
        // later get this boolean, so a switch change in the interactor after construction does not
        // reach them through this field.
        this.insuranceActualSwitch = ((InsuranceInteractor) this.insuranceInteractor$delegate.getValue()).getInsuranceActualSwitch();
    }

    @Override
    public final int getItemViewType(int i) {
        // Only codes 1 to 8 have their own layouts; any other value falls to the default turnover
        // line in onCreateViewHolder.
        return this.items.get(i).code;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        switch (i) {
            case 1:
                // Types 1, 4 and the default all use TurnoverViewHolder, but with different
                // layouts and actions: type 1 gets OpenServiceProviderAction, while 4 and the
                // default get shared singleton actions.
                return new TurnoverViewHolder(ExtenstionsKt.inflate(viewGroup, R.layout.item_service_provider_name, false), new OpenServiceProviderAction(this), new UpdateItemCallbackA(this));
            case 2:
                return new InsuranceMonthViewHolder(ExtenstionsKt.inflate(viewGroup, R.layout.item_insurance_month, false), new InsuranceSwitchChangedAction(this), new InsuranceSwitchAction(this), this.insuranceViewCallback);
            case 3:
                return new ServiceProviderSummaryViewHolder(ExtenstionsKt.inflate(viewGroup, R.layout.item_service_provider_summary, false));
            case 4:
                return new TurnoverViewHolder(ExtenstionsKt.inflate(viewGroup, R.layout.item_turnover_line, false), IgnoreIndexAction.INSTANCE, new UpdateItemCallbackB(this));
            case 5:
                return new SimpleViewHolder(ExtenstionsKt.inflate(viewGroup, R.layout.item_receipt_fringe, false), 4);
            case 6:
                // SetInsuranceListenerAction is invoked with the holder on every bind of this row
                // type.
                return new ReceiptFieldsViewHolder(ExtenstionsKt.inflate(viewGroup, R.layout.item_receipt_fields, false), new SetInsuranceListenerAction(this), this.insuranceActualSwitch);
            case 7:
                return new AdditionalServiceViewHolder(ExtenstionsKt.inflate(viewGroup, R.layout.item_additional_service, false), new UpdateItemHolderAction(this));
            case 8: {
                PayAction payAction = new PayAction(this);
                // The third action is invoked by ReceiptTotalViewHolder.bind with the holder
                // itself, before anything else is drawn.
                return new ReceiptTotalViewHolder(ExtenstionsKt.inflate(viewGroup, R.layout.item_receipt_total, false), payAction, new ChoosePaymentMethodAction(this), new SetInsuranceActionsListenerAction(this), this.insuranceActualSwitch);
            }
            default:
                return new TurnoverViewHolder(ExtenstionsKt.inflate(viewGroup, R.layout.item_turnover_line, false), IgnoreIndexActionTwo.INSTANCE, new UpdateItemCallbackC(this));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The holder's type equals items.get(i).code because the holder was created for that code.
        int viewType = holder.getItemViewType();
        if (viewType == 1 || viewType == 4) {
            ((TurnoverViewHolder) holder).bind(this.items.get(i));
        }
        if (viewType == 2) {
            ((InsuranceMonthViewHolder) holder).bind(((InsuranceInteractor) this.insuranceInteractor$delegate.getValue()).getInsurance());
            return;
        }
        if (viewType == 3) {
            ((ServiceProviderSummaryViewHolder) holder).bind(this.items.get(i).serviceProvider);
            return;
        }
        if (viewType == 6) {
            ReceiptFieldsViewHolder fieldsHolder = (ReceiptFieldsViewHolder) holder;
            ReceiptModel receiptModel = this.items.get(i).receipt;
            // Called before the null check, so the holder is handed on even for a row without a
            // receipt.
            fieldsHolder.callback.invoke(fieldsHolder);
            if (receiptModel != null) {
                fieldsHolder.receipt = receiptModel;
                fieldsHolder.chargeCorrectMainValueView.setSum(receiptModel.getChargeCorrect());
                // Example: an incoming balance of 1500 and a payment of 400 give 1100, shown under
                // the debt title; an incoming balance of 200 and a payment of 500 give -300, shown
                // as 300 under the incoming-balance title.
                double balance = receiptModel.getIncomingBalance() - receiptModel.getPayment();
                Lazy overpaymentTitleView = fieldsHolder.overpaymentTitleView$delegate;
                SumView incomingBalanceView = fieldsHolder.incomingBalanceMainValueView;
                View rootView = fieldsHolder.rootView;
                // a non-negative balance is shown as debt, a negative one as overpayment
                if (balance >= 0.0) {
                    ((TextView) overpaymentTitleView.getValue()).setText(rootView.getContext().getString(R.string.dept));
                    incomingBalanceView.setSum(balance);
                } else {
                    ((TextView) overpaymentTitleView.getValue()).setText(rootView.getContext().getString(R.string.payment_incoming_balance));
                    incomingBalanceView.setSum(balance * -1);
                }
                fieldsHolder.pennyMainValueView.setSum(receiptModel.getPenalty());
                fieldsHolder.subsidyMainValueView.setSum(receiptModel.getSubsidy());
                // All six blocks are shown on each bind that has a receipt; a null receipt keeps
                // the previous visibility and sums.
                ExtenstionsKt.show(fieldsHolder.chargeCorrectBlockView);
                ExtenstionsKt.show(fieldsHolder.incomingBalanceBlockView);
                ExtenstionsKt.show(fieldsHolder.pennyBlockView);
                ExtenstionsKt.show(fieldsHolder.subsidyBlockView);
                ExtenstionsKt.show(fieldsHolder.accuredBlockView);
                ExtenstionsKt.show(fieldsHolder.topDividerView);
                ReceiptModel boundReceipt = fieldsHolder.receipt;
                // Cannot fail here, since the receipt was stored just above.
                kotlin.jvm.internal.Intrinsics.checkNotNull(boundReceipt);
                double chargeIncludeInsurance = boundReceipt.getChargeIncludeInsurance();
                fieldsHolder.accuredMainValueView.setSum(chargeIncludeInsurance);
            }
        } else if (viewType == 7) {
            ((AdditionalServiceViewHolder) holder).bind(this.items.get(i).receipt);
        } else if (viewType == 8) {
            ((ReceiptTotalViewHolder) holder).bind(this.items.get(i).receipt);
        }
        if (holder.getItemViewType() == 4 || holder.getItemViewType() == 1) {
            ((TurnoverViewHolder) holder).bind(this.items.get(i));
        }
    }

    /**
     * A row changed its own state (a line folded or unfolded, a block shown or hidden): it is
     * drawn again.
     */
    public final void updateItem(int position) {
        // Triggers onBindViewHolder again for that position; the position must index items.
        notifyItemChanged(position);
    }
}
