/*
 * Immutable view data for the meters section. The constructor picks iconRes once from state, and
 * equals, hashCode and toString work on the four given fields. iconRes is left out of them because
 * it follows from state alone, so equal sections always have the same icon.
 */
package app.dashboard.meters;

import java.util.Objects;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.main.dashboard.meters.MeterState;

/**
 * Immutable view data for the meters section, built like the payment section: iconRes follows
 * from state, and subtitleAccent marks the subtitle in the error colour.
 */
public final class MeterSection {
    public final MeterState state;
    public final String title;
    public final String subtitle;
    public final boolean subtitleAccent;
    public final int iconRes;

    public MeterSection(MeterState state, String title, String subtitle, boolean subtitleAccent) {
        this.state = state;
        this.title = title;
        this.subtitle = subtitle;
        this.subtitleAccent = subtitleAccent;
        // READING gets the pay arrow, DONE the done arrow and PENDING the in-progress arrow. Any
        // other state leaves iconRes at 0, meaning no drawable. A null state makes this enum
        // switch throw a NullPointerException.
        switch (state) {
            case READING:
                this.iconRes = R.drawable.ic_arrow_pay;
                break;
            case DONE:
                this.iconRes = R.drawable.ic_arrow_done;
                break;
            case PENDING:
                this.iconRes = R.drawable.ic_arrow_in_progress;
                break;
            default:
                this.iconRes = 0;
                break;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeterSection)) {
            return false;
        }
        MeterSection other = (MeterSection) obj;
        // State and the flag are compared by value. The texts go through Objects.equals, so two
        // null titles count as equal.
        return state == other.state && subtitleAccent == other.subtitleAccent
                && Objects.equals(title, other.title) && Objects.equals(subtitle, other.subtitle);
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so equal sections hash alike.
        return Objects.hash(state, title, subtitle, subtitleAccent);
    }

    @Override
    public String toString() {
        return "MeterSpec(state=" + state + ", title=" + title + ", subtitle=" + subtitle
                + ", subtitleAccent=" + subtitleAccent + ")";
    }
}
