/*
 * Binds a value with a no-op completion callback. The cast means any DashboardSection that is not
 * a BaseSectionBinder throws ClassCastException.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard;

import sections.DashboardSection;

public abstract class SectionBinder {
    public static void bindSection(DashboardSection section, Object value) {
        BindSectionNoOp onEnd = BindSectionNoOp.INSTANCE;
        ((BaseSectionBinder) section).bindSection(value, onEnd);
    }
}
