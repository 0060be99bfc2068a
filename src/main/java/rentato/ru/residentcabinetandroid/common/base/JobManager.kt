/*
 * Runs named background coroutines so that starting a name again cancels the job already running
 * under it. launchJob registers each job in a map guarded by a lock on that map; the job's
 * coroutine removes its own entry when its block finishes. cancelAll empties the map, cancels
 * every tracked job and resets the per-name launch counts.
 */
package rentato.ru.residentcabinetandroid.common.base

import java.util.UUID
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

internal class JobManager(ioCoroutineDispatcher: CoroutineDispatcher) {
    private val scopeName: String = UUID.randomUUID().toString()
    /**
     * Only mainScope uses this supervisor; ioScope does not share it.
     */
    private val supervisorJob: CompletableJob = SupervisorJob()

    val mainScope: CoroutineScope =
        CoroutineScope(Dispatchers.Main + supervisorJob + CoroutineName(scopeName))

    /**
     * Every tracked job is launched in this scope, on the dispatcher passed in.
     */
    val ioScope: CoroutineScope =
        CoroutineScope(ioCoroutineDispatcher + CoroutineName(scopeName))

    private val jobs: HashMap<String, Job> = HashMap()
    /**
     * Counts launches per name since the last cancelAll: calling launchJob("load") twice gives 1,
     * then 2.
     */
    private val launchCounts: HashMap<String, Int> = HashMap()

    fun launchJob(
        jobName: String,
        block: suspend CoroutineScope.(Job) -> Unit
    ) {
        synchronized(jobs) {
            val oldJob = jobs[jobName]
            if (oldJob != null) {
                // The previous job under the same name is cancelled before its replacement starts.
                if (!oldJob.isCancelled) oldJob.cancel()
                jobs.remove(jobName)
            }
            val jobCount = launchCounts[jobName] ?: 0
            launchCounts[jobName] = jobCount + 1
            // The job is registered under the lock as it is launched, so it is tracked before
            // its coroutine can remove its own entry.
            jobs[jobName] = ioScope.launch {
                block(coroutineContext.job)
                synchronized(jobs) {
                    // The identity check means an older coroutine finishing late cannot remove a
                    // newer job registered under the same name.
                    if (jobs[jobName] === coroutineContext.job) jobs.remove(jobName)
                }
            }
        }
    }

    fun cancelAll() {
        synchronized(jobs) {
            if (jobs.isNotEmpty()) {
                // The map is copied and cleared before cancelling, so coroutines ending afterwards
                // find no entries to remove.
                val originJobs = HashMap(jobs)
                jobs.clear()
                originJobs.forEach { if (!it.value.isCancelled) it.value.cancel() }
                originJobs.clear()
            }
            launchCounts.clear()
        }
    }
}
