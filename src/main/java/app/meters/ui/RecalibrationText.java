/*
 * Value holder for a recalibration line: a date string, a value string and an expiry flag.
 * Equality and hashing use all three fields.
 */
package app.meters.ui;

public final class RecalibrationText {
    public final String date;
    public final String resValue;
    public final boolean isExpired;

    public RecalibrationText(String date, String resValue, boolean isExpired) {
        this.date = date;
        this.resValue = resValue;
        this.isExpired = isExpired;
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof RecalibrationText)) {
            return false;
        } else {
            RecalibrationText that = (RecalibrationText) o;
            // Intrinsics.areEqual compares the strings with equals and also handles nulls on
            // either side.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(date, that.date)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(resValue, that.resValue)) {
                return false;
            } else {
                if (isExpired != that.isExpired) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Combines the fields with the multiplier 31. If date hashes to 2 and resValue to 3, the
     * result is (2*31+3)*31 = 2015, plus 1 when expired, giving 2016.
     */
    @Override public int hashCode() {
        int result = date.hashCode();
        result = (result * 31 + resValue.hashCode()) * 31;
        int expiredHash = isExpired ? 1 : 0;
        if (expiredHash != 0) {
            expiredHash = 1;
        }

        return result + expiredHash;
    }

    @Override public String toString() {
        return "RecalibrationText(date=" + date + ", resValue=" + resValue + ", isExpired=" + isExpired + ")";
    }
}
