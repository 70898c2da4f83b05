package hashing;

/** One step of a field-by-field hash: adds the string's hash to the running value, then multiplies. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
