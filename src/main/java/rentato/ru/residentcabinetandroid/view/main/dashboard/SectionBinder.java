package rentato.ru.residentcabinetandroid.view.main.dashboard;

import sections.DashboardSection;

public abstract class SectionBinder {
    /**
     * Binds with a fixed onEnd; the cast fails for any DashboardSection that is not a
     * BaseSectionBinder.
     */
    public static void bindSection(DashboardSection section, Object value) {
        SectionBinder$bindSection$1 onEnd = SectionBinder$bindSection$1.INSTANCE;
        ((BaseSectionBinder) section).bindSection(value, onEnd);
    }
}
