package payments;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Arguments of NewPaidFormDialog. Its senders (PaymentFragment, ReceiptMonthFragment) put the sum
 * under "summ" and the insurance service code under "insuranceServiceCode"; the dialog hands them
 * back as the amount and the payment id.
 */
public final class PaymentDialogArgs {
    public final HashMap values = new HashMap();

    public static PaymentDialogArgs fromBundle(Bundle bundle) {
        PaymentDialogArgs args = new PaymentDialogArgs();
        bundle.setClassLoader(PaymentDialogArgs.class.getClassLoader());
        if (!bundle.containsKey("summ")) {
            throw new IllegalArgumentException("Required argument \"summ\" is missing and does not have an android:defaultValue");
        }
        args.values.put("summ", bundle.getFloat("summ"));
        args.values.put("insuranceServiceCode", bundle.containsKey("insuranceServiceCode") ? bundle.getString("insuranceServiceCode") : null);
        return args;
    }

    public double getAmount() {
        return (Float) values.get("summ");
    }

    public String getPaymentId() {
        return (String) values.get("insuranceServiceCode");
    }
}
