package app.binding;

public abstract class AttrIds {
    /**
     * Array elements stay writable despite final; only the reference is fixed.
     */
    public static final int[] themeAttrs = new int[]{
            2130969327, 2130969328};
}
