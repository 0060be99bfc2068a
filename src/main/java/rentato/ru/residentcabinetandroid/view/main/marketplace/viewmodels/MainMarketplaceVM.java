package rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels;

import android.content.Context;

import rentato.ru.residentcabinetandroid.view.base.BaseViewModel;

import java.util.HashMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * View model whose Glide cache clearing runs in the view model's own coroutine scope.
 */
public final class MainMarketplaceVM extends BaseViewModel {

    public final Context context;

    public MainMarketplaceVM(Context context) {
        this.context = context;
    }

    public final void clearCacheGlide() {
        // Reuses the view model's coroutine scope, creating it on first use
        Object tagIfAbsent;
        // The tag map can be null, and it is then treated as having no scope yet.
        HashMap hashMap = this.a;
        if (hashMap == null) {
            tagIfAbsent = null;
        } else {
            // Reads under the map's lock so another thread's store of the scope is seen.
            synchronized (hashMap) {
                tagIfAbsent = this.a.get("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
            }
        }
        CoroutineScope coroutineScope = (CoroutineScope) tagIfAbsent;
        if (coroutineScope == null) {
            // A supervisor job keeps one failed child from cancelling the rest of the scope, and
            // children run on the main dispatcher.
            CompletableJob supervisorJob = SupervisorKt.a();
            DefaultScheduler defaultScheduler = Dispatchers.a;
            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.a.a0();
            ud.g_2 scopeContext = kotlin.coroutines.a_2.o((JobSupport) supervisorJob, mainDispatcher);
            // Stored under the same key that is read above, so later calls reuse this scope.
            coroutineScope = (CoroutineScope) c("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY",
                    new androidx.lifecycle.f_2(scopeContext));
        }
        // The final 3 is a default-arguments mask, so the start mode and context use their
        // defaults.
        BuildersKt.a(coroutineScope, null, new MainMarketplaceVM$clearCacheGlide$1(this, null), 3);
    }
}
