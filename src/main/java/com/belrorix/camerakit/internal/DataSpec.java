/*
 * Describes one request: uri, an HTTP method code, a byte range given by position and length, a
 * key and headers. toString renders method codes 1, 2 and 3 as GET, POST and HEAD, and throws
 * AssertionError for any other code.
 */
package com.belrorix.camerakit.internal;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import unnamed.*;

public final class DataSpec {
    public final Uri uri;
    public final int httpMethod;
    public final byte[] httpBody;
    public final long length;
    public final long position;
    public final long contentLength;
    public final String key;
    public final int flags;
    public final Map httpRequestHeaders;

    public DataSpec(Uri uri, int httpMethod, long position, long length, String key, Map headers) {
        Assertions.a(position >= 0L);
        Assertions.a(length >= 0L);
        this.uri = uri;
        this.httpMethod = httpMethod;
        // This constructor always sets httpBody to null, contentLength to -1 and flags to 6.
        this.httpBody = null;
        this.position = position;
        this.length = length;
        this.contentLength = -1L;
        this.key = key;
        this.flags = 6;
        // Headers are copied into a new HashMap before wrapping, so later changes to the caller's
        // map do not show here; a null map throws NullPointerException.
        this.httpRequestHeaders = Collections.unmodifiableMap(new HashMap<>(headers));
    }

    @Override
    public final String toString() {
        String method = "DataSpec[";
        switch (httpMethod) {
            case 1:
                method += "GET";
                break;
            case 2:
                method += "POST";
                break;
            case 3:
                method += "HEAD";
                break;
            default:
                throw new AssertionError(httpMethod);
        }
        method += " " + uri + ", " + Arrays.toString(httpBody) + ", " + position + ", " + length + ", " + contentLength + ", " + key + ", " + flags + "]";
        return method;
    }
}
