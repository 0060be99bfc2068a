package sections;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.view.main.dashboard.BaseSectionBinder;
import rentato.ru.residentcabinetandroid.view.main.dashboard.SectionBinder;

/**
 * A dashboard tile the fragment can bind, hide and ask about; every section is a BaseSectionBinder.
 */
public interface DashboardSection {

    default void bindSection(Object value) {
        SectionBinder.bindSection(this, value);
    }

    default void hide() {
        ExtenstionsKt.hide(((BaseSectionBinder) this).container);
    }

    default boolean isSectionVisible() {
        return ((BaseSectionBinder) this).container.getVisibility() == android.view.View.VISIBLE;
    }
}
