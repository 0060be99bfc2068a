/*
 * Display data for a dashboard entry. Title, subtitle and the collapsed flag come from the caller,
 * while the icon is the same drawable resource for every instance.
 */
package ui.dialog.model;

import rentato.ru.residentcabinetandroid.R;

public final class DashboardSpec {
    public final String title;
    public final String subtitle;
    public final int iconRes;
    public final boolean collapsed;

    public DashboardSpec(String title, String subtitle, boolean collapsed) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = R.drawable.ic_arrow_pay;
        this.collapsed = collapsed;
    }
}
