/*
 * Binds one dashboard section view from a data object whose class depends on the type fixed at
 * construction: 0 means SectionSpec, 1 MeterSection, 2 DashboardSpec, and any other value
 * PaymentSection. renderSection pushes the icon, title and subtitle into the view, and
 * isSameSection reads a single flag or state from the same object. Both methods cast the argument
 * to the class the type picks, so an object of another class throws ClassCastException.
 */
package app.dashboard.sections;

import rentato.ru.residentcabinetandroid.view.main.dashboard.BaseSectionBinder;
import rentato.ru.residentcabinetandroid.view.main.dashboard.DashboardSectionView;
import rentato.ru.residentcabinetandroid.view.main.dashboard.SectionAnimator;
import rentato.ru.residentcabinetandroid.view.main.dashboard.meters.MeterState;
import rentato.ru.residentcabinetandroid.view.main.dashboard.payment.PaymentState;

import ui.dialog.model.DashboardSpec;
import app.dashboard.meters.MeterSection;
import app.payment3.PaymentSection;

public final class DashboardSectionBinder extends BaseSectionBinder {
    public final int type;
    public final DashboardSectionView section;

    public DashboardSectionBinder(SectionAnimator animator, DashboardSectionView section, int type) {
        super(animator, section);
        this.type = type;
        this.section = section;
    }

    @Override
    public final void renderSection(Object o) {
        switch (type) {
            case 0:
                {
                    // Types 0 and 2 always pass false as the subtitle's second argument; only
                    // meter and payment specs supply their own flag.
                    SectionSpec spec = (SectionSpec) o;
                    this.section.setImage(spec.iconRes);
                    this.section.setTitle(spec.title);
                    this.section.setSubtitle(spec.subtitle, false);
                    return;
                }
            case 1:
                {
                    MeterSection spec = (MeterSection) o;
                    this.section.setImage(spec.iconRes);
                    this.section.setTitle(spec.title);
                    this.section.setSubtitle(spec.subtitle, spec.subtitleAccent);
                    return;
                }
            case 2:
                {
                    DashboardSpec spec = (DashboardSpec) o;
                    this.section.setImage(spec.iconRes);
                    this.section.setTitle(spec.title);
                    this.section.setSubtitle(spec.subtitle, false);
                    return;
                }
            default:
                {
                    // Every type other than 0, 1 or 2 lands here, for example 3 or -1.
                    PaymentSection spec = (PaymentSection) o;
                    this.section.setImage(spec.iconRes);
                    String title = spec.title;
                    Double amount = spec.sum;
                    // With a sum such as 1500.0, the title goes in as the amount's prefix through
                    // setAmountWithPrefix; with a null sum only setTitle runs.
                    if (amount != null) {
                        this.section.setAmountWithPrefix(amount, title);
                    } else {
                        this.section.setTitle(title);
                    }
                    this.section.setSubtitle(spec.subtitle, spec.isAlarm);
                    return;
                }
        }
    }

    @Override
    public final boolean isSameSection(Object o) {
        // Returns true when a plain or dialog spec is not collapsed, or when a meter or payment
        // section's state is NOT_FOUND.
        switch (type) {
            case 0:
                return !((SectionSpec) o).collapsed;
            case 1:
                return ((MeterSection) o).state == MeterState.NOT_FOUND;
            case 2:
                return !((DashboardSpec) o).collapsed;
            default:
                return ((PaymentSection) o).state == PaymentState.NOT_FOUND;
        }
    }
}
