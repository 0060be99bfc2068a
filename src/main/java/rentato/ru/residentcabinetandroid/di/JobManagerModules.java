/*
 * Holds the job manager Koin module as a static field fetched once at class initialization.
 */
package rentato.ru.residentcabinetandroid.di;

import org.koin.core.module.Module;

public abstract class JobManagerModules {

    public static final Module jobManagerModule = JobManagerModuleKt.getJobManagerModule();

}
