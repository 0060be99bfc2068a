/*
 * Builds the PaymentSection shown for an account from its receipts flag, reservation, activity,
 * debt, pending payment and dates, taking its texts from ResourceStrings. Three interactors are
 * held behind Kotlin lazy values whose providers receive this factory, so constructing the factory
 * resolves none of them. Each is resolved only when a branch of createPaymentSpec first reads it,
 * and getKoin hands out the global Koin context.
 */
package app.payment3;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.SmallAccountModel;
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.PaymentInteractor;
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor;
import rentato.ru.residentcabinetandroid.view.main.dashboard.payment.PaymentSectionPaymentInteractorProvider;
import rentato.ru.residentcabinetandroid.view.main.dashboard.payment.PaymentSectionInsuranceInteractorProvider;
import rentato.ru.residentcabinetandroid.view.main.dashboard.payment.PaymentSectionUserInteractorProvider;
import rentato.ru.residentcabinetandroid.view.main.dashboard.payment.PaymentState;

import app.generated.DateFormatter;
import app.generated.ResourceStrings;

import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.core.context.GlobalContext;

import java.util.Calendar;

import kotlin.LazyThreadSafetyMode;

public final class PaymentSectionFactory implements KoinComponent {
    public final Lazy paymentInteractor;
    public final Lazy interactor;
    public final Lazy userInteractor;
    public final ResourceStrings resources;

    public PaymentSectionFactory(ResourceStrings resourceStrings) {
        this.resources = resourceStrings;
        // SYNCHRONIZED mode makes concurrent first reads build each interactor only once.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.paymentInteractor = LazyKt.lazy(mode, new PaymentSectionPaymentInteractorProvider(this));
        this.interactor = LazyKt.lazy(mode, new PaymentSectionInsuranceInteractorProvider(this));
        this.userInteractor = LazyKt.lazy(mode, new PaymentSectionUserInteractorProvider(this));
    }

    /**
     * Returns NOT_FOUND, with empty strings, no sum and no alarm, when there are no receipts or
     * the user is a demo account; PAY_BY with the debt while an active account owes, PENDING while
     * a payment is processed, otherwise DONE. The receipts check comes
     * first, so userInteractor is not resolved for accounts without receipts.
     */
    public final PaymentSection createPaymentSpec(SmallAccountModel smallAccountModel) {
        if (!smallAccountModel.getHasReceipts()) {
            return new PaymentSection(PaymentState.NOT_FOUND, "", "", null, false);
        }
        if (((UserInteractor) this.userInteractor.getValue()).isDemoAccount()) {
            return new PaymentSection(PaymentState.NOT_FOUND, "", "", null, false);
        }
        String title;
        String subtitle;
        // A reserved account takes precedence over the debt and activity checks. It ends as DONE
        // with the prepay-confirm title and an empty subtitle.
        if (smallAccountModel.getAccountIsReserved()) {
            title = this.resources.getString(R.string.pay_prepay_account_confirm);
            subtitle = "";
        } else if (smallAccountModel.isActive() && smallAccountModel.getDebt() > 0) {
            // Debt left to pay: the sum and the day it is due by, in red once that day has passed.
            Calendar deadline = Calendar.getInstance();
            // When parsing gives null, the calendar stays at the current time, so the current
            // month is shown and overdue stays false.
            java.util.Date finalPayment = DateFormatter.INSTANCE.parseDateTime(smallAccountModel.getFullFinalPaymentDay());
            if (finalPayment != null) deadline.setTime(finalPayment);
            // The day number comes from getFinalPaymentDay, while the month name is picked from
            // MONTHS_PARENTAL by Calendar.MONTH of the parsed date (0 for January).
            subtitle = this.resources.getFormattedString(R.string.payment_subtitle, String.valueOf(smallAccountModel.getFinalPaymentDay()), DateFormatter.MONTHS_PARENTAL[deadline.get(Calendar.MONTH)]);
            // The alarm starts only a full day after the due instant. For example, with a due time
            // of 00:00 on the 10th, overdue becomes true after 00:00 on the 11th.
            boolean overdue = finalPayment != null && finalPayment.getTime() + 86400000L < System.currentTimeMillis();
            return new PaymentSection(PaymentState.PAY_BY, this.resources.getString(R.string.gona_pay), subtitle, smallAccountModel.getDebt(), overdue);
        } else if (smallAccountModel.isActive() && smallAccountModel.getUserpaymentInProcessing() != null && smallAccountModel.getUserpaymentInProcessing() > 0) {
            // Nothing left to pay while a payment is still being processed.
            return new PaymentSection(PaymentState.PENDING, this.resources.getString(R.string.payment_process), "", null, false);
        } else if (smallAccountModel.isActive()) {
            title = this.resources.getString(R.string.allPayedMessage);
            Calendar nextReceiptDate = Calendar.getInstance();
            java.util.Date lastTurnover = DateFormatter.INSTANCE.parseDateTime(smallAccountModel.getLastTurnoverDate());
            // A missing or unparsable turnover date makes the count start from the current time
            // instead.
            if (lastTurnover != null) nextReceiptDate.setTime(lastTurnover);
            // Calendar.MONTH: two months after the last turnover
            nextReceiptDate.add(2, 2);
            String month = DateFormatter.MONTHS_PARENTAL[nextReceiptDate.get(2)];
            // This is the only place paymentInteractor is read, so it is resolved only for active
            // accounts that owe nothing and have no payment in processing.
            String newReceiptDay = String.valueOf(((PaymentInteractor) this.paymentInteractor.getValue()).getNewReceiptDay());
            subtitle = this.resources.getFormattedString(R.string.payments_done_hint, newReceiptDay, month);
        } else {
            // Inactive accounts that have receipts and are not reserved land here as DONE, with a
            // different title and no subtitle.
            title = this.resources.getString(R.string.outOfControlAllPayed);
            subtitle = "";
        }
        return new PaymentSection(PaymentState.DONE, title, subtitle, null, false);
    }

    @Override
    public final Koin getKoin() {
        // Uses the process-wide Koin context instead of a scoped one.
        return GlobalContext.INSTANCE.get();
    }
}
