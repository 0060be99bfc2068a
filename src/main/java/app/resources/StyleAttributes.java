/*
 * Two static arrays of attribute ids, written as raw numbers, of two and seven entries.
 */
package app.resources;

public abstract class StyleAttributes {
    public static final int[] primaryAttrs = {2130969166, 2130969615};
    public static final int[] secondaryAttrs = {16842931, 2130969182, 2130969183, 2130969184, 2130969233, 2130969243, 2130969244};
}
