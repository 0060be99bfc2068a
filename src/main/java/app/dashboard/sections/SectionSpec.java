/*
 * Immutable data for a basic dashboard section; the icon is always the same drawable, set in the
 * constructor rather than passed in.
 */
package app.dashboard.sections;

import rentato.ru.residentcabinetandroid.R;

public final class SectionSpec {
    public final String title;
    public final String subtitle;
    public final int iconRes;
    public final boolean collapsed;

    public SectionSpec(String title, String subtitle, boolean collapsed) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = R.drawable.ic_arrow_pay;
        this.collapsed = collapsed;
    }
}
