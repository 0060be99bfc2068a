/*
 * AppBarLayout.Behavior subclass that keeps a MetersAppBarBehavior reference but overrides
 * nothing, so scrolling works as the Material default.
 */
package app.meters;

import rentato.ru.residentcabinetandroid.presenter.meters.MetersAppBarBehavior;

public final class MetersAppBarLayoutBehavior extends com.google.android.material.appbar.AppBarLayout.Behavior {
    public final MetersAppBarBehavior behavior;

    public MetersAppBarLayoutBehavior(MetersAppBarBehavior metersAppBarBehavior) {
        this.behavior = metersAppBarBehavior;
    }
}
