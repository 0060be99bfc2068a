/*
 * Base view model that resolves a JobManager and a Crashlytics wrapper from Koin on demand. It
 * exposes two SingleEventLiveData streams for loading and error state. Coroutine blocks are
 * launched through the JobManager via registerCallback, and every job it holds is cancelled in
 * onCleared. The error helpers differ only in whether they push to errorHandler and on which
 * thread.
 */
package rentato.ru.residentcabinetandroid.view.base

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import rentato.ru.residentcabinetandroid.common.base.JobManager
import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.crashlytics.Crashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.koin.core.component.KoinComponent
import java.util.UUID
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.withContext

abstract class BaseAndroidViewModel(application: Application) :
    AndroidViewModel(application),
    KoinComponent {
    /**
     * The Koin lookup runs only on first access, under a lock, so constructing the view model
     * never touches the container.
     */
    private val eventBus = lazy<JobManager>(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<JobManager>()
    }
    private val crashlytics = lazy<Crashlytics>(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<Crashlytics>()
    }

    val loadingState = SingleEventLiveData<Boolean>()
    val errorHandler = SingleEventLiveData<Throwable>()

    companion object {
        // Each block is started under a fresh random key.
        fun BaseAndroidViewModel.registerCallback(block: suspend CoroutineScope.(Job) -> Unit) {
            getEventBus().launchJob(UUID.randomUUID().toString(), block)
        }
    }

    /**
     * Marked final so subclasses cannot override it and skip cancelling the JobManager's jobs.
     */
    final override fun onCleared() {
        getEventBus().cancelAll()
    }

    internal fun getEventBus() = eventBus.value

    /**
     * Logs to Crashlytics and logcat only; errorHandler is left untouched, so observers are not
     * notified.
     */
    fun logError(method: String?, throwable: Throwable) {
        crashlytics.value.logException(throwable)
        Log.d(
            "EVENT_THROWABLE",
            "$method" + " " + throwable.message
        )
    }

    /**
     * Sets errorHandler on the calling thread; coroutine code off the main thread should use
     * reportSuspendError instead.
     */
    fun logAndReport(method: String?, throwable: Throwable) {
        errorHandler.value = throwable
        crashlytics.value.logException(throwable)
        Log.d(
            "EVENT_THROWABLE",
            "$method" + " " + throwable.message
        )
    }

    /**
     * Switches to Dispatchers.Main before writing errorHandler, then logs exactly like
     * logAndReport.
     */
    suspend fun reportSuspendError(error: Throwable, method: String) = withContext(Dispatchers.Main) {
        errorHandler.value = error
        crashlytics.value.logException(error)
        Log.d(
            "EVENT_THROWABLE",
            "$method" + " " + error.message
        )
    }

    fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    /**
     * Suspending twin of setLoading that performs the write on the main dispatcher.
     */
    suspend fun showLoadingSuspend(isLoading: Boolean) {
        withContext(Dispatchers.Main) { loadingState.value = isLoading }
    }
}
