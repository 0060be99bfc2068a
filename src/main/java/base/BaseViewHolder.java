package base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.koin.java.KoinJavaComponent;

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
}
