/*
 * Stores header names and values in one flat list. Builder collects them in a mutable list, seeded
 * from existing headers when given, and a() freezes a copy into a new RequestHeaderList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The headers of a request, as alternating names and values. */
public final class RequestHeaderList {
    public final List<String> namesAndValues;

    RequestHeaderList(List<String> namesAndValues) {
        // Copying first keeps the list read-only and unaffected by later changes to the builder's
        // list.
        this.namesAndValues = Collections.unmodifiableList(new ArrayList<>(namesAndValues));
    }

    /** Builds headers. */
    public static final class Builder {
        public final List<String> namesAndValues = new ArrayList<>();

        public Builder() {
        }

        public Builder(RequestHeaderList headers) {
            namesAndValues.addAll(headers.namesAndValues);
        }

        public RequestHeaderList a() {
            return new RequestHeaderList(namesAndValues);
        }
    }
}
