/*
 * Gives screen view models shared one-shot state streams for loading, pending, error, option and
 * progress events, plus helpers that fill them and send throwables to Crashlytics and Logcat.
 * Background work runs through a JobManager taken from Koin on first use. sendRequest registers
 * each request with it, and onCleared asks it to cancel all jobs. The suspend helpers move into
 * the coroutine context of the manager's mainScope before writing a stream, while the plain
 * helpers write from whatever thread calls them.
 */
package rentato.ru.residentcabinetandroid.view.base

import android.util.Log
import androidx.lifecycle.ViewModel
import rentato.ru.residentcabinetandroid.common.base.JobManager
import rentato.ru.residentcabinetandroid.common.base.SingleEventLiveData
import rentato.ru.residentcabinetandroid.data.crashlytics.Crashlytics
import java.util.UUID
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

abstract class BaseViewModel: ViewModel(), KoinComponent {
    /**
     * Resolved lazily, so Koin is queried only when a request, cancel or suspend helper first
     * needs it. The synchronized mode gives one lookup even when first access is concurrent.
     */
    private val requestExecutor by lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
         getKoin().get<JobManager>()
    }

    private val crashlytics by lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<Crashlytics>()
    }

    /**
     * Reading requestExecutor here resolves the JobManager even if no request was ever sent.
     */
    public override fun onCleared(){
        requestExecutor.cancelAll()
    }
    val loadingState = SingleEventLiveData<Boolean?>()
    val pendingState = SingleEventLiveData<Any?>()
    val errorState = SingleEventLiveData<Throwable?>()
    val optionState = SingleEventLiveData<Any?>()
    val progressState = SingleEventLiveData<Boolean?>()

    fun logError(t: Throwable) {
        errorState.value = t
    }

    fun setLoading(show: Boolean) {
        loadingState.value = show
    }

    /**
     * Records the throwable without showing it, because errorState is left untouched, unlike in
     * reportError.
     */
    fun logThrowable(tag: String, throwable: Throwable) {
        crashlytics.logException(throwable)
        Log.d("EVENT_THROWABLE", "$tag ${throwable.message}")
    }

    fun reportError(tag: String, throwable: Throwable) {
        errorState.value = throwable
        crashlytics.logException(throwable)
        Log.d("EVENT_THROWABLE", "$tag ${throwable.message}")
    }

    /**
     * Does the same as reportError, but writes errorState inside the mainScope context wherever
     * the caller's coroutine runs.
     */
    suspend fun reportSuspendError(throwable: Throwable, tag: String) = withContext(requestExecutor.mainScope.coroutineContext) {
        errorState.value = throwable
        crashlytics.logException(throwable)
        Log.d("EVENT_THROWABLE", "$tag ${throwable.message}")
    }

    suspend fun showError(throwable: Throwable) = withContext(requestExecutor.mainScope.coroutineContext) {
        errorState.value = throwable
    }

    suspend fun showLoadingSuspend(show: Boolean) = withContext(requestExecutor.mainScope.coroutineContext) {
        loadingState.value = show
    }

    fun showProgress(show: Boolean) {
        progressState.value = show
    }

    companion object {

        // Runs the callback as a job registered under a fresh random id
        fun BaseViewModel.sendRequest(callback: suspend () -> Unit) {
            val id = UUID.randomUUID().toString()
            requestExecutor.launchJob(id) { callback() }
        }
    }
}
