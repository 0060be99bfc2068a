/*
 * Runs Google Pay card payments for one activity. The constructor builds a production
 * PaymentsClient and sends an isReadyToPay request that describes the allowed card method. The
 * answer arrives later in onReadyToPayChecked, which sets isReadyToPay and copies it into
 * UserRepository. showGooglePay reuses the same card description, adds tokenization and the price,
 * and hands the loadPaymentData task to AutoResolveHelper, so the result goes to the activity.
 * Until a successful answer arrives, isReadyToPay stays null and showGooglePay does nothing.
 */
package app.payment2;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import rentato.ru.residentcabinetandroid.data.repository.UserRepository;
import rentato.ru.residentcabinetandroid.presenter.GooglePayPaymentInteractorProvider;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.wallet.AutoResolveHelper;

import com.google.android.gms.wallet.IsReadyToPayRequest;

import org.koin.core.component.KoinComponent;

import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;

import kotlin.LazyThreadSafetyMode;

import org.json.JSONArray;
import org.json.JSONObject;

import org.koin.core.context.GlobalContext;

import org.koin.core.Koin;

import java.util.Locale;
import java.util.Objects;

/**
 * Presenter for payments via Google Pay API.
 */
@SuppressWarnings("unused")
public final class GooglePayPresenter implements KoinComponent {

    /**
     * Used both to create the PaymentsClient and as the activity that receives the payment sheet's
     * result.
     */
    public final Activity activity;

    /**
     * Has three states: null before a successful check, then TRUE or FALSE. showGooglePay proceeds
     * only on TRUE.
     */
    public Boolean isReadyToPay;

    /**
     * Set only by showGooglePay, and only after the readiness check has passed.
     */
    public double amount;

    public final PaymentsClient paymentsClient;

    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GooglePayPresenter(FragmentActivity activity, GooglePayView paymentsLogger) {
        super();
        // All steps sit in one try, so the checked JSONException from JSONObject.put is rethrown
        // unchecked through sneakyThrow instead of being declared.
        try {
            this.activity = activity;
            kotlin.LazyKt.lazy(
                    LazyThreadSafetyMode.SYNCHRONIZED,
                    new GooglePayPaymentInteractorProvider(
                            this
                    )
            );

            paymentsClient = Wallet.getPaymentsClient(activity, new Wallet.WalletOptions.Builder()
                    .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION).build());

            // apiVersion 2 with minor version 0 is the Google Pay request version, and
            // showGooglePay sends the same pair.
            JSONObject isReadyToPayJson = new JSONObject()
                    .put("apiVersion", 2)
                    .put("apiVersionMinor", 0);
            JSONArray allowedPaymentMethods = new JSONArray()
                    .put(buildCardPaymentMethod());
            isReadyToPayJson.put("allowedPaymentMethods", allowedPaymentMethods);
            String isReadyToPayJsonString = isReadyToPayJson.toString();
            IsReadyToPayRequest isReadyToPayRequest = IsReadyToPayRequest.fromJson(isReadyToPayJsonString);

            Task<Boolean> task = paymentsClient.isReadyToPay(isReadyToPayRequest);
            // If no task comes back, no listener is registered, isReadyToPay stays null and the
            // payment sheet is never shown.
            if (task != null) {
                task.addOnCompleteListener(this::onReadyToPayChecked);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A new object is built on each call, so showGooglePay can add tokenizationSpecification to
     * its own copy. Only CRYPTOGRAM_3DS authentication and the Mastercard and Visa networks are
     * allowed, so other cards are not offered.
     */
    public final JSONObject buildCardPaymentMethod() {
        try {
            JSONObject cardPaymentMethod = new JSONObject();

            cardPaymentMethod.put("type", "CARD");

            JSONObject parameters = new JSONObject();

            JSONArray allowedAuthMethods = new JSONArray()
                    .put("CRYPTOGRAM_3DS");

            parameters.put("allowedAuthMethods", allowedAuthMethods);

            JSONArray allowedCardNetworks = new JSONArray()
                    .put("MASTERCARD")
                    .put("VISA");

            parameters.put("allowedCardNetworks", allowedCardNetworks);

            cardPaymentMethod.put("parameters", parameters);

            return cardPaymentMethod;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Koin getKoin() {
        // Takes the container from Koin's global context, which has to be started before this is
        // called.
        return GlobalContext.INSTANCE.get();
    }

    /**
     * Stores the answer of the ready-to-pay check, here and for the device in UserRepository; a
     * failed check leaves both as they were, an unreadable answer counts as not ready.
     */
    private void onReadyToPayChecked(Task<Boolean> task) {
        if (task.isSuccessful()) {
            try {
                Boolean bool = task.getResult();
                // A null result is stored as FALSE, so the comparison below and later readers
                // always see a definite Boolean.
                isReadyToPay = bool == null ? Boolean.FALSE : bool;
                UserRepository userRepository = UserRepository.INSTANCE;
                // Writes to the repository only when the stored value differs, so an unchanged
                // answer causes no write.
                if (!Objects.equals(userRepository.isGooglePayAvailableOnThisDevice(), isReadyToPay)) {
                    userRepository.setGooglePayAvailableOnThisDevice(isReadyToPay);
                }
            } catch (Exception e) {
                isReadyToPay = false;
            }
        }
    }

    /**
     * Opens the Google Pay sheet for the amount in roubles; its answer comes back to the activity
     * under request code 9854. Nothing is shown while Google Pay is not ready on this device.
     */
    public final void showGooglePay(double amount, String insuranceServiceCode) {
        // Boolean.TRUE.equals also rejects null, so a call made before the readiness check
        // succeeds is ignored silently.
        if (!Boolean.TRUE.equals(isReadyToPay)) {
            return;
        }
        this.amount = amount;
        try {
            JSONObject cardPaymentMethod = buildCardPaymentMethod();
            // The tokenization specification is added only here, because the readiness request is
            // sent without one.
            cardPaymentMethod.put("tokenizationSpecification", new JSONObject()
                    .put("type", "PAYMENT_GATEWAY")
                    .put("parameters", new JSONObject().put("gateway", "example")));
            JSONObject paymentDataRequest = new JSONObject()
                    .put("apiVersion", 2)
                    .put("apiVersionMinor", 0)
                    .put("allowedPaymentMethods", new JSONArray().put(cardPaymentMethod))
                    .put("transactionInfo", new JSONObject()
                            .put("totalPrice", String.format(Locale.US, "%.2f", amount))
                            .put("totalPriceStatus", "FINAL")
                            .put("currencyCode", "RUB"));
            // resolveTask shows the sheet and sends the outcome to the activity's
            // onActivityResult, so the payment result is handled there and not in this class.
            AutoResolveHelper.resolveTask(
                    paymentsClient.loadPaymentData(PaymentDataRequest.fromJson(paymentDataRequest.toString())),
                    activity,
                    9854);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
