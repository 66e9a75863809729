/*
 * Builds HTTP-style header entries stored flat as alternating name and value strings. add checks
 * both parts, removes any existing entry whose name matches ignoring case, and then appends the
 * new pair at the end.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HeadersBuilder {
    /**
     * Even indices hold names and odd indices their values; the initial capacity of 20 fits ten
     * pairs.
     */
    public final List<String> namesAndValues = new ArrayList<>(20);

    public final HeadersBuilder add(String name, String value) {

        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        } else {

            int i;

            int length1 = name.length();

            char c;
            for (i = 0; i < length1; ++i) {
                c = name.charAt(i);
                // Only printable ASCII from 32 to 126 is allowed. For example, a tab (9) or 'é'
                // (233) is rejected, and the message gives its position.
                if (c <= 31 || c >= 127) {
                    throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
                }
            }

            if (value == null) {
                throw new IllegalArgumentException("value == null");
            } else {

                length1 = value.length();

                for (i = 0; i < length1; ++i) {
                    c = value.charAt(i);
                    if ((c <= 31 || c >= 127)) {
                        throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in header value: %s", (int) c, i, value));
                    }
                }

                // Replace any existing header with the same name
                for (i = 0; i < this.namesAndValues.size(); i += 2) {
                    if (name.equalsIgnoreCase(this.namesAndValues.get(i))) {

                        // Removing at i twice drops the name and then the value that shifted into
                        // its slot.
                        this.namesAndValues.remove(i);
                        this.namesAndValues.remove(i);

                        // Steps back so that the loop's i += 2 checks the pair that now sits at i.
                        i -= 2;
                    }
                }

                this.namesAndValues.add(name);
                // The value is trimmed only after it is checked, so surrounding spaces are
                // accepted but not stored.
                this.namesAndValues.add(value.trim());

                return this;

            }
        }
    }

    /**
     * Returns the builder's own list, not a copy.
     */
    public static List getNamesAndValues(HeadersBuilder builder) {
        return builder.namesAndValues;
    }

}
