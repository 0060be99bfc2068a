/*
 * Builds the core Koin modules and helpers into static fields in declaration order at class
 * initialization, so the static block runs between repositoryModule and baseAttachmentUrlHelper.
 */
package rentato.ru.residentcabinetandroid.di;

import app.converter.BodyConverterFactory;
import kotlin.LazyKt;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class MainModules {

    /**
     * The false is Koin's createdAtStart flag, so these definitions are not created eagerly when
     * Koin starts.
     */
    public static final Module viewModels = ModuleDSLKt.module(false, MainViewModelsModule.INSTANCE);

    public static final Module repositoryModule = ModuleDSLKt.module(false, new RepositoryModule());

    // Lazy values whose results are not kept
    static {
        LazyKt.lazy(BaseAttachmentUrl.INSTANCE);
        LazyKt.lazy(OriginHeader.INSTANCE);
    }

    public static final BodyConverterFactory baseAttachmentUrlHelper = new BodyConverterFactory();

    public static final Module networkModule = ModuleDSLKt.module(false, NetworkModuleDefinition.INSTANCE);

    public static final Module gsonModule = GsonModuleKt.getGsonModule();
}
