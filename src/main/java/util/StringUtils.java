package util;

public final class StringUtils {
    private StringUtils() {
    }

    /** prefix followed by the text of value, as in an error message that ends with what it received. */
    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }
}
