package unnamed;

/** Helpers for the string builders of toString methods. */
public final class StringHelper {

    private StringHelper() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Appends the value and the closing text, and returns the built string. */
    public static String buildWithInt(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** Appends the two texts, and returns the built string. */
    public static String appendTwo(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** Appends the value and the closing text, and returns the built string. */
    public static String buildWithObject(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}
