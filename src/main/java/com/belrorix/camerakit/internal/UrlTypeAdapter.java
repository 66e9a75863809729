/*
 * Reads a URL from a JSON string, treating both JSON null and the literal text "null" as null, and
 * writes a URL as its external form or null. Any read failure, such as a malformed URL, is
 * rethrown unchecked.
 */
package com.belrorix.camerakit.internal;

import java.net.URL;

/**
 * Converts {@link URL} objects to and from strings.
 */
public final class UrlTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader in) {
        try {
            int token = in.peek();
            URL url = null;
            // Token 9 marks a JSON null.
            if (token == 9) {
                in.nextNull();
            } else {
                String nextString = in.nextString();
                // The quoted text "null" gives null, not a URL built from "null".
                if (!"null".equals(nextString)) {
                    url = new URL(nextString);
                }
            }
            return url;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement never runs itself; it only ends
            // the method without a return.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        URL url = (URL) value;
        out.value(url == null ? null : url.toExternalForm());
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
