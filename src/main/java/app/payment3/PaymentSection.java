/*
 * A value object with final fields for one payment block: its state, title, subtitle, optional sum
 * and alarm flag, plus an icon resource derived from the state. equals, hashCode and toString
 * cover the five constructor arguments but leave out iconRes, which depends only on state.
 */
package app.payment3;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.main.dashboard.payment.PaymentState;

import kotlin.NoWhenBranchMatchedException;

import unnamed.BundleArgs;

public final class PaymentSection {
    public final boolean isAlarm;
    public final String subtitle;
    public final String title;
    public final Double sum;
    public final PaymentState state;
    public final int iconRes;

    public PaymentSection(PaymentState state, String title, String subtitle, Double sum, boolean isAlarm) {
        this.state = state;
        this.title = title;
        this.subtitle = subtitle;
        this.sum = sum;
        this.isAlarm = isAlarm;
        int icon;
        // The three paying states share the pay arrow, and NOT_FOUND gets 0, meaning no drawable.
        // A null state throws NullPointerException at the switch, and any other constant throws
        // NoWhenBranchMatchedException.
        switch (state) {
            case PAY_BY:
            case INSURANCE_ACTIVE_NOT_PAY:
            case PAY_WITH_INSURANCE:
                icon = R.drawable.ic_arrow_pay;
                break;
            case DONE:
                icon = R.drawable.ic_arrow_done;
                break;
            case PENDING:
                icon = R.drawable.ic_arrow_in_progress;
                break;
            case NOT_FOUND:
                icon = 0;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.iconRes = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentSection)) {
            return false;
        }
        PaymentSection paymentSection = (PaymentSection) obj;
        // state is compared by identity, which holds for enum constants. The nullable title,
        // subtitle and sum use Objects.equals, so two nulls match.
        if (this.state != paymentSection.state || !java.util.Objects.equals(this.title, paymentSection.title) || !java.util.Objects.equals(this.subtitle, paymentSection.subtitle) || !java.util.Objects.equals(this.sum, paymentSection.sum) || this.isAlarm != paymentSection.isAlarm) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // state, title and subtitle are combined through BundleArgs.combineHash. Then the sum's
        // hash (0 when null) is added, the total is multiplied by 31, and 1 is added when isAlarm
        // is set.
        int hash = BundleArgs.combineHash(this.subtitle, BundleArgs.combineHash(this.title, this.state.hashCode() * 31, 31), 31);
        Double sumValue = this.sum;
        return (this.isAlarm ? 1 : 0) + ((hash + (sumValue == null ? 0 : sumValue.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // The printed label reads PaymentSpec, not the class name.
        StringBuilder sb = new StringBuilder("PaymentSpec(state=");
        sb.append(this.state);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", sum=");
        sb.append(this.sum);
        sb.append(", isAlarm=");
        return BundleArgs.finishToString(sb, this.isAlarm, ")");
    }
}
