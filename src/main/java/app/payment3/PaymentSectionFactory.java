package app.payment3;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.SmallAccountModel;
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.PaymentInteractor;
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor;
import rentato.ru.residentcabinetandroid.view.main.dashboard.payment.PaymentSectionFactory$special$$inlined$inject$default$1;
import rentato.ru.residentcabinetandroid.view.main.dashboard.payment.PaymentSectionFactory$special$$inlined$inject$default$2;
import rentato.ru.residentcabinetandroid.view.main.dashboard.payment.PaymentSectionFactory$special$$inlined$inject$default$3;
import rentato.ru.residentcabinetandroid.view.main.dashboard.payment.PaymentState;

import app.generated.DateFormatter;
import app.generated.ResourceStrings;

import component.KoinComponent;
import di.DiScope;
import lazy.LazyValue;

import reflection.DependencyRegistry;

import java.util.Calendar;

import kotlin.LazyThreadSafetyMode;

/**
 * Builds the dashboard payment section for an account; the three interactors are resolved only on
 * first use, from the default registry.
 */
public final class PaymentSectionFactory implements KoinComponent {
    public final LazyValue paymentInteractor;
    public final LazyValue interactor;
    public final LazyValue userInteractor;
    public final ResourceStrings resources;

    public PaymentSectionFactory(ResourceStrings resourceStrings) {
        kotlin.coroutines.a_2.g("res", resourceStrings);
        this.resources = resourceStrings;
        // With SYNCHRONIZED, each initializer runs at most once even if several threads read the
        // value together.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.paymentInteractor = kotlin.a_2.d(mode, new PaymentSectionFactory$special$$inlined$inject$default$1(this));
        this.interactor = kotlin.a_2.d(mode, new PaymentSectionFactory$special$$inlined$inject$default$2(this));
        this.userInteractor = kotlin.a_2.d(mode, new PaymentSectionFactory$special$$inlined$inject$default$3(this));
    }

    /**
     * Returns NOT_FOUND, with empty strings, no sum and no alarm, when there are no receipts or
     * the user is a demo account; otherwise it always returns DONE. The receipts check comes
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
        // A reserved account takes precedence over the active check, whatever isActive reports.
        if (smallAccountModel.getAccountIsReserved()) {
            title = this.resources.getString(R.string.pay_prepay_account_confirm);
            subtitle = "";
        } else if (smallAccountModel.isActive()) {
            title = this.resources.getString(R.string.allPayedMessage);
            Calendar nextReceiptDate = DateFormatter.parseCalendarOrNow(smallAccountModel.getLastTurnoverDate());
            // Calendar.MONTH: two months after the last turnover
            nextReceiptDate.add(2, 2);
            // get(2) is Calendar.MONTH, zero-based 0 to 11, so MONTHS_PARENTAL needs twelve
            // entries. Example: a last turnover in November (10) plus two months gives January (0)
            // of the next year.
            String month = DateFormatter.MONTHS_PARENTAL[nextReceiptDate.get(2)];
            String newReceiptDay = ((PaymentInteractor) this.paymentInteractor.getValue()).getNewReceiptDay();
            // Format arguments are the day first, then the month name.
            subtitle = this.resources.getFormattedString(R.string.payments_done_hint, newReceiptDay, month);
        } else {
            title = this.resources.getString(R.string.outOfControlAllPayed);
            subtitle = "";
        }
        return new PaymentSection(PaymentState.DONE, title, subtitle, null, false);
    }

    @Override
    public final DiScope getKoin() {
        return DependencyRegistry.getDefault();
    }
}
