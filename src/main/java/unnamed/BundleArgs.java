package unnamed;

/**
 * Small shared helpers that generated code calls for string building and hashing.
 */
public final class BundleArgs {
    private BundleArgs() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * One step of a data-class hash: adds the string's hash to the running value, then multiplies.
     */
    public static int combineHash(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static String finishToString(StringBuilder sb, boolean value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
