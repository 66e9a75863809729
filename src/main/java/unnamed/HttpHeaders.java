/*
 * Static helpers for HTTP headers: reading Content-Length, deciding whether a response has a body,
 * clamped integer parsing, and scanning text for delimiter characters.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

import java.util.regex.Pattern;

public abstract class HttpHeaders
{
    static {
        Pattern.compile("");
    }

    public static long HttpHeaders_contentLength(HttpResponse response) {
        final String value = response.headers.get("Content-Length");
        if (value != null) {
            try {
                return Long.parseLong(value);
            }
            catch (NumberFormatException ex) {
                // Falls through to the unknown length.
            }
        }
        // A missing Content-Length and a non-numeric one both come out as -1.
        return -1L;
    }

    public static boolean HttpHeaders_hasBody(HttpResponse response) {
        if (response.request.method.equals("HEAD")) {
            return false;
        }
        final int c = response.code;
        // Statuses outside 1xx other than 204 and 304 have a body. A 101, 204 or 304 goes on to
        // the header checks.
        if ((c < 100 || c >= 200) && c != 204 && c != 304) {
            return true;
        }
        // Those statuses count as having a body only with a readable length or chunked encoding,
        // so a bare 304 gives false.
        if (HttpHeaders_contentLength(response) == -1L) {
            final String transferEncoding = response.headers.get("Transfer-Encoding");
            if (!"chunked".equalsIgnoreCase(transferEncoding)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Clamps the result to 0 through Integer.MAX_VALUE. For example, "-7" gives 0 and "5000000000"
     * gives the maximum, while unparsable text, null included, gives n.
     */
    public static int parseIntSafe(String s, final int n) {
        try {
            final long long1 = Long.parseLong(s);
            if (long1 > 2147483647L) {
                return Integer.MAX_VALUE;
            }
            if (long1 < 0L) {
                return 0;
            }
            return (int)long1;
        }
        catch (NumberFormatException ex) {
            return n;
        }
    }

    /**
     * Returns the first index at or after n whose character appears in str, or s.length() if there
     * is none. For "a=b;c" from 0 with ";" it returns 3.
     */
    public static int skipUntil(final String s, int n, final String str) {
        while (n < s.length() && str.indexOf(s.charAt(n)) == -1) {
            ++n;
        }
        return n;
    }

    public static void receiveHeaders(final CookieStore cookieStore, final RequestUrl url, final HeaderList headers) {
        if (cookieStore == CookieStore.NONE) {
            return;
        }
        CookieEntry.parseAll(url, headers).isEmpty();
    }
}
