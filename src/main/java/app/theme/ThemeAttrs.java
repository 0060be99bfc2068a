/*
 * Holds static int arrays of attribute resource ids, each named after the widget or helper whose
 * styled attributes it lists.
 */
package app.theme;

public abstract class ThemeAttrs {
    /**
     * final fixes each array reference but not its elements, so any code holding these arrays can
     * overwrite entries for every reader.
     */
    public static final int[] AppCompatTextView = {16842960, 2130968929, 2130968981, 2130968993, 2130969177, 2130969464, 2130969465,
            2130969466, 2130969467, 2130969468, 2130969505};
    public static final int[] AppCompatTextHelper = {16842755, 16843245, 2130968635, 2130969421};
    public static final int[] AppCompatTextHelperFirstBaselineToTopHeight = {16844014, 2130968578, 2130969364, 2130969818};
    public static final int[] AppCompatEmojiTextHelper = {2130969603};
    public static final int[] ButtonBarLayout = {16842753, 16842960, 2130969523};
}
