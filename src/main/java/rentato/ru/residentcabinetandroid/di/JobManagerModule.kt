/*
 * Registers with Koin one shared IO coroutine dispatcher and the JobManager instances built on it.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.common.base.JobManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module

internal val jobManagerModule = module {

    single { Dispatchers.IO }

    // Each injection gets a new JobManager, and all of them share the single IO dispatcher
    // registered above.
    factory { JobManager(get<CoroutineDispatcher>()) }
}
