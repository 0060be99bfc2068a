/*
 * Builds the two meter Koin modules from their declaration objects once, at class initialization,
 * without eager creation at start.
 */
package rentato.ru.residentcabinetandroid.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class MetersModules {

    public static final Module meterDetailModule = ModuleDSLKt.module(false, MeterDetailModule.INSTANCE);

    public static final Module metersModule = ModuleDSLKt.module(false, MeterMainModule.INSTANCE);

}
