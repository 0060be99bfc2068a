/*
 * Reacts to a dialog being dismissed. It first marks the PayMOFragment's payment as updated
 * through the fragment's static helper, then calls goBack on the same fragment.
 */
package app.payment;

import android.content.DialogInterface;

import rentato.ru.residentcabinetandroid.view.main.paymoweb.PayMOFragment;

public final class PayMODismissListener implements DialogInterface.OnDismissListener {

    public final PayMOFragment fragment;

    public PayMODismissListener(PayMOFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        PayMOFragment.markPaymentUpdated(this.fragment);
        this.fragment.goBack();
    }
}
