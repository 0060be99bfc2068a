package app.listeners;

public abstract class ThemeAttributes {
    /**
     * Integer attribute ids in three ordered arrays; position in each array is significant to any
     * indexed lookup.
     */
    public static final int[] primaryAttrs = {2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299};
    public static final int[] secondaryAttrs = {2130969291, 2130969292};
    public static final int[] tertiaryAttrs = {2130968921};
}
