package com.peldador.android.logging;

import android.app.Activity;
import android.util.Pair;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class for {@link EventLog2Listener} implementations that provides some methods to help with encoding information.
 */
public abstract class BaseEventLog2Listener implements EventLog2Listener {
  /**
   * Encode the value and append it to the builder with an optional key.
   */
  private static void append(StringBuilder builder, String key, String value) {
    // Pairs are joined with & as in a query string; the first has no separator.
    if (builder.length() > 0) {
      builder.append( "&" );
    }
    try {
      // A null key or value is written as empty, so the pair still appears, e.g. "key=".
      builder.append(key != null ? URLEncoder.encode(key, "UTF-8") : "");
      builder.append("=");
      builder.append(value != null ? URLEncoder.encode(value, "UTF-8") : "");
    } catch (UnsupportedEncodingException e) {
      //  Methods should only fail if no UTF-8 support, which should be available!
      throw new RuntimeException("This method requires UTF-8 encoding support", e);
    }
  }

  /**
   * Format the given event as a String.
   */
  protected static String convertToString(EventLogger2.Event event) {
    String eventStr;
    // A null event formats as an empty string.
    if (event == null) {
      eventStr = "";
    } else {
      StringBuilder builder = new StringBuilder();
      // Only non-null fields appear, always in the order context, target, value; e.g. context "a
      // b" and value "1" give "context=a+b&value=1".
      if (event.mContext!=null) {
        append(builder, "context", event.mContext);
      }
      if (event.mTarget!=null) {
        append(builder, "target", event.mTarget);
      }
      if (event.mValue!=null) {
        append(builder, "value", event.mValue);
      }

      eventStr = builder.toString();
    }
    return eventStr;
  }

  protected static String convertToString(Object value) {
    String stringValue;
    if (value instanceof String) {
      stringValue = (String) value;
    } else if (value instanceof Pair) {
      Pair<?,?> pair = (Pair<?,?>) value;
      // A Pair is written as first~second; both elements and the value itself must be non-null.
      stringValue = pair.first.toString() + "~" + pair.second.toString();
    } else {
      stringValue = value.toString();
    }
    return stringValue;
  }

  protected Map<String, String> convertToStringMap(Map<String, Object> map) {
    Map<String, String> stringMap = new HashMap<String, String>();
    if (map != null) {
      for (String key : map.keySet()) {
        // A null map yields an empty map.
        stringMap.put(key, convertToString(map.get(key)));
      }
    }
    return stringMap;
  }

  /**
   * Get the name for the activity; either the simple class name or the custom name
   * (null if the activity is not tracked).
   */
  protected String nameForActivity(Activity activity) {
    String result;
    if (activity instanceof TrackedActivity) {
      TrackedActivity trackedActivity = (TrackedActivity) activity;
      // A tracked-type activity that opts out of tracking gives null, which callers must accept.
      result = trackedActivity.isTracked() ? trackedActivity.trackedName() : null;
    } else {
      result = activity.getClass().getSimpleName();
    }
    return result;
  }
}
