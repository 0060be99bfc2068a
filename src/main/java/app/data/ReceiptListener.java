package app.data;

/**
 * The receipt fields row of the receipt detail list; the adapter keeps it to redraw the accrued
 * sum when the insurance switch changes.
 */
public interface ReceiptListener {
}
