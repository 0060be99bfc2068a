package app.payment2;

import android.app.Activity;

import androidx.fragment.app.a0_2;

import rentato.ru.residentcabinetandroid.common.TaskCompletionListener;
import rentato.ru.residentcabinetandroid.presenter.GooglePayPresenter$special$$inlined$inject$default$1;

import apicall.CallBuilder;

import async.AsyncResult;

import com.google.android.gms.wallet.IsReadyToPayRequest;

import component.KoinComponent;

import core.HeaderValidator;

import kotlin.LazyThreadSafetyMode;

import org.json.JSONArray;
import org.json.JSONObject;

import reflection.DependencyRegistry;

import scope.DiScope;

import wallet.ReadyCheckCall;
import wallet.WalletClient;
import wallet.WalletSettings;

/**
 * Presenter for payments via Google Pay API.
 */
@SuppressWarnings("unused")
public final class GooglePayPresenter implements KoinComponent {

    public final Activity activity;

    public Boolean isReadyToPay;

    public double amount;

    public final WalletClient paymentsClient;

    /**
     * The constructor sends the ready-to-pay check right away. The answer arrives asynchronously
     * through TaskCompletionListener, not before the constructor returns.
     */
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public GooglePayPresenter(a0_2 activity, PaymentsLogger paymentsLogger) {
        super();
        try {
            this.activity = activity;
            kotlin.a_2.d(
                    LazyThreadSafetyMode.SYNCHRONIZED,
                    new GooglePayPresenter$special$$inlined$inject$default$1(
                            this
                    )
            );

            HeaderValidator headerValidator = new HeaderValidator();
            headerValidator.setEnvironment(1);

            WalletSettings validator = new WalletSettings(headerValidator);
            paymentsClient = new WalletClient(activity, validator);

            // Google Pay API version 2.0. The card method from buildCardPaymentMethod is the only
            // allowed payment method.
            JSONObject isReadyToPayJson = new JSONObject()
                    .put("apiVersion", 2)
                    .put("apiVersionMinor", 0);
            JSONArray allowedPaymentMethods = new JSONArray()
                    .put(buildCardPaymentMethod());
            isReadyToPayJson.put("allowedPaymentMethods", allowedPaymentMethods);
            String isReadyToPayJsonString = isReadyToPayJson.toString();
            IsReadyToPayRequest isReadyToPayRequest = new IsReadyToPayRequest();
            if (isReadyToPayJsonString == null) {
                throw new NullPointerException("isReadyToPayRequestJson cannot be null!");
            }
            isReadyToPayRequest.f = isReadyToPayJsonString;

            CallBuilder callBuilder = new CallBuilder(0);
            callBuilder.methodKey = 23705;
            callBuilder.call = new ReadyCheckCall(isReadyToPayRequest);
            AsyncResult task = paymentsClient.execute(0, callBuilder.build());
            // If execute returns no task, no listener is attached and readiness is never reported
            // from here.
            if (task != null) {
                task.addListener(new TaskCompletionListener(1, this));
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked JSONException, is rethrown unchanged rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Accepts only CRYPTOGRAM_3DS authentication on MASTERCARD and VISA. Any other network or auth
     * method has to be added to these arrays.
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
    public final DiScope getKoin() {
        return DependencyRegistry.current();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
