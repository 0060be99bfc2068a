/*
 * Value object passed for rendering meters: the meter list, the date of the last reading and
 * whether readings are filled. Equality, hashing and toString cover all three fields. The
 * constructor takes the date first, then the list, unlike the field order.
 */
package app.meters.ui;

import java.util.List;

/**
 * DTO with meter info for rendering.
 */
public final class RenderMeters {
    public final List meters;
    public final String lastReadingDate;
    public final boolean isFilled;

    public RenderMeters(String lastReadingDate, List meters, boolean isFilled) {
        this.meters = meters;
        this.lastReadingDate = lastReadingDate;
        this.isFilled = isFilled;
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof RenderMeters)) {
            return false;
        } else {
            RenderMeters that = (RenderMeters) o;
            // The lists are compared with List.equals, so this is an element-by-element
            // comparison.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(meters, that.meters)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(lastReadingDate, that.lastReadingDate)) {
                return false;
            } else {
                if (isFilled != that.isFilled) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * A null lastReadingDate counts as 0. If the list hashes to 10 and the date is null, the
     * result is (10*31+0)*31 = 9610, or 9611 when filled.
     */
    @Override public int hashCode() {
        int result = meters.hashCode();
        // Unlike meters, the date is allowed to be null here, and hashes to 0.
        int fieldHash = lastReadingDate == null ? 0 : lastReadingDate.hashCode();
        result = (result * 31 + fieldHash) * 31;
        fieldHash = isFilled ? 1 : 0;
        if (fieldHash != 0) {
            fieldHash = 1;
        }

        return result + fieldHash;
    }

    @Override public String toString() {
        return "RenderMeters(meters=" + meters + ", lastReadingDate=" + lastReadingDate + ", isFilled=" + isFilled + ")";
    }
}
