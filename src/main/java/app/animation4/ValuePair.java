/*
 * Mutable holder for two untyped values, first and second, with no behaviour of its own.
 */
package app.animation4;

public final class ValuePair {
    public Object first;
    public Object second;
}
