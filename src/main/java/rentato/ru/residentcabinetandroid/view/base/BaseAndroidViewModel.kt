package rentato.ru.residentcabinetandroid.view.base

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import rentato.ru.residentcabinetandroid.common.base.JobManager
import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.crashlytics.Crashlytics
import ef.a_2
import java.util.UUID
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.withContext

/**
 * Base view model exposing one-shot loading and error events and logging failures.
 */
abstract class BaseAndroidViewModel(application: Application) :
    AndroidViewModel(application),
    a_2 {
    /**
     * Both dependencies resolve lazily on first use, guarded for concurrent first access.
     */
    private val eventBus = lazy<JobManager>(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().a.b.a(null, JobManager::class, null)
    }
    private val crashlytics = lazy<Crashlytics>(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().a.b.a(null, Crashlytics::class, null)
    }

    val loadingState = SingleEventLiveData<Boolean>()
    val errorHandler = SingleEventLiveData<Throwable>()

    companion object {
        // Each block is started under a fresh random key.
        fun BaseAndroidViewModel.registerCallback(block: (Any?, Any?, Any?) -> Any?) {
            getEventBus().launch(UUID.randomUUID().toString(), block)
        }
    }

    /**
     * Final so subclasses cannot skip cancelling every job started through the event bus.
     */
    final override fun onCleared() {
        getEventBus().cancelAll()
    }

    fun getEventBus() = eventBus.value

    /**
     * Logs only; unlike logAndReport it emits no error event to observers.
     */
    fun logError(method: String?, throwable: Throwable) {
        crashlytics.value.logException(throwable)
        Log.d(
            "EVENT_THROWABLE",
            "$method" + " " + throwable.message
        )
    }

    fun logAndReport(method: String?, throwable: Throwable) {
        // Setting value directly must happen on the main thread; reportSuspendError switches there
        // itself.
        errorHandler.value = throwable
        crashlytics.value.logException(throwable)
        Log.d(
            "EVENT_THROWABLE",
            "$method" + " " + throwable.message
        )
    }

    /**
     * Switches to the main dispatcher because LiveData value may only be set on the main thread.
     */
    suspend fun reportSuspendError(error: Throwable, method: String) = withContext(getEventBus().dispatchers.main) {
        errorHandler.value = error
        crashlytics.value.logException(error)
        Log.d(
            "EVENT_THROWABLE",
            "$method" + " " + error.message
        )
    }

    /**
     * Main thread only; use showLoadingSuspend from other contexts.
     */
    fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    suspend fun showLoadingSuspend(isLoading: Boolean) {
        withContext(getEventBus().dispatchers.main) { loadingState.value = isLoading }
    }
}
