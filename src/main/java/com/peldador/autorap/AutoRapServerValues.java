/*
 * Reads AutoRap's server-driven settings from an AppSettingsModel, by default the
 * AppSettingsManager singleton; each getter names a setting ID, a key and a default. String array
 * settings are stored as JSON and go through getArrayValue2, which parses the stored string and,
 * failing that, parses the default.
 */
package com.peldador.autorap;

import com.fasterxml.jackson.core.type.TypeReference;
import com.peldador.android.logging.Analytics;
import com.peldador.android.logging.Log;
import com.peldador.android.network.managers.AppSettingsManager;
import com.peldador.android.network.managers.AppSettingsModel;
import com.peldador.android.utils.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AutoRapServerValues {
  private static final String TAG = AutoRapServerValues.class.getName();

  /**
   * A one-element JSON array holding the vendor value from Analytics.EarnVCVendor, used as the
   * wall priority default.
   */
  private static final String defaultFyberVendors = "[\"" + Analytics.EarnVCVendor.FYBER.getValue() + "\"]";
  private AppSettingsModel appSettings;

  public AutoRapServerValues() {
    this(AppSettingsManager.getInstance());
  }

  private AutoRapServerValues(AppSettingsModel appSettings) {
    this.appSettings = appSettings;
  }

  /**
   * Reads a JSON string array setting, falling back to the default value
   * when the setting is empty or can't be parsed.
   */
  private ArrayList<String> getArrayValue2(String settingId, String key, String defaultValue) {
    String jsonStr = appSettings.getStringValue(settingId, key, defaultValue);
    try {
      List<String> tmp = JsonUtils.getObjectMapper().readValue(jsonStr, new TypeReference<List<String>>() {
      });
      ArrayList<String> result = new ArrayList<String>(tmp);
      // A stored value that parses to an empty array also falls through to the default, so "[]"
      // from the server for wall_priority yields the one-vendor default.
      if (result.size() > 0) {
        return result;
      }
    } catch (IOException e) {
      Log.e(TAG, "getArrayValue() - Exception thrown parsing JSON");
      e.printStackTrace();
    }
    // We have a default value
    try {
      Log.d(TAG, "getArrayValue for settingId " + settingId + " and key " + key +
        " had some issues. Returning default value: " + defaultValue);
      List<String> tmp = JsonUtils.getObjectMapper().readValue(defaultValue, new TypeReference<List<String>>() {
      });
      return new ArrayList<String>(tmp);
    } catch (IOException e) {
      Log.e(TAG, "getArrayValue() - Exception thrown in fallback option");
      e.printStackTrace();
    }
    // Reached only if the default itself cannot be parsed; the caller then gets an empty list
    // rather than null.
    return new ArrayList<>();
  }

  public final List<String> getWallPriority() {
    return getArrayValue2("autorap_goog.offers", "wall_priority", defaultFyberVendors);
  }

  public final String getTrialScreen() {
    String res = appSettings.getStringValue("autorap_goog.subs", "trialScreen", null);
    // A literal "null" string from the server is treated the same as a missing setting.
    if ("null".equals(res))
      res = null;
    return res;
  }

  public final long getUploadSliceSizeKB() {
    // The int setting is widened to long; the default is 500 KB.
    return appSettings.getIntValue("autorap_goog.video", "uploadSliceSizeKB", 500);
  }

  public final int getUploadTimeoutSecs() {
    // Defaults to 600 seconds, ten minutes, when the setting is unset.
    return appSettings.getIntValue("autorap_goog.video", "uploadTimeoutSecs", 600);
  }

  public final List<String> getVideoPriority() {
    return getArrayValue2("autorap_goog.offers", "video_priority", "[]");
  }

  public final List<String> getPreloadSdks() {
    return getArrayValue2("autorap_goog.ads", "preload_sdks", "[]");
  }
}
