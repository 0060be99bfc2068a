/*
 * Holds one shared, fixed set of integer attribute ids in a public array.
 */
package app.attrs;

public abstract class ThemeAttrs {
    public static final int[] attrIds = {16842948, 16842987, 16842993, 2130969020, 2130969021, 2130969022, 2130969023,
            2130969024, 2130969181, 2130969506, 2130969577, 2130969600};
}
