package com.peldador.android.network.managers;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.utils.NotificationCenter;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.SnpRequest;
import com.peldador.android.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.SNP;

/**
 * The app's settings that the server hands out, one JSON object per setting id (the group) that
 * the app delegate names, and "links". Until they are loaded every value is its default.
 */
public class AppSettingsManager implements AppSettingsModel {
    private static AppSettingsManager instance;

    private final SettingsAPI api;
    private final Map<String, JsonNode> groups = new ConcurrentHashMap<>();
    private volatile OnSettingsUpdatedListener listener;

    public static synchronized AppSettingsManager getInstance() {
        if (instance == null) {
            instance = new AppSettingsManager();
        }
        return instance;
    }

    /** The settings; they are the same for every context of the app. */
    public static AppSettingsManager forContext(Context context) {
        return getInstance();
    }

    private AppSettingsManager() {
        api = MagicNetwork.createApi(SettingsAPI.class);
    }

    /** Fetches the app's settings in the background and tells the listener when they are in. */
    public void refresh() {
        loadSettings(null);
    }

    /** Same as {@link #loadSettings}. */
    public void refreshSettings(Runnable onLoaded) {
        loadSettings(onLoaded);
    }

    /**
     * Fetches the app's settings in the background; once they are in, the listener is told,
     * APP_SETTINGS_LOADED_EVENT is posted and onLoaded, when given, runs on that thread.
     */
    public void loadSettings(final Runnable onLoaded) {
        MagicNetwork.runInBackground(() -> {
            List<String> ids = new ArrayList<>(MagicNetwork.delegate().getAppSettingIDs());
            ids.add("links"); // the terms, privacy and patents pages of the settings screen
            NetworkResponse response = NetworkUtils.executeCall(api.getSettings(new SettingsRequest(ids)));
            JsonNode settings = response.ok() && response.mDataNode != null ? response.mDataNode.get("settings") : null;
            if (settings == null || !settings.isArray()) {
                return;
            }
            for (JsonNode setting : settings) {
                JsonNode id = setting.get("id");
                JsonNode value = setting.get("value");
                if (id != null && value != null) {
                    groups.put(id.asText(), value);
                }
            }
            OnSettingsUpdatedListener l = listener;
            if (l != null) {
                l.onSettingsUpdated();
            }
            NotificationCenter.getInstance().postNotification("APP_SETTINGS_LOADED_EVENT", (Object) null);
            if (onLoaded != null) {
                onLoaded.run();
            }
        });
    }

    private JsonNode value(String group, String key) {
        JsonNode node = groups.get(group);
        JsonNode value = node == null ? null : node.get(key);
        return value == null || value.isNull() ? null : value;
    }

    private static Context context() {
        return MagicNetwork.delegate().getApplicationContext();
    }

    @Override
    public boolean getBooleanValue(String group, String key, boolean defalt) {
        JsonNode v = value(group, key);
        return v == null ? defalt : v.asBoolean(defalt);
    }

    @Override
    public int getIntValue(String group, String key, int defalt) {
        JsonNode v = value(group, key);
        return v == null ? defalt : v.asInt(defalt);
    }

    @Override
    public String getStringValue(String group, String key, String defalt) {
        JsonNode v = value(group, key);
        return v == null ? defalt : v.asText();
    }

    @Override
    public double getDoubleValue(String group, String key, double defalt) {
        JsonNode v = value(group, key);
        return v == null ? defalt : v.asDouble(defalt);
    }

    /** As the String form, with a string resource as the default. */
    @Override
    public String getStringValue(String group, String key, int defalt) {
        JsonNode v = value(group, key);
        return v == null ? context().getString(defalt) : v.asText();
    }

    /**
     * A value given per language ({"en": "...", "de": "..."}) in the device's language, else in
     * English; a plain string as it is; the string resource when there is neither.
     */
    @Override
    public String getTranslatedStringValue(String group, String key, int defalt) {
        JsonNode v = value(group, key);
        if (v != null && v.isObject()) {
            JsonNode text = v.get(Locale.getDefault().getLanguage());
            if (text == null) {
                text = v.get("en");
            }
            v = text;
        }
        return v == null || v.isNull() ? context().getString(defalt) : v.asText();
    }

    @Override
    public JsonNode getJsonValue(String group, String key, JsonNode defalt) {
        JsonNode v = value(group, key);
        return v == null ? defalt : v;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <V> List<V> getListValue(String group, String key, List<V> defalt) {
        JsonNode v = value(group, key);
        if (v == null || !v.isArray()) {
            return defalt;
        }
        try {
            return JsonUtils.defaultMapper().convertValue(v, ArrayList.class);
        } catch (IllegalArgumentException e) {
            return defalt;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <V> Map<String, V> getMapValue(String group, String key, Map<String, V> defaultValues) {
        JsonNode v = value(group, key);
        if (v == null || !v.isObject()) {
            return defaultValues;
        }
        Map<String, V> result = new HashMap<>();
        Iterator<Map.Entry<String, JsonNode>> fields = v.fields();
        while (fields.hasNext()) {
            Map.Entry<String, JsonNode> field = fields.next();
            result.put(field.getKey(), (V) JsonUtils.defaultMapper().convertValue(field.getValue(), Object.class));
        }
        return result;
    }

    @Override
    public void setOnSettingsUpdatedListener(OnSettingsUpdatedListener listener) {
        this.listener = listener;
    }

    interface SettingsAPI {
        @SNP(allowGuest = true)
        @POST("/v2/settings")
        Call<NetworkResponse> getSettings(@Body SettingsRequest request);
    }

    static class SettingsRequest extends SnpRequest {
        public List<String> settingIds;

        SettingsRequest(List<String> settingIds) {
            this.settingIds = settingIds;
        }
    }
}
