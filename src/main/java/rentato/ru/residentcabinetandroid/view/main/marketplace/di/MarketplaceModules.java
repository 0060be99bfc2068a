package rentato.ru.residentcabinetandroid.view.main.marketplace.di;

import i8.f_2;

public abstract class MarketplaceModules {
    /**
     * Built from CrashalyticsModuleKt$crashalyticsModule$1.b despite the marketplace name.
     */
    public static final jf.a_2 module = f_2.t(CrashalyticsModuleKt$crashalyticsModule$1.b);
}
