/*
 * Static helpers for HTTP responses: one decides whether a response carries a body, the other
 * parses a header number and clamps it to the int range.
 */
package com.belrorix.camerakit.internal;

import java.util.regex.Pattern;

public abstract class HttpHeaders {
    public static final int NO_VALUE = 0;

    static {
        Pattern.compile("");
    }

    public static boolean hasBody(HttpResponse response) {
        long j;
        // A response to a HEAD request has no body, whatever its headers say.
        if (response.request.method.equals("HEAD")) {
            return false;
        }
        int i = response.code;
        // Informational, 204 and 304 responses only have a body when a length or chunked encoding is declared.
        if (i >= 100 && i < 200 || i == 204 || i == 304) {
            // A missing or unparsable Content-Length both end up as -1.
            String a = response.headers.get("Content-Length");
            if (a != null) {
                try {
                    j = Long.parseLong(a);
                } catch (NumberFormatException unused) {
                    j = -1L;
                }
            } else {
                j = -1L;
            }
            // Example: a 204 with Content-Length 0 returns true, because only -1 counts as
            // missing; without a length it returns true only when Transfer-Encoding is chunked.
            return j != -1L || "chunked".equalsIgnoreCase(response.header("Transfer-Encoding"));
        }
        // Every other status code is treated as having a body.
        return true;
    }

    /**
     * Returns the fallback i when the text does not parse, otherwise clamps: "-5" gives 0, and
     * "3000000000" gives Integer.MAX_VALUE.
     */
    public static int parseIntSafe(String str, int i) {
        try {
            long b = Long.parseLong(str);
            if (b > 2147483647L) {
                i = Integer.MAX_VALUE;
            } else if (b < 0) {
                i = 0;
            } else {
                i = (int) b;
            }
            return i;
        } catch (NumberFormatException unused) {
            return i;
        }
    }
}
