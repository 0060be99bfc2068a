/*
 * Holds the introduce and updates Koin modules, each fetched once from UserModuleKt at class
 * initialization.
 */
package rentato.ru.residentcabinetandroid.di;

import org.koin.core.module.Module;

public abstract class UserModules {
    public static final Module introduceModule = UserModuleKt.getIntroduceModule();

    public static final Module updatesModule = UserModuleKt.getUpdatesModule();
}
