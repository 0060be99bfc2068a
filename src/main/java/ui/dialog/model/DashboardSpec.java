package ui.dialog.model;

import rentato.ru.residentcabinetandroid.R;

public final class DashboardSpec {
    public final String title;
    public final String message;
    public final int iconRes;
    public final boolean cancelable;

    public DashboardSpec(String title, String message, boolean cancelable) {
        this.title = title;
        this.message = message;
        // Every instance gets the same icon, because the constructor takes no icon argument.
        this.iconRes = R.drawable.ic_arrow_pay;
        this.cancelable = cancelable;
    }
}
