/*
 * Walks a cached response's headers and parses Date, Expires and Last-Modified as HTTP dates and
 * Age as an integer with -1 as the fallback; ETag is matched but left alone, and a null cache
 * response skips everything.
 */
package com.belrorix.camerakit.internal;

/**
 * Reads the timing and cache headers of a cached response; the parsed values are not kept.
 */
public final class CacheHeadersParser {
  public CacheHeadersParser(long nowMillis, HttpRequest request, HttpResponse cacheResponse) {
    if (cacheResponse != null) {
      cacheResponse.sentRequestAtMillis();
      cacheResponse.receivedResponseAtMillis();

      Headers headers = cacheResponse.headers();
      for (int i = 0, size = headers.size(); i < size; i++) {
        String fieldName = headers.name(i);
        String value = headers.value(i);
        // Names are compared ignoring case, so "date" or "AGE" also match.
        if ("Date".equalsIgnoreCase(fieldName)) {
          HttpDates.parse(value);
        } else if ("Expires".equalsIgnoreCase(fieldName)) {
          HttpDates.parse(value);
        } else if ("Last-Modified".equalsIgnoreCase(fieldName)) {
          HttpDates.parse(value);
        } else if ("ETag".equalsIgnoreCase(fieldName)) {
        } else if ("Age".equalsIgnoreCase(fieldName)) {
          HttpHeaders.parseIntSafe(value, -1);
        }
      }
    }
  }
}
