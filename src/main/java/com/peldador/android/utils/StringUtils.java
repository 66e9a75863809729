package com.peldador.android.utils;

import android.text.TextUtils;

import com.peldador.android.logging.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Useful for doing string manipulation
 *
 */
public class StringUtils {
  private static final String TAG = StringUtils.class.getSimpleName();

  /**
   * Cuts to at most maxLength chars, dropping one more if the cut would split a surrogate pair.
   * For example, an emoji at index 4–5 with maxLength 5 leaves 4 chars. Null or empty input is
   * returned as is; longer input needs maxLength of at least 1.
   */
  public static String truncate(String input, int maxLength) {
    if (TextUtils.isEmpty(input)) {
      return input;
    }
    if (input.length() <= maxLength) {
      return input;
    }
    // Chop off last char if it's a surrogate
    if (Character.isHighSurrogate(input.charAt(maxLength - 1))) {
      return input.substring(0, maxLength - 1);
    }
    return input.substring(0, maxLength);
  }

  /**
   * URL encode a single string.
   *
   * Encoding should always be available, so just log an error and return empty string.
   *
   * @param str A string to URL encode.
   *
   * @return URL encoded string.
   */
  public static String urlEncode(String str) {
    try {
      return URLEncoder.encode(str, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      // Encoding should always be available, so just log an error and return empty string
      Log.errorWithThrowable(TAG, "UTF-8 should always be supported", e);
      return "";
    }
  }

  /**
   * Matches an equal host or one ending in "." plus domain, so "a.example.com" matches
   * "example.com" but "badexample.com" does not. Comparison is case-sensitive.
   */
  public static boolean isSameOrSubdomain(String host, String domain) {
    if (host.equals(domain)) {
      return true;
    } else {
      return host.endsWith("." + domain);
    }
  }

}
