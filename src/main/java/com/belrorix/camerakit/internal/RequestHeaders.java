package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

/** The header lines of an HTTP request, as name and value pairs. */
public final class RequestHeaders {
    public final String[] namesAndValues;

    public RequestHeaders(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    /** Collects header lines. */
    public static final class Builder {
        public final List<String> namesAndValues = new ArrayList<>();

        public final RequestHeaders build() {
            return new RequestHeaders(namesAndValues.toArray(new String[0]));
        }
    }
}
