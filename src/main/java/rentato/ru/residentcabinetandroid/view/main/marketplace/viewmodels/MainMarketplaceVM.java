package rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels;

import android.content.Context;

import rentato.ru.residentcabinetandroid.view.base.BaseViewModel;

import androidx.lifecycle.ViewModelKt;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * View model whose Glide cache clearing runs in the view model's own coroutine scope.
 */
public final class MainMarketplaceVM extends BaseViewModel {

    public final Context context;

    public MainMarketplaceVM(Context context) {
        this.context = context;
    }

    public final void clearCacheGlide() {
        // Runs in the view model's own scope (a supervisor job, so one failed child does not
        // cancel the rest), which is cancelled when the view model is cleared.
        CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(this);
        // Glide clears its disk cache only off the main thread.
        BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> {
                    Glide.get(context).clearDiskCache();
                    return Unit.INSTANCE;
                });
    }
}
