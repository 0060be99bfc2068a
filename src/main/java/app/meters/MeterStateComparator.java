/*
 * Orders MeterUiModel items by the integer value of their state, in either direction, for sorting
 * meter lists.
 */
package app.meters;

import rentato.ru.residentcabinetandroid.data.models.MeterUiModel;

import java.util.Comparator;

public final class MeterStateComparator implements Comparator {
    // 0 orders by state descending, any other value ascending
    public final int direction;

    public MeterStateComparator(int direction) {
        this.direction = direction;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Swapping the operands reverses the order: for values 2 and 5, direction 0 puts 5 first
        // and any other direction puts 2 first. Integer.compare avoids subtraction overflow.
        switch (this.direction) {
            case 0:
                return Integer.compare(((MeterUiModel) second).getState().getValue(), ((MeterUiModel) first).getState().getValue());
            default:
                return Integer.compare(((MeterUiModel) first).getState().getValue(), ((MeterUiModel) second).getState().getValue());
        }
    }
}
