package base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.koin.java.KoinJavaComponent;

import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceInteractor;
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.PaymentInteractor;
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor;

/**
 * Common superclass of the app's list view holders; rows read the shared interactors from Koin.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    public final UserInteractor getUserInteractor() {
        return KoinJavaComponent.get(UserInteractor.class);
    }

    public final UserInteractor getAccountRepository() {
        return getUserInteractor();
    }

    public final PaymentInteractor getPaymentRepository() {
        return KoinJavaComponent.get(PaymentInteractor.class);
    }

    public final PaymentInteractor getPaymentInfo() {
        return getPaymentRepository();
    }

    public final InsuranceInteractor getInsuranceRepository() {
        return KoinJavaComponent.get(InsuranceInteractor.class);
    }

    public final InsuranceInteractor getInsuranceInfo() {
        return getInsuranceRepository();
    }
}
