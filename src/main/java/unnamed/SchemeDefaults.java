package unnamed;

/** The default ports of the url schemes. */
public final class SchemeDefaults {
    private SchemeDefaults() {
    }

    /** 80 for http, 443 for https, -1 for any other scheme. */
    public static int defaultPort(String scheme) {
        if ("http".equals(scheme)) {
            return 80;
        }
        if ("https".equals(scheme)) {
            return 443;
        }
        return -1;
    }
}
