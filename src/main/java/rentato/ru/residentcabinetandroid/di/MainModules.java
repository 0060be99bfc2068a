package rentato.ru.residentcabinetandroid.di;

import app.converter.BodyConverterFactory;
import dimodules.DiModule;
import moduledsl.ModuleFactory;

/**
 * Holder for the core DI modules; fields are initialised in the order they are written.
 */
public abstract class MainModules {

    public static final DiModule viewModels = ModuleFactory.createModule(MainModuleKt$viewModels$1.INSTANCE);

    public static final DiModule repositoryModule = ModuleFactory.createModule(MainModuleKt$repositoryModule$1.instance);

    // Lazy values whose results are not kept
    static {
        kotlin.a_2.c(MainModuleKt$baseAttachmentUrl$2.INSTANCE);
        kotlin.a_2.c(MainModuleKt$originHeader$2.INSTANCE);
    }

    public static final BodyConverterFactory baseAttachmentUrlHelper = new BodyConverterFactory();

    public static final DiModule networkModule = ModuleFactory.createModule(MainModuleKt$networkModule$1.INSTANCE);

    public static final DiModule gsonModule = ModuleFactory.createModule(MainModuleKt$gsonModule$1.instance);
}
