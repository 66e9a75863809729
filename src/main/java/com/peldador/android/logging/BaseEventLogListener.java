package com.peldador.android.logging;

import android.app.Activity;
import android.util.Pair;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Base class for {@link EventLogListener} implementations, with helpers to encode an event's
 * key/values and to name activities.
 */
public abstract class BaseEventLogListener implements EventLogListener {

  /**
   * The key/values as a query string, each value encoded; e.g. {a=1, b=x y} gives "a=1&b=x+y".
   * A null map gives an empty string.
   */
  protected static String convertToString(Map<String, Object> keyValues) {
    StringBuilder builder = new StringBuilder();
    if (keyValues != null) {
      for (Map.Entry<String, Object> entry : keyValues.entrySet()) {
        if (builder.length() > 0) {
          builder.append("&");
        }
        try {
          builder.append(entry.getKey() != null ? URLEncoder.encode(entry.getKey(), "UTF-8") : "");
          builder.append("=");
          builder.append(entry.getValue() != null ? URLEncoder.encode(convertToString(entry.getValue()), "UTF-8") : "");
        } catch (UnsupportedEncodingException e) {
          throw new RuntimeException("This method requires UTF-8 encoding support", e);
        }
      }
    }
    return builder.toString();
  }

  /** A Pair is written as first~second, anything else by its toString. */
  protected static String convertToString(Object value) {
    if (value instanceof Pair) {
      Pair<?, ?> pair = (Pair<?, ?>) value;
      return pair.first + "~" + pair.second;
    }
    return value.toString();
  }

  /**
   * The simple class name of the activity, or the custom name of a tracked one (null if it
   * is not tracked).
   */
  protected String nameForActivity(Activity activity) {
    if (activity instanceof TrackedActivity) {
      TrackedActivity trackedActivity = (TrackedActivity) activity;
      return trackedActivity.isTracked() ? trackedActivity.trackedName() : null;
    }
    return activity.getClass().getSimpleName();
  }
}
