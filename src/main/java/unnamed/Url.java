package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Url {
    public String scheme;

    public String username = "";

    public String password = "";

    /**
     * Must be set before toString, which calls indexOf on it.
     */
    public String host;

    public int port = -1;

    /**
     * Path segments, each written after a '/'. The list starts with a single empty segment.
     */
    public final List<String> pathSegments = new ArrayList<>();

    /**
     * Alternating query names and values, or null for no query. A null value is written without
     * an '=' separator.
     */
    public List<String> queryNamesAndValues;

    /** Fragment, or null for none. */
    public String fragment;

    @Override public final String toString() {
        StringBuilder result = new StringBuilder();
        result.append(scheme);
        result.append("://");

        // User info appears when either part is non-empty; a password alone still writes the empty
        // username, giving :password@.
        if (!username.isEmpty() || !password.isEmpty()) {
            result.append(username);
            if (!password.isEmpty()) {
                result.append(':');
                result.append(password);
            }
            result.append('@');
        }

        if (host.indexOf(':') != -1) {
            // Host is an IPv6 address.
            result.append('[');
            result.append(host);
            result.append(']');
        } else {
            result.append(host);
        }

        // Port -1 means the scheme default; either way a port equal to that default is omitted, so
        // it prints only when it differs.
        int effectivePort = port != -1 ? port : SchemeDefaults.defaultPort(scheme);
        if (effectivePort != SchemeDefaults.defaultPort(scheme)) {
            result.append(':');
            result.append(effectivePort);
        }

        List<String> pathSegments = this.pathSegments;
        // The initial empty segment renders as a single /.
        for (int i = 0, size = pathSegments.size(); i < size; i++) {
            result.append('/');
            result.append(pathSegments.get(i));
        }

        if (queryNamesAndValues != null) {
            result.append('?');
            List<String> queryNamesAndValues = this.queryNamesAndValues;
            // Steps through name/value pairs, so the list must have an even size. Example: [q, 1,
            // flag, null] writes ?q=1&flag.
            for (int i = 0, size = queryNamesAndValues.size(); i < size; i += 2) {
                String name = queryNamesAndValues.get(i);
                String value = queryNamesAndValues.get(i + 1);
                if (i > 0) {
                    result.append('&');
                }
                result.append(name);
                if (value != null) {
                    result.append('=');
                    result.append(value);
                }
            }
        }

        if (fragment != null) {
            result.append('#');
            result.append(fragment);
        }

        return result.toString();
    }

    public Url() {
        pathSegments.add("");
    }
}
