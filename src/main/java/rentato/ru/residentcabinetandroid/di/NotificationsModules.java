/*
 * Builds the notifications Koin module once at class initialization, not marked for creation at
 * start.
 */
package rentato.ru.residentcabinetandroid.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class NotificationsModules {

    public static final Module notificationsModule = ModuleDSLKt.module(false, NotificationsModule.INSTANCE);

}
