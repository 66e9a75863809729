/*
 * Request headers are kept as one flat list that alternates names and values. The builder gathers
 * entries in a mutable list, and a() snapshots that list into an immutable header set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The headers of a request, as alternating names and values. */
public final class xf7 {
    public final List<String> namesAndValues;

    xf7(List<String> namesAndValues) {
        // Copying before wrapping keeps later changes to the builder's list out of headers already
        // built.
        this.namesAndValues = Collections.unmodifiableList(new ArrayList<>(namesAndValues));
    }

    /** Builds headers. */
    public static final class Builder {
        public final List<String> namesAndValues = new ArrayList<>();

        public Builder() {
        }

        public Builder(xf7 headers) {
            namesAndValues.addAll(headers.namesAndValues);
        }

        public xf7 a() {
            return new xf7(namesAndValues);
        }
    }
}
