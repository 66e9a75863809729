package com.belrorix.camerakit.internal;

import com.google.gson.internal.LazilyParsedNumber;

/**
 * How a JSON number is read: {@link #LAZILY_PARSED_NUMBER} keeps its text and parses it when a
 * value is asked for.
 */
public enum ToNumberPolicy implements ToNumberStrategy {
    LAZILY_PARSED_NUMBER {
        @Override
        public Number a(JsonReader in) {
            return new LazilyParsedNumber(in.nextString());
        }
    }
}
