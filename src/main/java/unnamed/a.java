package unnamed;

public final class a {
    private a() {
    }

    /** The hash of value, or 0 for null, times prime. */
    public static int a(String value, int prime) {
        return (value == null ? 0 : value.hashCode()) * prime;
    }
}
