/*
 * Opens payment-screen dialogs through the given PaymentFragment's child fragment manager.
 * showPaymentDetails passes six fields of a PaymentModel to PaymentDetailDialog, and
 * showChoosePaymentMethod opens a new ChoosePaymentMethodDialog.
 */
package app.text;

import rentato.ru.residentcabinetandroid.data.models.PaymentModel;
import rentato.ru.residentcabinetandroid.view.main.paymentpage.PaymentFragment;
import rentato.ru.residentcabinetandroid.view.main.paymentpage.dialogs.ChoosePaymentMethodDialog;
import rentato.ru.residentcabinetandroid.view.main.paymentpage.dialogs.PaymentDetailDialog;

public final class PaymentActions {
    public final PaymentFragment fragment;

    public PaymentActions(final PaymentFragment fragment) {
        this.fragment = fragment;
    }

    public final void showPaymentDetails(final PaymentModel item) {
        // item must be non-null and the fragment must be attached, since getChildFragmentManager
        // throws otherwise; the tag lets the dialog be found later by that name.
        PaymentDetailDialog.Companion.newInstance(item.getValue(),
                        item.getStatus(),
                        item.getPointName(),
                        item.getDate(),
                        item.getPointIconName(),
                        item.getCheckUrl())
                .show(fragment.getChildFragmentManager(), "PaymentDetailDialog");
    }

    public final void showChoosePaymentMethod() {
        new ChoosePaymentMethodDialog().show(fragment.getChildFragmentManager(), "ChoosePaymentMethodDialog");
    }
}
