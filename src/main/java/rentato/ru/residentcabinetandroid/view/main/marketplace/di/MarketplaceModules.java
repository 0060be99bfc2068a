package rentato.ru.residentcabinetandroid.view.main.marketplace.di;

import org.koin.core.module.Module;

public abstract class MarketplaceModules {
    /**
     * Built from CrashalyticsModuleKt's crashalyticsModule despite the marketplace name.
     */
    public static final Module module = CrashalyticsModuleKt.getCrashalyticsModule();
}
